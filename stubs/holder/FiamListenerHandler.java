// Stand-in for analytics-connector's "fiam" listener holder: it registers its event callback
// (HolderCallback kind 0) on the SDK.
package holder;

import callbacks.HolderCallback;
import compat.AppMeasurementCore;

public class FiamListenerHandler {
    public final AppMeasurementCore core;
    public final AnalyticsListener listener;

    public FiamListenerHandler(AppMeasurementCore core, AnalyticsListener listener) {
        this.core = core;
        this.listener = listener;
        core.addCallback(new HolderCallback(0, this));
    }
}
