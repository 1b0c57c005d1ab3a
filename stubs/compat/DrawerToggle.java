// Stand-in for ActionBarDrawerToggle (its syncState is inlined in MainActivity): the toolbar's
// navigation button opens and closes the drawer; the arrow and the button's description follow it.
package compat;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bellenia.notes.R;
import com.google.android.material.appbar.MaterialToolbar;

import app.holder.MultiTypeHolder;
import drawable.ArrowDrawable;

public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final NavigationDelegate delegate;
    public final ArrowDrawable slider;
    public final int openDrawerContentDescRes = R.string.navigation_drawer_open;
    public final int closeDrawerContentDescRes = R.string.navigation_drawer_close;
    public boolean warnedForDisplayHomeAsUp;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, MaterialToolbar toolbar) {
        this.drawerLayout = drawerLayout;
        delegate = new MultiTypeHolder(toolbar);
        slider = new ArrowDrawable(toolbar.getContext());
        toolbar.setNavigationOnClickListener(v -> {
            if (DrawerLayout.o(drawerLayout.f(Gravity.START))) drawerLayout.d();
            else drawerLayout.open();
        });
    }

    /**
     * Only sets the arrow's progress; ActionBarDrawerToggle also mirrors the arrow vertically at 1
     * and unmirrors it at 0.
     */
    public void setPosition(float position) {
        slider.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1f);
        delegate.setNavigationDescriptionRes(closeDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0f);
        delegate.setNavigationDescriptionRes(openDrawerContentDescRes);
    }
}
