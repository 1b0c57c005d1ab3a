// Stand-in for androidx.databinding.DataBindingUtil: sets an activity's layout and binds its root
// through the app's mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

public final class DataBindingUtil {
    public static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Binds only the first child, whereas androidx binds several added children together
        // through the several-view mapper.
        return (T) sMapper.b(content.getChildAt(0), layoutId);
    }
}
