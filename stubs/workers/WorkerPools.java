// Stand-in for RxJava's Schedulers.io() (see reactive.schedulers.SchedulerPool).
package workers;

public class WorkerPools extends reactive.schedulers.SchedulerPool {
}
