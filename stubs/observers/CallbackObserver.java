// Stand-in for RxJava's CallbackCompletableObserver (which is final, so it is held here): runs the
// action on completion or the consumer on error, and can be disposed.
package observers;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.CallbackCompletableObserver;

public class CallbackObserver implements CompletableObserver, Disposable {
    final CallbackCompletableObserver observer;

    public CallbackObserver(Action onComplete, Consumer onError) {
        observer = new CallbackCompletableObserver(onError, onComplete);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
