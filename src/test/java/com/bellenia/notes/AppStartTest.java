/*
 * Checks a cold start of the Home screen through ScreenTest.startHome: the toolbar title, the
 * empty-list prompt and add button, crash collection switched on, the ad banner hidden with a
 * logged reason, and the theme preference written on first launch.
 */
package com.bellenia.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bellenia.notes.ui.main.MainActivity;

import crash.CrashReporter;

import org.junit.Test;

public class AppStartTest extends ScreenTest {
    @Test
    public void launcherShowsEmptyHome() {
        MainActivity activity = startHome();
        assertEquals("Home", activity.binding.toolbar.getTitle().toString());
        String empty = activity.getString(R.string.click_button_nto_add_new_note);
        // The empty message is filled in after the list loads, so the test polls for it instead of
        // reading it at once.
        waitFor(() -> empty.equals(activity.binding.tvEmptyMessage.getText().toString()));
        assertTrue(shown(activity.binding.tvEmptyMessage));
        assertTrue(shown(activity.binding.fabAddNote));
        // collection of crash reports is switched on; no ad loads, so the banner hides and logs why
        assertTrue(CrashReporter.getInstance().core.collectionSettings.isEnabled());
        assertEquals(View.GONE, activity.binding.adView.getVisibility());
        waitFor(() -> CrashReporter.getInstance().core.controller.logs.toString().contains("No ad"));
        // the first start stores the default theme, dark
        assertEquals(2, NoteApp.appContext.getSharedPreferences("SimpleNotesPrefUser", 0).getInt("ApplicationSelectedTheme", -2));
    }
}
