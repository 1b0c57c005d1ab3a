// Stand-in for appcompat's ToolbarActionBar, the parts its menu callback reads: the toolbar
// wrapper (a: the toolbar, whose t is its menu view) and the window callback.
package app.support.compat;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

public class ToolbarBar {
    public final Wrapper toolbarWrapper = new Wrapper();
    public final Window.Callback windowCallback;

    public ToolbarBar(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }

    public static class Wrapper {
        public final MenuToolbar a = new MenuToolbar();
    }

    public static class MenuToolbar {
        public ActionMenuView t;
    }
}
