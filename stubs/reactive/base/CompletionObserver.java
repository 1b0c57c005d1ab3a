// Stand-in for RxJava's CompletableObserver, as the app's own observers implement it: the upstream
// arrives as a Cancelable.
package reactive.base;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import reactive.disposables.Cancelable;

public interface CompletionObserver extends CompletableObserver {
    void onSubscribe(Cancelable upstream);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe((Cancelable) d::dispose);
    }
}
