// Stand-in for Mobile Ads' client log utility (logcat tag "Ads").
package adlog;

import android.util.Log;

public class AdLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
