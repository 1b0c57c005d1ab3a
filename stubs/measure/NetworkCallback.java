// Stand-in for the measurement SDK's network response callback.
package measure;

import java.util.Map;

public interface NetworkCallback {
    void onResponse(String url, int status, Throwable error, byte[] body, Map headers);
}
