/*
 * Tests the options dialog opened by a long press on a Home row: pin, archive, delete and share in
 * the main list, and restore and permanent delete in the trash. longPress returns whichever dialog
 * was shown last. tap clicks a view inside it by id, then settles so the database write and the
 * list refresh finish before the next check.
 */
package com.bellenia.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.bellenia.notes.ui.main.MainActivity;

import java.util.Arrays;
import java.util.Date;

import model.Note;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LongPressTest extends ScreenTest {
    static Dialog longPress(MainActivity home, String title) {
        row(home, title).performLongClick();
        // Only the newest dialog is returned, so the dialog must be read right after the press,
        // before another one opens.
        return ShadowDialog.getLatestDialog();
    }

    static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        settle();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void pinArchiveAndDeleteWithUndoOnHome() throws Exception {
        // first has the later date, so with no stored sort it is listed above second.
        insert(note("first", "", "03 Mar 2024 10:00:00"), note("second", "", "02 Mar 2024 10:00:00"));
        MainActivity home = startHome();
        assertRows(home, "first", "second");

        Dialog dialog = longPress(home, "second");
        assertEquals("second", text(dialog, R.id.tvNoteName));
        assertEquals("Pin", text(dialog, R.id.tvPin));
        // Pinning moves second above first despite its older date.
        tap(dialog, R.id.btnPin);
        assertRows(home, "second", "first");
        // The dialog is reopened to show that its label for a pinned note becomes Unpin.
        assertEquals("Unpin", text(longPress(home, "second"), R.id.tvPin));

        tap(longPress(home, "first"), R.id.btnArchive);
        assertRows(home, "second");
        waitFor(() -> snackbar(home) != null);
        assertEquals("Note: first archived!", snackbar(home).messageView.getText().toString());
        // Undo clears archived again, and the list refills only after a wait.
        snackbar(home).getActionView().performClick();
        waitFor(() -> rowTitles(home).size() == 2);
        assertEquals(0, notesWhere("archived = 1").size());

        tap(longPress(home, "first"), R.id.btnDelete);
        assertRows(home, "second");
        waitFor(() -> snackbar(home) != null);
        assertEquals("Note: first deleted!", snackbar(home).messageView.getText().toString());
        // Delete from Home keeps the row, with deleted set and deletedOn stamped.
        assertTrue(notesWhere("deleted = 1").get(0).deletedOn != null);
        snackbar(home).getActionView().performClick();
        waitFor(() -> rowTitles(home).size() == 2);
    }

    @Test
    public void restoreAndDeleteForGoodInTrash() throws Exception {
        Note a = note("a", "", "01 Mar 2024 10:00:00");
        a.deleted = true;
        a.deletedOn = new Date();
        Note b = note("b", "", "02 Mar 2024 10:00:00");
        b.deleted = true;
        b.deletedOn = new Date();
        insert(a, b);
        MainActivity home = startHome();
        // Setting section to 2 shows the trash without going through the drawer.
        home.viewModel.section.setValue(2);
        waitFor(() -> rowTitles(home).size() == 2);

        Dialog dialog = longPress(home, "a");
        assertEquals("Restore", text(dialog, R.id.tvPin));
        // In the trash the pin button becomes Restore, and groupForDeleteScreen is hidden.
        assertFalse(shown(dialog.findViewById(R.id.groupForDeleteScreen)));
        tap(dialog, R.id.btnPin);
        assertRows(home, "b");
        // Restore gives a toast rather than an undo snackbar.
        assertEquals("Note: a restored", ShadowToast.getTextOfLatestToast());

        tap(longPress(home, "b"), R.id.btnDelete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Deleting in the trash asks first, with the note's name in the title.
        assertEquals("Delete: b", shadowOf(confirm).getTitle().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertRows(home);
        // Confirming removes b's row for good; only a, restored earlier, is left in the table.
        assertEquals(Arrays.asList("a"), Arrays.asList(notesWhere("1").get(0).name));
        assertEquals(1, notesWhere("1").size());
    }

    @Test
    public void lockedNoteAsksBeforeDeleteAndShareSendsTitleThenText() throws Exception {
        Note locked = note("secret", "code", "01 Mar 2024 10:00:00");
        locked.locked = true;
        insert(locked);
        MainActivity home = startHome();
        tap(longPress(home, "secret"), R.id.btnDelete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // A locked note adds a warning line before the usual delete question.
        assertEquals("This note is locked!\nAre you sure you want to delete this note ?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        // Cancelling leaves the note untouched.
        assertEquals(0, notesWhere("deleted = 1").size());

        tap(longPress(home, "secret"), R.id.btnShare);
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing from Home puts the title first, then a blank line, then the text, the reverse of
        // the edit screen's order.
        assertEquals("secret\n\ncode", send.getStringExtra(Intent.EXTRA_TEXT));

        tap(longPress(home, "secret"), R.id.btnDelete);
        // Confirming the same prompt goes ahead with the soft delete and its undo snackbar.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertRows(home);
        waitFor(() -> snackbar(home) != null);
        assertEquals("Note: secret deleted!", snackbar(home).messageView.getText().toString());
    }
}
