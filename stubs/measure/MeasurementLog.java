// Stand-in for the measurement SDK's log: one channel per level and kind.
package measure;

import android.util.Log;

public class MeasurementLog {
    public final LogChannel verboseLog = new LogChannel(Log.VERBOSE);
    public final LogChannel debugLog = new LogChannel(Log.DEBUG);
    public final LogChannel infoLog = new LogChannel(Log.INFO);
    public final LogChannel warnLog = new LogChannel(Log.WARN);
    public final LogChannel warnMonitoredLog = new LogChannel(Log.WARN);
    public final LogChannel warnUnmonitoredLog = new LogChannel(Log.WARN);
    public final LogChannel errorLog = new LogChannel(Log.ERROR);
    public final LogChannel errorMonitoredLog = new LogChannel(Log.ERROR);
    public final LogChannel errorUnmonitoredLog = new LogChannel(Log.ERROR);
}
