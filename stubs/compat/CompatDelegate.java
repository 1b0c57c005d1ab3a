// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl: the parts an activity needs to install
// its toolbar as the action bar (the first commit inlines setSupportActionBar over these fields).
package compat;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.MenuInflater;

public class CompatDelegate {
    public final Object host;
    public final WindowCallback windowCallback;
    public BaseActionBar actionBar;
    public CharSequence title;
    public MenuInflater menuInflater;

    public CompatDelegate(Activity host) {
        this.host = host;
        this.windowCallback = new WindowCallback(host);
        this.title = host.getTitle();
    }

    // A theme that asks for a window action bar gets the decor's bar.
    public void initWindowDecorActionBar() {
        if (actionBar == null && host instanceof Activity) {
            TypedArray a = ((Activity) host).obtainStyledAttributes(new int[]{android.R.attr.windowActionBar});
            if (a.getBoolean(0, false)) {
                actionBar = new DecorActionBar((Activity) host);
            }
            a.recycle();
        }
    }

    public void invalidateOptionsMenu() {
        // This does nothing without a toolbar callback, whereas AppCompat falls back to
        // invalidating the window's options panel.
        if (windowCallback.actionBarCallback != null) {
            windowCallback.actionBarCallback.invalidateOptionsMenu();
        }
    }
}
