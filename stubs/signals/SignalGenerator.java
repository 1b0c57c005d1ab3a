// Stand-in for Mobile Ads' signal generator: its pings, init attempts and web view state. There is
// no SDK core to load a web view with, so an init request is only counted.
package signals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public final List<Map> pinger = new ArrayList<>();
    public final Map<String, String> pingParams = new HashMap<>();
    public final AtomicInteger initAttempts = new AtomicInteger();
    public final AtomicBoolean webViewReady = new AtomicBoolean();
    public int initRequests;

    public void initializeWebView() {
        initRequests++;
    }
}
