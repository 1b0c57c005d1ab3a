// Stand-in for the measurement SDK component that handles a network response.
package measure;

import java.util.Map;

public interface NetworkHandler {
    void handleResponse(String url, int status, Throwable error, byte[] body, Map headers);
}
