// Stand-in for androidx.appcompat.app.ToolbarActionBar: a toolbar acting as the action bar; it shows
// the title and builds the activity's options menu in the toolbar.
package compat;

import android.view.Menu;
import android.view.Window;
import android.widget.Toolbar;

public class ToolbarAppBar extends BaseActionBar {
    public final Toolbar toolbar;
    public final WindowCallback windowCallback;
    public final ToolbarAppBar menuCallback = this;

    public ToolbarAppBar(Toolbar toolbar, CharSequence title, WindowCallback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(item -> windowCallback.wrapped.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
    }

    @Override
    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    /**
     * Runs at once and keeps a menu whose prepare fails; ToolbarActionBar posts the rebuild and
     * clears such a menu.
     */
    public void invalidateOptionsMenu() {
        Menu menu = toolbar.getMenu();
        menu.clear();
        if (windowCallback.wrapped.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)) {
            windowCallback.wrapped.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        }
    }
}
