// Stand-in for datatransport's TransportContext (value object).
package transport;

import priority.Priority;

/**
 * Has no equals or hashCode, so instances with equal fields are unequal, unlike the AutoValue
 * TransportContext.
 */
public class BackendContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public BackendContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
