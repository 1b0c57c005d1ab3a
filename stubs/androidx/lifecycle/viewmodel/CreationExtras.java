// Stand-in for androidx.lifecycle.viewmodel.CreationExtras: extra values handed to a factory, by key.
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();
    }
}
