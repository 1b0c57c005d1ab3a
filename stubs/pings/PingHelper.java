// Stand-in for Mobile Ads' ping sender: with no ad server, a ping (its parameters, action and
// extras) is added to the pinger's list.
package pings;

import android.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PingHelper {
    public static void sendPing(Object pinger, Object params, String action, Pair... extras) {
        Map<Object, Object> ping = new HashMap<>((Map) params);
        ping.put("action", action);
        for (Pair extra : extras) {
            ping.put(extra.first, extra.second);
        }
        ((List) pinger).add(ping);
    }
}
