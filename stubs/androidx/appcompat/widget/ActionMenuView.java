// Stand-in for appcompat's ActionMenuView: the presenter (M) of a toolbar's menu.
package androidx.appcompat.widget;

public class ActionMenuView {
    public n_2 M;
}
