// Stand-in for Mobile Ads' flag registry: flag values by key, starting at the defaults (retry off).
package flags;

import com.google.android.gms.internal.ads.AdsFlags;

import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map<Object, Object> store = new HashMap<>();

    FlagRegistry() {
        store.put(AdsFlags.SIGNAL_WEBVIEW_RETRY, Boolean.FALSE);
        store.put(AdsFlags.SIGNAL_WEBVIEW_MAX_ATTEMPTS, 3);
    }
}
