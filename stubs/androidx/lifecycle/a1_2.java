// Stand-in for androidx.lifecycle.ViewModel under its shrunk name.
package androidx.lifecycle;

public abstract class a1_2 extends ViewModel {
}
