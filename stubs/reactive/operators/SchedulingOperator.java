// Stand-in for RxJava's CompletableObserveOn (kind 0) and CompletableSubscribeOn (other kinds).
package reactive.operators;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;

public class SchedulingOperator extends common.AsyncSource {
    final Completable scheduled;

    public SchedulingOperator(Completable source, Scheduler scheduler, int kind) {
        scheduled = kind == 0 ? source.observeOn(scheduler) : source.subscribeOn(scheduler);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        scheduled.subscribe(observer);
    }
}
