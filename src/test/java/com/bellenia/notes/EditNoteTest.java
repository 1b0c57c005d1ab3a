/*
 * Drives the edit screen from Home and checks that its actions reach the database and the list:
 * saving edits, deleting with undo, toggles, sharing and the trash's read-only mode. open clicks a
 * Home row, takes the intent Home started for a result and launches the edit screen with it.
 * loaded then waits until the view model holds the note before the test touches any view.
 * Robolectric only records activity starts and results, so the delete test hands the edit screen's
 * result back to Home by hand.
 */
package com.bellenia.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import app.binding.NoteEditBinding;

import com.bellenia.notes.ui.edit_note.EditNoteActivity;
import com.bellenia.notes.ui.main.MainActivity;

import java.util.Arrays;

import model.Note;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class EditNoteTest extends ScreenTest {
    static EditNoteActivity open(MainActivity home, String title) {
        row(home, title).performClick();
        ShadowActivity.IntentForResult next = shadowOf(home).peekNextStartedActivityForResult();
        // Pins the request code of Home's start, since the delete test later feeds the result back
        // to Home itself.
        assertEquals(1, next.requestCode);
        return loaded(start(EditNoteActivity.class, next.intent));
    }

    static EditNoteActivity loaded(EditNoteActivity screen) {
        // The note arrives after the screen starts; reading the bindings before noteLiveData is
        // set would see empty fields, and settle then lets the bound views catch up.
        waitFor(() -> screen.viewModel.noteLiveData.getValue() != null);
        settle();
        return screen;
    }

    static void clickDialogButton(int which) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).performClick();
        settle();
    }

    @Test
    public void openChangeAndSave() throws Exception {
        insert(note("Plan", "draft text", "01 Feb 2024 08:00:00"));
        MainActivity home = startHome();
        EditNoteActivity screen = open(home, "Plan");
        NoteEditBinding binding = screen.binding;
        assertEquals("Plan", binding.titleEdit.getText().toString());
        assertEquals("draft text", binding.contentEdit.getText().toString());
        assertEquals("01 Feb 2024 08:00:00", binding.dateText.getText().toString());
        assertFalse(shown(binding.progressBar));
        binding.titleEdit.setText("Plan B");
        binding.contentEdit.setText("final text");
        // Settling before the click lets work queued by setText run before the save reads the
        // title and content.
        settle();
        binding.saveFab.performClick();
        settle();
        waitFor(screen::isFinishing);
        // The condition "1" matches every row; with a single note inserted, get(0) is the one just
        // edited.
        Note saved = notesWhere("1").get(0);
        assertEquals("Plan B", saved.name);
        assertEquals("final text", saved.content);
        // A save must stamp modifiedOn.
        assertTrue(saved.modifiedOn != null);
        assertRows(home, "Plan B");
    }

    @Test
    public void deleteReturnsToHomeWhichMovesItToTrashWithUndo() throws Exception {
        insert(note("Temp", "x", "01 Feb 2024 08:00:00"));
        MainActivity home = startHome();
        EditNoteActivity screen = open(home, "Temp");
        screen.binding.deleteButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete this note ?", shadowOf(dialog).getMessage().toString());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(screen::isFinishing);
        // The edit screen only returns a result; moving the note to the trash is Home's job once
        // it receives that result.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // The result is delivered to Home together with the intent Home started, so Home's result
        // handler runs as it would on a device.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        settle();
        assertRows(home);
        // Deleting from Home is soft: the row stays with deleted set and deletedOn stamped.
        assertEquals(1, notesWhere("deleted = 1 AND deletedOn IS NOT NULL").size());
        waitFor(() -> snackbar(home) != null);
        assertEquals("Note: Temp deleted!", snackbar(home).messageView.getText().toString());
        // The snackbar action undoes the move, bringing the row back and clearing deleted, and the
        // snackbar is dismissed.
        snackbar(home).getActionView().performClick();
        assertNull(snackbar(home));
        assertRows(home, "Temp");
        assertEquals(0, notesWhere("deleted = 1").size());
    }

    @Test
    public void togglesReachTheDatabase() throws Exception {
        insert(note("Flags", "x", "01 Feb 2024 08:00:00"));
        MainActivity home = startHome();
        EditNoteActivity screen = open(home, "Flags");
        NoteEditBinding binding = screen.binding;
        // The drawable's constant state identifies the image shown, so a changed state proves the
        // lock icon swapped its picture.
        Object openLock = binding.lockIcon.getDrawable().getConstantState();
        binding.lockIcon.performClick();
        binding.archiveIcon.performClick();
        binding.markedIcon.performClick();
        settle();
        assertFalse(openLock.equals(binding.lockIcon.getDrawable().getConstantState()));
        binding.saveFab.performClick();
        settle();
        Note saved = notesWhere("1").get(0);
        // All three toggles must be written by one click on save.
        assertTrue(saved.locked && saved.archived && saved.pinned);
        assertRows(home); // archived notes leave Home
    }

    @Test
    public void shareSendsTheTextThenTheTitle() {
        // The second note has an empty title and no text, so sharing it takes the nothing-to-send
        // path.
        insert(note("Title", "Body", "01 Feb 2024 08:00:00"), note("", null, "02 Feb 2024 08:00:00"));
        MainActivity home = startHome();
        EditNoteActivity screen = open(home, "Title");
        screen.binding.shareButton.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The text comes first, then a blank line, then the title: "Body" + "\n\n" + "Title".
        assertEquals("Body\n\nTitle", send.getStringExtra(Intent.EXTRA_TEXT));

        // The second row is opened by its empty title.
        EditNoteActivity empty = open(home, "");
        empty.binding.shareButton.performClick();
        // A note with neither title nor text shows a toast instead of starting a chooser.
        assertEquals("There is no data to send!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTrashedNoteIsReadOnlyAndCanBeRestored() throws Exception {
        Note trashed = note("Binned", "x", "01 Feb 2024 08:00:00");
        trashed.deleted = true;
        trashed.deletedOn = new java.util.Date();
        insert(trashed);
        // Started directly rather than from Home, with selected_view 2 putting the screen in trash
        // mode.
        Intent intent = new Intent().putExtra("editNoteId", notesWhere("1").get(0).id).putExtra("selected_view", 2);
        EditNoteActivity screen = loaded(start(EditNoteActivity.class, intent));
        NoteEditBinding binding = screen.binding;
        assertFalse(binding.titleEdit.isEnabled() || binding.contentEdit.isEnabled());
        assertFalse(shown(binding.saveFab) || shown(binding.lockIcon) || shown(binding.archiveIcon));
        assertTrue(shown(binding.restoreButton));
        binding.deleteButton.performClick();
        assertEquals(screen.getString(R.string.msg_delete_trash_view), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Cancelling leaves the note in the trash, so restore can be tried next.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        binding.restoreButton.performClick();
        settle();
        waitFor(screen::isFinishing);
        Note restored = notesWhere("1").get(0);
        // Restore clears both the deleted flag and deletedOn, so the note is live again.
        assertFalse(restored.deleted);
        assertNull(restored.deletedOn);
    }
}
