package prefs;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;

import com.bellenia.notes.NoteApp;

/**
 * The settings as stored in the app's preferences: dark theme (theme 2), list style and sort code.
 * Font size has no stored value.
 */
public final class SettingsViewModel extends ViewModel {
    public final d0_2<Boolean> darkMode;
    public final d0_2<String> listStyle;
    public final d0_2<Integer> sortOrder;
    public final d0_2<Integer> fontSize = new d0_2<>();

    public SettingsViewModel() {
        SharedPreferences prefs = NoteApp.appContext.getSharedPreferences("SimpleNotesPrefUser", 0);
        // The defaults match the ones NoteApp and the list screen use.
        darkMode = new d0_2<>(prefs.getInt("ApplicationSelectedTheme", 2) == 2);
        listStyle = new d0_2<>(prefs.getString("ApplicationSelectedViewStyle", "Grid style view"));
        sortOrder = new d0_2<>(prefs.getInt("AppSortBySelection", 2));
    }
}
