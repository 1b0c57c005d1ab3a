// Stand-in for Crashlytics' core (CrashlyticsCore): start time and controller, on top of the settings.
package crash.core;

import crashcore.ReporterCore;

public class CrashCore extends ReporterCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashController controller = new CrashController();
}
