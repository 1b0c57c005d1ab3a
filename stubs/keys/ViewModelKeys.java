// Stand-in for androidx.lifecycle.ViewModelProvider.VIEW_MODEL_KEY.
package keys;

public final class ViewModelKeys {
    public static final Object MODEL_KEY = new Object();
}
