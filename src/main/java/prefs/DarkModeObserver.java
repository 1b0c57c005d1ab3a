/*
 * On each change of the dark flag, persists the theme code and applies it at once.
 * SettingsViewModel reads the stored code back as dark only when it equals 2.
 */
package prefs;

import androidx.lifecycle.Observer;

import com.bellenia.notes.NoteApp;

import compat.ThemeManager;

/**
 * Stores the dark-theme choice as theme 2 (dark) or 1 (light) and applies that night mode.
 */
public final class DarkModeObserver implements Observer<Boolean> {
    @Override
    public void onChanged(Boolean dark) {
        // A null value would throw here on unboxing.
        int theme = dark ? 2 : 1;
        NoteApp.appContext.getSharedPreferences("SimpleNotesPrefUser", 0).edit().putInt("ApplicationSelectedTheme", theme).apply();
        ThemeManager.applyTheme(theme);
    }
}
