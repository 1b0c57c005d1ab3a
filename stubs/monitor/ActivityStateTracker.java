// Stand-in for firebase-perf AppStateMonitor: counts started activities (foreground when above 0)
// and keeps the app-state callbacks it is given.
package monitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ActivityStateTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityStateTracker instance = new ActivityStateTracker();
    public boolean registered;
    public int started;
    public final List<Object> callbacks = new ArrayList<>();

    public static ActivityStateTracker getInstance() {
        return instance;
    }

    public void addCallback(Object callback) {
        callbacks.add(callback);
    }

    /**
     * Only counts; the stored callbacks are never told of foreground or background changes, unlike
     * firebase-perf's AppStateMonitor, which notifies them.
     */
    @Override public void onActivityStarted(Activity a) { started++; }
    @Override public void onActivityStopped(Activity a) { started--; }
    @Override public void onActivityCreated(Activity a, Bundle b) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    @Override public void onActivityDestroyed(Activity a) {}
}
