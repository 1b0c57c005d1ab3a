// Stand-in for RxJava's Scheduler (see reactive.base.WorkScheduler).
package scheduling;

import io.reactivex.Scheduler;

public class TaskScheduler extends reactive.base.WorkScheduler {
    public TaskScheduler(Scheduler scheduler) {
        super(scheduler);
    }
}
