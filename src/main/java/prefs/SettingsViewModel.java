/*
 * Seeds each setting once from the preferences file, at construction. Later preference writes by
 * other classes do not refresh these values. With nothing stored, the screen shows dark on, grid
 * style and sort code 2.
 */
package prefs;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bellenia.notes.NoteApp;

/**
 * The settings as stored in the app's preferences: dark theme (theme 2), list style and sort code.
 * Font size has no stored value.
 */
public final class SettingsViewModel extends ViewModel {
    public final MutableLiveData<Boolean> darkMode;
    public final MutableLiveData<String> listStyle;
    public final MutableLiveData<Integer> sortOrder;
    /**
     * Starts with no value, so its observers receive nothing until it is set.
     */
    public final MutableLiveData<Integer> fontSize = new MutableLiveData<>();

    public SettingsViewModel() {
        SharedPreferences prefs = NoteApp.appContext.getSharedPreferences("SimpleNotesPrefUser", 0);
        // The defaults match the ones NoteApp and the list screen use.
        darkMode = new MutableLiveData<>(prefs.getInt("ApplicationSelectedTheme", 2) == 2);
        listStyle = new MutableLiveData<>(prefs.getString("ApplicationSelectedViewStyle", "Grid style view"));
        sortOrder = new MutableLiveData<>(prefs.getInt("AppSortBySelection", 2));
    }
}
