// Stand-in for androidx.appcompat.app.ActionBar (Q() is setTitle). The release build also merged the
// app's int-preference getter into it as getInt().
package compat;

public abstract class BaseActionBar {
    public abstract void setTitle(CharSequence title);

    public final void Q(CharSequence title) {
        setTitle(title);
    }

    public void onDestroy() {
    }

    public static int getInt(String key, int defValue) {
        return PrefsHelper.getIntValue(key, defValue);
    }
}
