// Stand-in for appcompat's ActionMenuView: the presenter of a toolbar's menu.
package androidx.appcompat.widget;

public class ActionMenuView {
    public ActionMenuPresenter presenter;
}
