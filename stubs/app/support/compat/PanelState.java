// Stand-in for AppCompatDelegateImpl.PanelFeatureState: a panel's feature id, menu and open flag.
package app.support.compat;

import menu.MenuModel;

public class PanelState {
    public final int featureId;
    public MenuModel menu;
    public boolean isOpen;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
