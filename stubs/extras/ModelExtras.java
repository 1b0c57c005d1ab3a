// Stand-in for androidx.lifecycle.viewmodel.CreationExtras: extra values handed to a factory, by key.
package extras;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ModelExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
