// Stand-in for RxJava's Schedulers.io() (see reactive.schedulers.SchedulerPool); a is it.
package w8;

import scheduling.TaskScheduler;

public class e_2 extends reactive.schedulers.SchedulerPool {
    public static final TaskScheduler a = background;
}
