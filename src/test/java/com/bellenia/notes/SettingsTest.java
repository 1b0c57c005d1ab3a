/*
 * Runs the settings screen end to end. Choices made there are stored in SharedPreferences and show
 * up on Home once it resumes. The dark-theme switch stores a value and brings the screen back in
 * the matching night mode. Each link button fires its own intent. Activities are started through
 * the ScreenTest helpers, so they are all torn down after each test.
 */
package com.bellenia.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.ViewGroup;

import com.bellenia.notes.ui.main.MainActivity;
import com.bellenia.notes.ui.settings.SettingsActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SettingsTest extends ScreenTest {
    static SharedPreferences prefs() {
        // Opens the preferences file the app reads, with mode 0 (MODE_PRIVATE), on the application
        // context.
        return NoteApp.appContext.getSharedPreferences("SimpleNotesPrefUser", 0);
    }

    @Test
    public void choicesMadeInSettingsApplyOnHome() {
        // The two created dates differ, so the starting order (b before a) and the order after the
        // sort change (a before b) can be told apart.
        insert(note("a", "", "01 Jan 2024 10:00:00"), note("b", "", "02 Jan 2024 10:00:00"));
        ActivityController<MainActivity> home = track(Robolectric.buildActivity(MainActivity.class).setup());
        settle();
        assertRows(home.get(), "b", "a");
        HomeTest.drawerItem(home.get(), "Settings");
        // Clicking the drawer item only records the intent. It is fetched here and launched by
        // hand, so Settings gets exactly what Home sent.
        Intent open = shadowOf(home.get()).getNextStartedActivity();
        // Home is paused and stopped as it would be behind Settings, so resuming it later goes
        // through its restart path.
        home.pause().stop();
        SettingsActivity settings = start(SettingsActivity.class, open);
        assertTrue(settings.binding.switchDarkTheme.isChecked());
        assertEquals("Date Created", settings.binding.sortSpinner.getSelectedItem());
        assertEquals("Grid style view", settings.binding.listStyleSpinner.getSelectedItem());

        settings.binding.sortSpinner.setSelection(0);
        settings.binding.listStyleSpinner.setSelection(0);
        settle();
        // Spinner position 0 is stored as 1. The -2 default makes a missing key fail the check
        // instead of matching by chance.
        assertEquals(1, prefs().getInt("AppSortBySelection", -2));
        // Clicking backupButton finishes Settings, which leaves Home to come back.
        settings.binding.backupButton.performClick();
        assertTrue(settings.isFinishing());

        // Restart, start and resume is the path back for a stopped activity. Home has to reread
        // the preferences on this path for the new order to show.
        home.restart().start().resume();
        settle();
        assertRows(home.get(), "a", "b");
        ViewGroup rows = home.get().binding.rvNotes;
        // Equal left edges mean both rows sit in one column, so the grid style is no longer in
        // use.
        assertEquals(rows.getChildAt(0).getLeft(), rows.getChildAt(1).getLeft());
    }

    @Test
    public void darkThemeSwitchStoresAndAppliesBothWays() {
        ActivityController<SettingsActivity> controller = track(Robolectric.buildActivity(SettingsActivity.class).setup());
        settle();
        controller.get().binding.switchDarkTheme.setChecked(false);
        settle();
        // Turning the switch off stores 1. Turning it back on stores 2 further down.
        assertEquals(1, prefs().getInt("ApplicationSelectedTheme", -2));
        // the screen comes back in the light theme
        SettingsActivity settings = controller.get();
        assertEquals(Configuration.UI_MODE_NIGHT_NO, settings.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertFalse(settings.binding.switchDarkTheme.isChecked());
        settings.binding.switchDarkTheme.setChecked(true);
        settle();
        assertEquals(2, prefs().getInt("ApplicationSelectedTheme", -2));
        // controller.get() is read again because the switch change brings the screen back.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, controller.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void eachButtonStartsItsIntent() {
        // A bare Intent is enough, since Settings reads no extras in these checks.
        SettingsActivity settings = start(SettingsActivity.class, new Intent());
        settings.binding.feedbackButton.performClick();
        // getNextStartedActivity returns the recorded intents one at a time, in order, so each
        // click is checked against its own intent.
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + settings.getString(R.string.feedback_email), mail.getDataString());
        settings.binding.rateButton.performClick();
        assertEquals(settings.getString(R.string.store_page_url), shadowOf(settings).getNextStartedActivity().getDataString());
        settings.binding.shareButton.performClick();
        // Sharing goes through a chooser, so the send intent is nested in the chooser's
        // EXTRA_INTENT.
        Intent send = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(settings.getString(R.string.share_app_text), send.getStringExtra(Intent.EXTRA_TEXT));
        settings.binding.privacyButton.performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertNotEquals(null, privacy.getData());
        assertEquals(settings.getString(R.string.privacy_policy_url), privacy.getDataString());
    }
}
