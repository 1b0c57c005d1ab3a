// Stand-in for RxJava's Schedulers.io() (see reactive.schedulers.SchedulerPool).
package schedulers;

public class BackgroundSchedulers extends reactive.schedulers.SchedulerPool {
}
