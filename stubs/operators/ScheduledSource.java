// Stand-in for RxJava's CompletableObserveOn / CompletableSubscribeOn (see reactive.operators.SchedulingOperator).
package operators;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

public class ScheduledSource extends reactive.operators.SchedulingOperator {
    public ScheduledSource(Completable source, Scheduler scheduler, int kind) {
        super(source, scheduler, kind);
    }
}
