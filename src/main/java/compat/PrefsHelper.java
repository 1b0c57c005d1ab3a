/*
 * Static int lookup in the same preferences file the settings classes write; a missing key returns
 * defValue.
 */
package compat;

import com.bellenia.notes.NoteApp;

/**
 * Reads an int from the app's preferences file.
 */
public final class PrefsHelper {
    public static int getIntValue(String key, int defValue) {
        return NoteApp.appContext.getSharedPreferences("SimpleNotesPrefUser", 0).getInt(key, defValue);
    }
}
