// Stand-in for androidx.databinding.DataBindingUtil: sets an activity's layout and binds its root.
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

public final class DataBindingUtil {
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) d_2.a.b(content.getChildAt(0), layoutId);
    }
}
