// Stand-in for androidx.appcompat.widget.Toolbar: the platform Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    // appcompat's own menu view (the platform Toolbar draws its menu itself)
    public ActionMenuView menuView;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The app does not opt in to back callbacks, so Back reaches the activity as a key press:
    // there is no callback to register.
    public void setBackInvokedCallbackEnabled(boolean enabled) {
    }
}
