/*
 * Links menu presenter events to the app delegate's panels. Closing a menu finds the panel that
 * holds it, using the root menu for a submenu, and closes that panel. Opening a root menu tells
 * the window callback, but only when there is an action bar and the delegate is not destroyed.
 */
package app.support.compat;

import android.view.Window;

import androidx.appcompat.widget.r1_2;

public final class PanelMenuCallback implements r1_2, menu.PresenterCallback {
    public final AppDelegate delegate;

    public PanelMenuCallback(AppDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onCloseMenu(menu.MenuModel menuModel, boolean allMenusAreClosing) {
        menu.MenuModel rootMenu = menuModel.getRootMenu();
        // A submenu close acts on its root menu's panel, first dispatching panel-closed with the
        // root menu and then always closing the panel fully.
        boolean isSubMenu = rootMenu != menuModel;
        if (isSubMenu) {
            menuModel = rootMenu;
        }
        AppDelegate appDelegate = this.delegate;
        PanelState[] panels = appDelegate.panels;
        int length = panels != null ? panels.length : 0;
        int index = 0;
        PanelState panel;
        // A linear scan that skips null slots; if no panel matches, nothing happens.
        while (true) {
            if (index < length) {
                panel = panels[index];
                if (panel != null && panel.menu == menuModel) {
                    break;
                } else {
                    index++;
                }
            } else {
                panel = null;
                break;
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                appDelegate.dispatchPanelClosed(panel.featureId, panel, rootMenu);
                appDelegate.closePanel(panel, true);
            } else {
                appDelegate.closePanel(panel, allMenusAreClosing);
            }
        }
    }

    @Override
    public final boolean onOpenSubMenu(menu.MenuModel subMenu) {
        Window.Callback callback;
        // Only a root menu triggers the panel 108 notice, and the method always returns true.
        if (subMenu == subMenu.getRootMenu()) {
            AppDelegate appDelegate = this.delegate;
            if (appDelegate.hasActionBar && (callback = appDelegate.getWindowCallback()) != null && !appDelegate.destroyed) {
                callback.onMenuOpened(108, subMenu);
            }
        }
        return true;
    }
}
