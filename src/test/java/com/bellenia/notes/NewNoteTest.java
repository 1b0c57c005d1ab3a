/*
 * Tests creating notes from Home's add button and from text shared by another app, plus the clear,
 * back and failed-insert paths. openFrom takes the intent Home just started and launches
 * NewNoteActivity with it, because Robolectric only records the start. add fills in a title and
 * text and presses save, and the caller waits for the screen to finish.
 */
package com.bellenia.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.binding.NoteEditBinding2;

import com.bellenia.notes.data.db.NoteDatabase;
import com.bellenia.notes.ui.main.MainActivity;
import com.bellenia.notes.ui.new_note.NewNoteActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import model.Note;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NewNoteTest extends ScreenTest {
    static NewNoteActivity openFrom(MainActivity home) {
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NewNoteActivity.class.getName(), next.getComponent().getClassName());
        return start(NewNoteActivity.class, next);
    }

    static NewNoteActivity add(MainActivity home, String title, String text) {
        home.binding.fabAddNote.performClick();
        NewNoteActivity screen = openFrom(home);
        screen.binding.titleEdit.setText(title);
        screen.binding.descEdit.setText(text);
        settle();
        screen.binding.fabSave.performClick();
        settle();
        return screen;
    }

    @Test
    public void addButtonCreatesANoteThatHomeLists() throws Exception {
        MainActivity home = startHome();
        home.binding.fabAddNote.performClick();
        NewNoteActivity screen = openFrom(home);
        NoteEditBinding2 binding = (NoteEditBinding2) screen.binding;
        // A blank new note starts with the title focused; the shared-text case below leaves it
        // unfocused.
        assertTrue(binding.titleEdit.isFocused());
        assertEquals("0 chars", binding.charCountView.getText().toString());
        // Only the month-name and day prefix is compared, so the time of day cannot make the check
        // fail.
        assertTrue(binding.dateView.getText().toString().startsWith(new SimpleDateFormat("MMMM dd ", Locale.getDefault()).format(new java.util.Date())));
        binding.titleEdit.setText("Groceries");
        settle();
        // The counter follows the typed title: Groceries is 9 characters.
        assertEquals("9 chars", binding.charCountView.getText().toString());
        binding.descEdit.setText("milk, eggs");
        binding.fabSave.performClick();
        settle();
        waitFor(screen::isFinishing);
        List<Note> saved = notesWhere("1");
        assertEquals("milk, eggs", saved.get(0).content);
        // parse throws ParseException unless createdAt is in dd MMM yyyy HH:mm:ss with English
        // month names, so no assert is needed.
        new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US).parse(saved.get(0).createdAt);

        NewNoteActivity second = add(home, "Second", "more");
        waitFor(second::isFinishing);
        // Home's list picks up the second note only after a wait.
        waitFor(() -> rowTitles(home).size() == 2);
        // Only the presence of both titles is checked, not their order.
        assertTrue(rowTitles(home).containsAll(Arrays.asList("Groceries", "Second")));
    }

    @Test
    public void sharedTextOpensANewNoteWithIt() throws Exception {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "from another app");
        // Home started with a plain-text ACTION_SEND intent opens a new note holding that text.
        MainActivity home = start(MainActivity.class, share);
        NewNoteActivity screen = openFrom(home);
        assertEquals("from another app", screen.binding.descEdit.getText().toString());
        assertFalse(screen.binding.titleEdit.isFocused());
        screen.binding.fabSave.performClick();
        waitFor(screen::isFinishing);
        assertEquals("from another app", notesWhere("1").get(0).content);
    }

    @Test
    public void clearBackAndAFailedInsert() throws Exception {
        MainActivity home = startHome();
        home.binding.fabAddNote.performClick();
        NewNoteActivity screen = openFrom(home);
        screen.binding.titleEdit.setText("draft");
        screen.binding.descEdit.setText("text");
        screen.binding.clearButton.performClick();
        settle();
        // Clear empties both fields.
        assertEquals("", screen.binding.titleEdit.getText().toString());
        assertEquals("", screen.binding.descEdit.getText().toString());
        screen.onBackPressed();
        settle();
        waitFor(screen::isFinishing);
        // Backing out of a cleared note saves nothing.
        assertEquals(0, notesWhere("1").size());

        // With the table gone the insert fails, and the screen closes with the creation-error
        // toast.
        NoteDatabase.instance.sql().execSQL("DROP TABLE note");
        NewNoteActivity failing = add(home, "lost", "");
        waitFor(failing::isFinishing);
        assertEquals(failing.getString(R.string.error_there_was_a_problem_creating_new_note), ShadowToast.getTextOfLatestToast());
    }
}
