// Stand-in for RxJava's SingleObserveOn (kind 0) and SingleSubscribeOn (other kinds).
package single;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

public class ScheduledSingle extends reactive.NoteMapper {
    final Single scheduled;

    public ScheduledSingle(Single source, Scheduler scheduler, int kind) {
        scheduled = kind == 0 ? source.observeOn(scheduler) : source.subscribeOn(scheduler);
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        scheduled.subscribe(observer);
    }
}
