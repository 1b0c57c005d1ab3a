// Stand-in for androidx.lifecycle.viewmodel.MutableCreationExtras: a copy that takes more values.
package extras;

public final class MutableModelExtras extends ModelExtras {
    public MutableModelExtras(ModelExtras initial) {
        map.putAll(initial.map);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
