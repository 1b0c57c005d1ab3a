// Stand-in for androidx.appcompat.app.AppCompatWindowCallback: the activity's window callback, and
// the toolbar bar that builds its options menu (actionBarCallback).
package compat;

import android.view.Menu;
import android.view.Window;

public class WindowCallback {
    public final Window.Callback wrapped;
    public ToolbarAppBar actionBarCallback;

    public WindowCallback(Window.Callback wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Only forwards; AppCompatWindowCallback also tells its delegate when a panel opens or closes.
     */
    public void onPanelClosed(int featureId, Menu menu) {
        wrapped.onPanelClosed(featureId, menu);
    }

    public boolean onPreparePanel(int featureId, android.view.View view, Menu menu) {
        return wrapped.onPreparePanel(featureId, view, menu);
    }

    public boolean onMenuOpened(int featureId, Menu menu) {
        return wrapped.onMenuOpened(featureId, menu);
    }
}
