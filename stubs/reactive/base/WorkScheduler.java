// Stand-in for RxJava's Scheduler: hands its work to the RxJava scheduler it wraps.
package reactive.base;

import io.reactivex.Scheduler;

public class WorkScheduler extends Scheduler {
    final Scheduler scheduler;

    public WorkScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
