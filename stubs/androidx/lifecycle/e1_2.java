// Stand-in for androidx.lifecycle.ViewModelStoreOwner under its shrunk name.
package androidx.lifecycle;

public interface e1_2 extends ViewModelStoreOwner {
}
