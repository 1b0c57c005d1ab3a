// Stand-in for analytics-connector's event rules: reserved origins, events and parameters, and
// the campaign event that only some origins may log.
package filter;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class EventFilter {
    public static final Collection<String> reservedOrigins = Arrays.asList("auto", "app", "am");
    static final List<String> reservedEvents = Arrays.asList("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd");
    static final List<String> reservedParams = Arrays.asList("_r", "_dbg");

    public static boolean isValidParams(Bundle params, String name) {
        if (reservedEvents.contains(name)) {
            return false;
        }
        if (params != null) {
            for (String key : reservedParams) {
                if (params.containsKey(key)) {
                    return false;
                }
            }
        }
        return true;
    }

    // "_cmp" is only taken from fcm, fdl and fiam, and gets their "_cis" mark.
    public static boolean isValidEvent(String origin, String name, Bundle params) {
        if (!"_cmp".equals(name)) {
            return true;
        }
        if (params == null || !Arrays.asList("fcm", "fdl", "fiam").contains(origin)) {
            return false;
        }
        params.putString("_cis", origin + "_integration");
        return true;
    }
}
