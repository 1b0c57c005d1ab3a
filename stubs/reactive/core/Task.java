// Stand-in for RxJava's Completable (also named e.b_2 and common.AsyncSource); runOn and its
// other names are subscribeOn.
package reactive.core;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import operators.ScheduledSource;

import scheduling.TaskScheduler;

public abstract class Task extends Completable {
    public ScheduledSource runOn(Scheduler scheduler) {
        return new ScheduledSource(this, scheduler, 1);
    }

    public ScheduledSource subscribeOn(TaskScheduler scheduler) {
        return runOn(scheduler);
    }
}
