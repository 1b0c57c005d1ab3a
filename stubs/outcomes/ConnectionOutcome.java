// Stand-in for Play services' ConnectionResult: a status code.
package outcomes;

public class ConnectionOutcome {
    public final int code;

    public ConnectionOutcome(int code) {
        this.code = code;
    }
}
