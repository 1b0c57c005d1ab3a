/*
 * Opens the editor for the tapped note: it reads the note id at the stored position, hides the
 * keyboard and starts EditNoteActivity for a result with request code 1.
 */
package notes.ui;

import android.content.Intent;
import android.view.View;

import com.bellenia.notes.ui.UiHelpers;
import com.bellenia.notes.ui.edit_note.EditNoteActivity;
import com.bellenia.notes.ui.main.MainActivity;

import java.io.Serializable;

import notes.listener.NoteActions;
import model.Note;

public final class NoteClickListener implements View.OnClickListener {
    public final NoteAdapter adapter;
    public final int position;

    public NoteClickListener(NoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NoteAdapter adapter = this.adapter;
        NoteActions listener = adapter.listener;
        long noteId = ((Note) adapter.differ.readOnlyList.get(this.position)).id;
        // The adapter's listener must be a MainActivity, or this cast throws.
        MainActivity mainActivity = (MainActivity) listener;
        mainActivity.getClass();
        UiHelpers.hideKeyboard(mainActivity);
        Intent intent = new Intent(mainActivity, EditNoteActivity.class);
        intent.putExtra("editNoteId", noteId);
        // editNoteId carries the long id, and selected_view carries the view model's current
        // section value as a Serializable.
        intent.putExtra("selected_view", (Serializable) mainActivity.viewModel.section.getValue());
        mainActivity.startActivityForResult(intent, 1);
    }
}
