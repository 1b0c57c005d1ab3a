// Stand-in for Crashlytics' DataCollectionArbiter: whether crash reports are collected.
package collection;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import appcore.CoreApp;
import tasks.PendingResult;

public class CollectionSettings {
    // The application is already set while Application.onCreate runs.
    public final CoreApp app = new CoreApp(ActivityThread.currentApplication());
    public final SharedPreferences preferences = app.context.getSharedPreferences("com.google.firebase.crashlytics", 0);
    public final Object lock = new Object();
    public boolean usingDefault = true;
    public Boolean enabled;
    public boolean taskResolved;
    public PendingResult enabledTask = new PendingResult();

    // The manifest's meta-data value, on when absent.
    public Boolean readDefaultValue(Context context) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null || meta.getBoolean("firebase_crashlytics_collection_enabled", true);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    public boolean isEnabled() {
        // Never reads the preferences opened above, unlike the Crashlytics data collection
        // arbiter, which checks a stored override before the manifest value.
        return enabled != null ? enabled : readDefaultValue(app.context);
    }
}
