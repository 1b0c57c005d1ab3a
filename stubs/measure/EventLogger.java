// Stand-in for the measurement SDK's event logger interface.
package measure;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String name, Bundle params);
}
