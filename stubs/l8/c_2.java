// Stand-in for RxAndroid's AndroidSchedulers.mainThread() (see reactive.android.MainScheduler).
package l8;

import scheduling.TaskScheduler;

public class c_2 extends reactive.android.MainScheduler {
    public static TaskScheduler a() {
        return get();
    }
}
