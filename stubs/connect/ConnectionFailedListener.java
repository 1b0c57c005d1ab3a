// Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener.
package connect;

import outcomes.ConnectionOutcome;

public interface ConnectionFailedListener {
    void handleResult(ConnectionOutcome outcome);
}
