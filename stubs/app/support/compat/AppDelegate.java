// Stand-in for AppCompatDelegateImpl's panel handling, on top of the delegate the activities use.
package app.support.compat;

import android.app.Activity;
import android.view.Window;

import compat.CompatDelegate;
import menu.MenuModel;

public class AppDelegate extends CompatDelegate {
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;

    public AppDelegate(Activity host) {
        super(host);
    }

    public Window.Callback getWindowCallback() {
        return windowCallback.wrapped;
    }

    // Tells the window callback that an open panel closed.
    public void dispatchPanelClosed(int featureId, PanelState panel, MenuModel menu) {
        // A null panel throws here, while AppCompatDelegateImpl looks the panel up by feature id
        // and still reports the close.
        if (menu == null) {
            menu = panel.menu;
        }
        if (panel.isOpen && !destroyed) {
            getWindowCallback().onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback) {
            dispatchPanelClosed(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
