// Stand-in for RxJava's Schedulers.io() (also named BackgroundSchedulers, WorkerPools and w8.e_2).
package reactive.schedulers;

import io.reactivex.schedulers.Schedulers;

import scheduling.TaskScheduler;

public class SchedulerPool {
    public static final TaskScheduler background = new TaskScheduler(Schedulers.io());
}
