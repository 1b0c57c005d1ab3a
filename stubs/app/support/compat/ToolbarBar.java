// Stand-in for appcompat's ToolbarActionBar under the name its menu callback reads: the toolbar bar
// the activities use (compat.ToolbarAppBar), with its toolbar wrapper (the toolbar, whose menuView
// holds its menu).
package app.support.compat;

import androidx.appcompat.widget.Toolbar;

import compat.ToolbarAppBar;
import compat.WindowCallback;

public class ToolbarBar extends ToolbarAppBar {
    public final Wrapper toolbarWrapper;

    public ToolbarBar(Toolbar toolbar, CharSequence title, WindowCallback windowCallback) {
        super(toolbar, title, windowCallback);
        toolbarWrapper = new Wrapper(toolbar);
    }

    // Stand-in for ToolbarWidgetWrapper.
    public static class Wrapper {
        public final Toolbar toolbar;

        Wrapper(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
