// Stand-in for Crashlytics' controller (CrashlyticsController): background worker, log, custom keys
// and report sender.
package crash.core;

import crash.keys.KeysHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashController {
    public final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "crash-worker");
        t.setDaemon(true);
        return t;
    });
    /**
     * Lines stay in memory here, where Crashlytics writes them to a log file.
     */
    public final List<String> logs = Collections.synchronizedList(new ArrayList<>());
    public final Metadata metadata = new Metadata();
    public final report.ReportSender reportSender = new report.ReportSender();

    // Stand-in for UserMetadata.
    public static class Metadata {
        public final KeysHolder customKeys = new KeysHolder();
    }
}
