// Stand-in for AppCompatDelegate.setDefaultNightMode under the name the application class uses.
package compat;

public final class ThemeHelper {
    public static void setNightMode(int mode) {
        ThemeManager.applyTheme(mode);
    }
}
