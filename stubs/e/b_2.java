// Stand-in for RxJava's Completable (see reactive.core.Task): V is subscribeOn, T subscribe.
package e;

import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;

import operators.ScheduledSource;

public abstract class b_2 extends reactive.core.Task {
    public ScheduledSource V(Scheduler scheduler) {
        return runOn(scheduler);
    }

    public void T(CompletableObserver observer) {
        subscribe(observer);
    }
}
