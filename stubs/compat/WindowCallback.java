// Stand-in for androidx.appcompat.app.AppCompatWindowCallback: the activity's window callback, and
// the toolbar bar that builds its options menu (actionBarCallback).
package compat;

import android.view.Window;

public class WindowCallback {
    public final Window.Callback wrapped;
    public ToolbarAppBar actionBarCallback;

    public WindowCallback(Window.Callback wrapped) {
        this.wrapped = wrapped;
    }
}
