// Stand-in for analytics-connector's AnalyticsConnectorListener, as MultiTypeHolder kind 24 names it.
package app.holder;

public interface Controller {
}
