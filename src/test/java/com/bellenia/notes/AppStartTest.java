package com.bellenia.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellenia.notes.ui.main.MainActivity;

import org.junit.Test;

public class AppStartTest extends ScreenTest {
    @Test
    public void launcherShowsEmptyHome() {
        MainActivity activity = startHome();
        assertEquals("Home", activity.binding.toolbar.getTitle().toString());
        assertEquals(activity.getString(R.string.click_button_nto_add_new_note), activity.binding.tvEmptyMessage.getText().toString());
        assertTrue(shown(activity.binding.tvEmptyMessage));
        assertTrue(shown(activity.binding.fabAddNote));
        // the first start stores the default theme, dark
        assertEquals(2, NoteApp.appContext.getSharedPreferences("SimpleNotesPrefUser", 0).getInt("ApplicationSelectedTheme", -2));
    }
}
