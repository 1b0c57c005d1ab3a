// Stand-in for RxJava's CompletableObserveOn / CompletableSubscribeOn (see reactive.operators.SchedulingOperator).
package s8;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

public class c_2 extends reactive.operators.SchedulingOperator {
    public c_2(Completable source, Scheduler scheduler, int kind) {
        super(source, scheduler, kind);
    }
}
