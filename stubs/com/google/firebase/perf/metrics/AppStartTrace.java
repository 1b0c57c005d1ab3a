// Stand-in for firebase-perf AppStartTrace: c() is getInstance, g() registers it for the app's
// activity callbacks; launchActivity is the first activity created.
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

    public static AppStartTrace c() {
        return instance;
    }

    public synchronized void g(Context context) {
        Context app = context.getApplicationContext();
        if (registered || !(app instanceof Application)) return;
        ((Application) app).registerActivityLifecycleCallbacks(this);
        registered = true;
        appContext = app;
    }

    @Override public void onActivityCreated(Activity a, Bundle b) { if (launchActivity == null) launchActivity = a; }
    @Override public void onActivityStarted(Activity a) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    @Override public void onActivityDestroyed(Activity a) {}
}
