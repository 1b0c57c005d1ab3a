/*
 * Reads the app's own manifest meta-data and returns the boolean flag. A missing bundle, a missing
 * key or a failed package lookup all give false.
 */
package notes.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Reads the performance-monitoring logcat flag from the app's manifest meta-data. */
public final class ContextFlags {
    public static boolean isEnabled(Context context) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta != null && meta.getBoolean("firebase_performance_logcat_enabled", false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
