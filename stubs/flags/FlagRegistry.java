// Stand-in for Mobile Ads' flag registry: flag values by key, starting at the defaults (retry off).
package flags;

import com.google.android.gms.internal.ads.gf;

import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map<Object, Object> store = new HashMap<>();

    FlagRegistry() {
        store.put(gf.y8, Boolean.FALSE);
        store.put(gf.z8, 3);
    }
}
