// Stand-in for androidx.lifecycle.ViewModel; b() is onCleared, called when its store drops it.
package androidx.lifecycle;

public abstract class ViewModel {
    public void b() {
    }
}
