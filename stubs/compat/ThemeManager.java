// Stand-in for androidx.appcompat.app.AppCompatDelegate's default night mode (1 no, 2 yes): new
// activities start in it, and live ones are switched to it.
package compat;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

public final class ThemeManager {
    public static int currentTheme = -100;
    static final List<CompatActivity> activities = new ArrayList<>();

    public static void applyTheme(int mode) {
        // Only 1 and 2 are taken; AppCompatDelegate also accepts follow-system (-1) and
        // auto-battery (3).
        if ((mode == 1 || mode == 2) && mode != currentTheme) {
            currentTheme = mode;
            for (CompatActivity activity : new ArrayList<>(activities)) {
                activity.applyNightMode();
            }
        }
    }

    static int uiMode(int uiMode) {
        if (currentTheme != 1 && currentTheme != 2) {
            return uiMode;
        }
        int night = currentTheme == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        return (uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
    }
}
