// Stand-in for RxJava's CompletableFromCallable: completes after the callable returns.
package s8;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import java.util.concurrent.Callable;

public class a_2 extends e.b_2 {
    final Callable callable;

    public a_2(Callable callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromCallable(callable).subscribe(observer);
    }
}
