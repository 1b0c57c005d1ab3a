// Stand-in for RxJava's ConsumerSingleObserver (which is final, so it is held here): hands the
// value or the error to its consumer, and can be disposed.
package observers;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public class ConsumerObserver implements SingleObserver, Disposable {
    final ConsumerSingleObserver observer;

    public ConsumerObserver(Consumer onSuccess, Consumer onError) {
        observer = new ConsumerSingleObserver(onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        observer.onSuccess(value);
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
