// Stand-in for RxAndroid's AndroidSchedulers: mainThread() runs work on the main looper.
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class AndroidSchedulers {
    static final Scheduler MAIN_THREAD = Schedulers.from(task -> new Handler(Looper.getMainLooper()).post(task));

    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
