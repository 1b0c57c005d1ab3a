// Stand-in for RxAndroid's AndroidSchedulers.mainThread() (also named MainThread and l8.c_2):
// runs work on the main looper.
package reactive.android;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.schedulers.Schedulers;

import scheduling.TaskScheduler;

public class MainScheduler {
    static final TaskScheduler main = new TaskScheduler(Schedulers.from(task -> new Handler(Looper.getMainLooper()).post(task)));

    public static TaskScheduler get() {
        return main;
    }
}
