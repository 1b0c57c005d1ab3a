// Stand-in for RxAndroid's AndroidSchedulers.mainThread() (see reactive.android.MainScheduler).
package mainthread;

import scheduling.TaskScheduler;

public class MainThread extends reactive.android.MainScheduler {
    public static TaskScheduler scheduler() {
        return get();
    }
}
