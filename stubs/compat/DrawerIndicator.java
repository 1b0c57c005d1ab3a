// Stand-in for ActionBarDrawerToggle.Delegate as the toggle's sync uses it.
package compat;

import drawable.ArrowDrawable;

public interface DrawerIndicator {
    boolean isNavigationVisible();

    void setUpIndicator(ArrowDrawable indicator, int contentDescRes);
}
