// Stand-in for analytics-connector's AnalyticsConnector interface.
package app.analytics;

import android.os.Bundle;

import holder.AnalyticsListener;
import holder.ListenerHandle;

/**
 * Lacks the library's user-property methods.
 */
public interface AnalyticsEventSink {
    void logEvent(String origin, String name, Bundle params);

    ListenerHandle registerListener(String origin, AnalyticsListener listener);
}
