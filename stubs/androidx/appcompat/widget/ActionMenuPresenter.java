// Stand-in for appcompat's ActionMenuPresenter: its menu, callback, the id of the sub-menu it
// opened, and whether its overflow popup shows.
package androidx.appcompat.widget;

import menu.MenuModel;
import menu.PresenterCallback;

public class ActionMenuPresenter {
    public MenuModel menu;
    public PresenterCallback callback;
    public int openSubMenuId;
    public boolean overflowShowing;

    public boolean isOverflowMenuShowing() {
        return overflowShowing;
    }
}
