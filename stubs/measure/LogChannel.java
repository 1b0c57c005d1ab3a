// Stand-in for one measurement SDK log channel: lines go to logcat and are kept in memory as
// "message: arg, arg".
package measure;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LogChannel {
    public final int priority;
    public final List<String> lines = Collections.synchronizedList(new ArrayList<>());

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        lines.add(message);
        Log.println(priority, "FA", message);
    }

    public void logWithArg(String message, Object arg) {
        log(message + ": " + arg);
    }

    public void logWithTwoArgs(Object arg1, Object arg2, String message) {
        log(message + ": " + arg1 + ", " + arg2);
    }

    public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        log(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
