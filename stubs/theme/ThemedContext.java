// Stand-in for androidx.appcompat.view.ContextThemeWrapper.
package theme;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * Extends the platform ContextThemeWrapper, unlike the androidx class, which extends
 * ContextWrapper directly.
 */
public class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
