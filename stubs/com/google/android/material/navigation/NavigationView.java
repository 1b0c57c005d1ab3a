// Stand-in for material NavigationView: one row per item of its app:menu (icon and title), the
// checked item highlighted; a row tap goes to the listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import navigation.NavigationItemListener;

public class NavigationView extends LinearLayout {
    private final Menu menu;
    private NavigationItemListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0), menu);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding(pad);
            // A tap neither checks the item nor reads the listener's answer, and a tap before a
            // listener is set throws. Material's NavigationView skips a missing listener and
            // checks a checkable item when the listener returns true.
            row.setOnClickListener(v -> listener.onNavigationItemSelected(item));
            addView(row);
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(NavigationItemListener listener) {
        this.listener = listener;
    }

    public void setCheckedItem(int id) {
        menu.findItem(id).setChecked(true);
        showChecked();
    }

    // Items are checked on the menu directly too, so the rows are refreshed whenever the drawer shows.
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (menu != null) showChecked();
    }

    private void showChecked() {
        for (int i = 0; i < menu.size(); i++) getChildAt(i).setBackgroundColor(menu.getItem(i).isChecked() ? 0x22000000 : 0);
    }
}
