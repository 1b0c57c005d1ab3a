// Stand-in for firebase-perf AppStartTrace: getInstance, registerActivityLifecycleCallbacks for the
// app's activity callbacks; launchActivity is the first activity created.
package com.google.firebase.perf.metrics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class AppStartTrace implements Application.ActivityLifecycleCallbacks {
    public static final AppStartTrace instance = new AppStartTrace();
    public Context appContext;
    public boolean registered;
    public Activity launchActivity;
    public boolean startedFromBackground;

    public static AppStartTrace getInstance() {
        return instance;
    }

    public synchronized void registerActivityLifecycleCallbacks(Context context) {
        Context app = context.getApplicationContext();
        if (registered || !(app instanceof Application)) return;
        ((Application) app).registerActivityLifecycleCallbacks(this);
        registered = true;
        appContext = app;
    }

    /**
     * Only the first created activity is noted here, whereas firebase-perf also records launch
     * timestamps and logs an app-start trace from these callbacks.
     */
    @Override public void onActivityCreated(Activity a, Bundle b) { if (launchActivity == null) launchActivity = a; }
    @Override public void onActivityStarted(Activity a) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    @Override public void onActivityDestroyed(Activity a) {}

    // StartFromBackgroundRunnable, one kind (28, the only one used) of a merged kind-switched
    // Runnable: no activity yet means the app started in the background.
    public static final class StartFromBackgroundRunnable implements Runnable {
        public final int kind;
        public final Object target;

        public StartFromBackgroundRunnable(int kind, Object target) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public void run() {
            AppStartTrace trace = (AppStartTrace) target;
            if (trace.launchActivity == null) trace.startedFromBackground = true;
        }
    }
}
