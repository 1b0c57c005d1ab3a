// Stand-in for the Mobile Ads SDK runtime's error reporter: errors are kept in memory and logged.
package adsdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static class ErrorReporter {
        public final List<String> reports = Collections.synchronizedList(new ArrayList<>());

        public void report(String where, Throwable error) {
            reports.add(where + ": " + error);
            Log.w("Ads", where, error);
        }
    }
}
