/*
 * Dialog button listener that records the note it was built with as the activity's selected note,
 * then asks the view model to move or delete it. Both kind branches do the same thing, so the kind
 * passed in does not change the outcome.
 */
package app.notes.viewmodel;

import android.content.DialogInterface;

import com.bellenia.notes.ui.main.MainActivity;

import model.Note;

public final class MainActivityConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final Note note;

    public MainActivityConfirmListener(MainActivity mainActivity, Note note, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.note = note;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                Note note = this.note;
                // selectedNote is set first because the later snackbar and toast text and their
                // undo actions read the note from this field.
                mainActivity.selectedNote = note;
                mainActivity.viewModel.moveOrDelete(note);
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                Note note2 = this.note;
                mainActivity2.selectedNote = note2;
                mainActivity2.viewModel.moveOrDelete(note2);
                return;
        }
    }
}
