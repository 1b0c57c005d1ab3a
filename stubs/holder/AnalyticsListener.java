// Stand-in for analytics-connector's AnalyticsConnectorListener (also named app.holder.Controller).
package holder;

public interface AnalyticsListener extends app.holder.Controller {
}
