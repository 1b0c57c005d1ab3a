// Stand-in for RxJava's Disposable, as the app's own observers implement it.
package reactive.disposables;

public interface Cancelable {
    void dispose();
}
