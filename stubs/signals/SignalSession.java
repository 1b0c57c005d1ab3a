// Stand-in for the Mobile Ads signal web view session a successful init hands over.
package signals;

public class SignalSession {
}
