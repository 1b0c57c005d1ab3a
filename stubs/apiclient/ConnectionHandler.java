// Stand-in for the Play services client part that a failed connection is forwarded to.
package apiclient;

import outcomes.ConnectionOutcome;

public interface ConnectionHandler {
    void handleResult(ConnectionOutcome outcome);
}
