// Stand-in for analytics-connector's AnalyticsConnectorHandle: the router and origin it belongs to.
package holder;

import app.analytics.AppMeasurementRouter;

public class ListenerHandle {
    public final AppMeasurementRouter router;
    public final String origin;
    public final int kind;

    public ListenerHandle(AppMeasurementRouter router, String origin, int kind) {
        this.router = router;
        this.origin = origin;
        this.kind = kind;
    }
}
