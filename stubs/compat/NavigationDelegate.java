// Stand-in for ActionBarDrawerToggle.Delegate (MultiTypeHolder kind 2 is the toolbar one); its
// setUpIndicator is configureToolbar.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import drawable.ArrowDrawable;

public interface NavigationDelegate extends DrawerIndicator {
    void configureToolbar(ArrowDrawable indicator, int contentDescRes);

    void setNavigationDescriptionRes(int contentDescRes);

    Context getContext2();

    Drawable getUpIndicator();

    @Override
    default void setUpIndicator(ArrowDrawable indicator, int contentDescRes) {
        configureToolbar(indicator, contentDescRes);
    }
}
