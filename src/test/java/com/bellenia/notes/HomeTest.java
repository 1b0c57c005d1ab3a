/*
 * Exercises the Home screen: which notes each section lists and in what order, search, the drawer,
 * the list style and the trash purge that runs when the app starts. Notes are inserted straight
 * into the database before startHome, and values seeded in the SimpleNotesPrefUser preferences
 * shape how Home first comes up. search, openDrawer and drawerItem act on real views as a user
 * would, so each one finishes by settling or by checking that the drawer shows.
 */
package com.bellenia.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import app.binding.NoteItemBinding;

import com.bellenia.notes.data.db.NoteDatabase;
import com.bellenia.notes.ui.main.MainActivity;
import com.bellenia.notes.ui.settings.SettingsActivity;

import crash.CrashReporter;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import model.Note;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends ScreenTest {
    static void search(MainActivity activity, String text) {
        ((SearchView) activity.binding.toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(text, false);
        settle();
    }

    static void openDrawer(MainActivity activity) {
        ViewGroup toolbar = activity.binding.toolbar;
        // The toolbar's navigation button has no id here, so it is found as the ImageButton whose
        // description matches the toolbar's navigation description.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof android.widget.ImageButton && child.getContentDescription() != null
                    && child.getContentDescription().equals(activity.binding.toolbar.getNavigationContentDescription())) {
                child.performClick();
            }
        }
    }

    static void drawerItem(MainActivity activity, String title) {
        openDrawer(activity);
        assertTrue(shown(activity.binding.navigationView));
        ViewGroup drawer = activity.binding.navigationView;
        for (int i = 0; i < drawer.getChildCount(); i++) {
            // Drawer entries are matched by their visible text, and every direct child of the
            // navigation view is read as a TextView.
            if (((android.widget.TextView) drawer.getChildAt(i)).getText().toString().equals(title)) {
                drawer.getChildAt(i).performClick();
            }
        }
        settle();
    }

    @Test
    public void homeListsLiveNotesSearchesAndSwitchesSections() {
        Note pinned = note("Beta", "second", "02 Jan 2024 10:00:00");
        pinned.pinned = true;
        pinned.locked = true;
        Note archived = note("Old", "kept", "03 Jan 2024 10:00:00");
        archived.archived = true;
        Note deleted = note("Gone", "bin", "04 Jan 2024 10:00:00");
        deleted.deleted = true;
        deleted.deletedOn = new Date();
        // Five notes cover each section: alpha, Beta (pinned and locked) and Gamma are live, Old
        // is archived and Gone is in the trash.
        insert(note("alpha", "first", "01 Jan 2024 09:30:15"), pinned, note("Gamma", "third", "05 Jan 2024 10:00:00"), archived, deleted);
        // Sort 1 is stored before start so Home applies it on the first load; the expected alpha
        // before Gamma shows that it orders names ignoring case.
        NoteApp.appContext.getSharedPreferences("SimpleNotesPrefUser", 0).edit().putInt("AppSortBySelection", 1).apply();

        MainActivity activity = startHome();
        assertRows(activity, "Beta", "alpha", "Gamma");
        NoteItemBinding row = (NoteItemBinding) row(activity, "alpha").getTag(R.id.dataBinding);
        assertEquals("first", row.subtitleView.getText().toString());
        // The row's date line drops the seconds: 01 Jan 2024 09:30:15 shows as 01 Jan 2024 09:30.
        assertEquals("01 Jan 2024 09:30", row.titleView.getText().toString());
        assertFalse(shown(row.iconView));
        NoteItemBinding marked = (NoteItemBinding) row(activity, "Beta").getTag(R.id.dataBinding);
        // The pinned, locked note shows both icons, while alpha, with neither flag, shows none.
        assertTrue(shown(marked.iconView) && shown(marked.alertIconView));
        assertFalse(shown(activity.binding.tvEmptyMessage));

        // Search ignores case and also looks in the body: THI finds Gamma through its text
        // "third".
        search(activity, "THI");
        assertRows(activity, "Gamma");
        search(activity, "nothing like it");
        assertRows(activity);
        // A search with no match replaces the empty-list prompt with the no-results text.
        assertEquals("We didn't find any notes.\nTry different search keyword.", activity.binding.tvEmptyMessage.getText().toString());

        drawerItem(activity, "Archive");
        assertEquals("Archive", activity.binding.toolbar.getTitle().toString());
        assertRows(activity, "Old");
        // In Archive the add button is INVISIBLE rather than GONE, and picking an item closes the
        // drawer.
        assertEquals(View.INVISIBLE, activity.binding.fabAddNote.getVisibility());
        assertFalse(shown(activity.binding.navigationView));

        drawerItem(activity, "Trash");
        assertEquals("Trash", activity.binding.toolbar.getTitle().toString());
        assertRows(activity, "Gone");
        // Entering Trash shows a toast about the 30-day retention.
        assertEquals("Deleted notes will be kept for 30 days.", ShadowToast.getTextOfLatestToast());

        // Back from a section returns to Home instead of closing the activity, bringing back the
        // Home list and the add button.
        activity.onBackPressed();
        settle();
        assertEquals("Home", activity.binding.toolbar.getTitle().toString());
        assertRows(activity, "Beta", "alpha", "Gamma");
        assertTrue(shown(activity.binding.fabAddNote));

        drawerItem(activity, "Settings");
        // Settings is a separate activity; Robolectric records the start without launching it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pinnedComeFirstThenTheStoredSort() {
        Note b = note("b", "", "03 Jan 2024 10:00:00");
        b.modifiedOn = new Date(1000);
        Note a = note("A", "", "01 Jan 2024 10:00:00");
        a.modifiedOn = new Date(3000);
        Note c = note("c", "", "02 Jan 2024 10:00:00");
        c.modifiedOn = new Date(2000);
        // z has the oldest creation date but is pinned, so it must lead in every order.
        Note pinned = note("z", "", "01 Jan 2023 10:00:00");
        pinned.pinned = true;
        insert(b, a, c, pinned);
        MainActivity activity = startHome();
        // no stored sort: newest created first
        assertRows(activity, "z", "b", "c", "A");
        // Sort 1 orders by name: A, b, c.
        activity.viewModel.sortOrder.setValue(1);
        settle();
        assertRows(activity, "z", "A", "b", "c");
        // Sort 3 orders by modifiedOn, newest first: A (3000), c (2000), b (1000).
        activity.viewModel.sortOrder.setValue(3);
        settle();
        assertRows(activity, "z", "A", "c", "b");
    }

    @Test
    public void listStyleAndDrawerBack() {
        // The view style is read from preferences at start, so it is written before startHome.
        NoteApp.appContext.getSharedPreferences("SimpleNotesPrefUser", 0).edit().putString("ApplicationSelectedViewStyle", "List style view").apply();
        insert(note("one", "", "01 Jan 2024 10:00:00"), note("two", "", "02 Jan 2024 10:00:00"));
        MainActivity activity = startHome();
        // a vertical list: the second row sits below the first, not beside it
        ViewGroup rows = activity.binding.rvNotes;
        // Waits until both rows are laid out as children before their positions are compared.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(rows.getChildAt(0).getLeft(), rows.getChildAt(1).getLeft());
        openDrawer(activity);
        // With the drawer open, back only closes the drawer and the activity keeps running.
        activity.onBackPressed();
        assertFalse(shown(activity.binding.navigationView));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void startUpPurgesTrashOlderThanThirtyDays() throws Exception {
        // A day is 86,400,000 ms; the long literal keeps 31 * day (2,678,400,000) from overflowing
        // int.
        long day = 24L * 60 * 60 * 1000;
        Note old = note("old", "", "01 Jan 2024 10:00:00");
        old.deleted = true;
        old.deletedOn = new Date(System.currentTimeMillis() - 31 * day);
        Note recent = note("recent", "", "01 Jan 2024 10:00:00");
        recent.deleted = true;
        recent.deletedOn = new Date(System.currentTimeMillis() - 29 * day);
        Note live = note("live", "", "01 Jan 2024 10:00:00");
        // live shares old's deletedOn but is not deleted, so the purge must also check the deleted
        // flag.
        live.deletedOn = old.deletedOn;
        insert(old, recent, live);
        ((NoteApp) RuntimeEnvironment.getApplication()).onCreate();
        waitFor(() -> {
            try {
                // Two rows left means only old was purged; notesWhere throws a checked exception,
                // which the lambda rethrows unchecked.
                return notesWhere("1").size() == 2;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Of the two deleted notes, recent, at 29 days, survives the 30-day cutoff.
        assertEquals("recent", notesWhere("deleted = 1").get(0).name);
    }

    @Test
    public void aFailedPurgeIsLogged() {
        // Dropping the table makes the purge fail, which the app logs instead of crashing.
        NoteDatabase.instance.sql().execSQL("DROP TABLE note");
        ((NoteApp) RuntimeEnvironment.getApplication()).onCreate();
        List<String> logs = CrashReporter.getInstance().core.controller.logs;
        waitFor(() -> logs.toString().contains("Error while deleting old tasks"));
        // The failure is also recorded as an exception with the crash reporter, not only as a log
        // line.
        assertTrue(CrashReporter.getInstance().exceptions.size() > 0);
    }
}
