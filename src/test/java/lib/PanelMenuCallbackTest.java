/*
 * Checks PanelMenuCallback against an AppDelegate that holds one open panel whose menu is root.
 * PanelActivity logs each window panel callback as "<event> <id>". Every test can then assert both
 * the panel's isOpen flag and exactly which callbacks reached the activity.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import app.support.compat.AppDelegate;
import app.support.compat.PanelMenuCallback;
import app.support.compat.PanelState;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import menu.MenuModel;
import menu.SubMenuModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PanelMenuCallbackTest {
    static class PanelActivity extends Activity {
        final List<String> calls = new ArrayList<>();
        /**
         * Returned by onPreparePanel; it stays false unless a test sets it.
         */
        boolean prepare;

        public boolean onPreparePanel(int id, android.view.View v, Menu m) {
            calls.add("prepare " + id);
            return prepare;
        }

        public boolean onMenuOpened(int id, Menu m) {
            calls.add("opened " + id);
            return true;
        }

        public void onPanelClosed(int id, Menu m) {
            calls.add("closed " + id);
        }
    }

    PanelActivity activity;
    AppDelegate delegate;
    MenuModel root;
    PanelState panel;

    @Before
    public void setUp() {
        // Calling get() without create() builds the activity without running its lifecycle, so
        // only its logging overrides matter here.
        activity = Robolectric.buildActivity(PanelActivity.class).get();
        delegate = new AppDelegate(activity);
        root = new MenuModel(activity);
        panel = new PanelState(0);
        panel.menu = root;
        panel.isOpen = true;
        // The panel's id is 0 but it sits in slot 1 after a null, and the expected "closed 0"
        // shows that the reported id is the panel's own, not its slot.
        delegate.panels = new PanelState[] {null, panel};
    }

    @Test
    public void closingARootMenuClosesItsPanelQuietly() {
        new PanelMenuCallback(delegate).onCloseMenu(root, false);
        assertFalse(panel.isOpen);
        assertTrue(activity.calls.isEmpty());
    }

    @Test
    public void closingASubMenuReportsTheRootPanelClosed() {
        // This is a sub-menu of root with id 7; closing it must close root's panel and also tell
        // the activity, unlike closing root itself.
        new PanelMenuCallback(delegate).onCloseMenu(new SubMenuModel(activity, root, 7), false);
        assertFalse(panel.isOpen);
        assertEquals("closed 0", activity.calls.get(0));
    }

    @Test
    public void onlyRootMenusTellTheWindowTheyOpened() {
        PanelMenuCallback callback = new PanelMenuCallback(delegate);
        delegate.hasActionBar = true;
        assertTrue(callback.onOpenSubMenu(new SubMenuModel(activity, root, 7)));
        assertTrue(callback.onOpenSubMenu(root));
        delegate.destroyed = true;
        // Once the delegate is destroyed, opening root still returns true but logs nothing, so the
        // single "opened 108" comes from the second call.
        assertTrue(callback.onOpenSubMenu(root));
        assertEquals(Arrays.asList("opened 108"), activity.calls);
    }
}
