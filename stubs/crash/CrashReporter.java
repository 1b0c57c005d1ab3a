// Stand-in for Firebase Crashlytics (FirebaseCrashlytics): nothing is sent; logs, custom keys and
// recorded exceptions are kept in memory and written to logcat.
package crash;

import android.util.Log;

import crash.core.CrashCore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CrashReporter {
    private static CrashReporter instance;
    public final CrashCore core = new CrashCore();
    public final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<>());

    public static synchronized CrashReporter getInstance() {
        if (instance == null) instance = new CrashReporter();
        return instance;
    }

    /**
     * A null throwable is kept and logged here; Crashlytics ignores it with a warning.
     */
    public void recordException(Throwable t) {
        exceptions.add(t);
        Log.e("CrashReporter", "non-fatal exception", t);
    }
}
