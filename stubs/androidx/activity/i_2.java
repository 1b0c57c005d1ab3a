// Stand-in for a merged kind-switched Runnable; kind 28 (the only one used) is firebase-perf
// AppStartTrace.StartFromBackgroundRunnable: no activity yet means the app started in the background.
package androidx.activity;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class i_2 implements Runnable {
    public final int kind;
    public final Object target;

    public i_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        AppStartTrace trace = (AppStartTrace) target;
        if (trace.launchActivity == null) trace.startedFromBackground = true;
    }
}
