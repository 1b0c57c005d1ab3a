// Stand-in for androidx.appcompat.app.WindowDecorActionBar: the action bar of the window decor.
package compat;

import android.app.Activity;

public class DecorActionBar extends BaseActionBar {
    final Activity activity;

    public DecorActionBar(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setTitle(CharSequence title) {
        activity.setTitle(title);
    }
}
