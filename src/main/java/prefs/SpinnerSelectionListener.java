/*
 * Spinner listener that writes the chosen item to the preferences file on each selection. Kind 0
 * stores the selected item itself as the style string, so the entries must be the labels
 * SettingsObserver compares against. Kind 1 stores a 1-based code: position 2 gives 3.
 */
package prefs;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.bellenia.notes.NoteApp;
import com.bellenia.notes.ui.settings.SettingsActivity;

/**
 * Stores a spinner choice: kind 0 the list style by its label, kind 1 the sort code, which is the
 * position plus 1 (1 name, 2 created, 3 modified).
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SettingsActivity activity;
    public final int kind;

    public SpinnerSelectionListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SharedPreferences.Editor editor = NoteApp.appContext.getSharedPreferences("SimpleNotesPrefUser", 0).edit();
        if (kind == 0) {
            editor.putString("ApplicationSelectedViewStyle", (String) parent.getItemAtPosition(position));
        } else {
            editor.putInt("AppSortBySelection", position + 1);
        }
        // apply() writes in the background, so a read right after this sees the new value in
        // memory.
        editor.apply();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
