// Stand-in for appcompat's ActionMenuPresenter (shrunk name): its menu (v), callback (x), the id of
// the sub-menu it opened (R), and whether its overflow popup shows (g()).
package androidx.appcompat.widget;

import menu.MenuModel;
import menu.PresenterCallback;

public class n_2 {
    public MenuModel v;
    public PresenterCallback x;
    public int R;
    public boolean overflowShowing;

    public boolean g() {
        return overflowShowing;
    }
}
