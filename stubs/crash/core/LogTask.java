// Stand-in for Crashlytics' log write task: keeps the message in the controller's log and logcat.
package crash.core;

import android.util.Log;

public class LogTask implements Runnable {
    private final CrashController controller;
    private final long ms;
    private final String msg;

    public LogTask(CrashController controller, long ms, String msg) {
        this.controller = controller;
        this.ms = ms;
        this.msg = msg;
    }

    @Override
    public void run() {
        controller.logs.add(ms + " " + msg);
        Log.i("CrashReporter", msg);
    }
}
