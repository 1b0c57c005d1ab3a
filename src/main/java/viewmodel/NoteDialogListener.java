/*
 * Handles the dialog button click by posting NOTE_CALL_DELETE to the owning NoteViewModel's
 * noteData, leaving the observing screen to act on it.
 */
package viewmodel;

import android.content.DialogInterface;

import notes.ui.UiEvent;

/**
 * OK in the edit screen's delete dialog (kind 2): the screen returns the note for deletion.
 */
public final class NoteDialogListener implements DialogInterface.OnClickListener {
    public final NoteViewModel owner;
    public final int kind;

    public NoteDialogListener(NoteViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dialog clicks arrive on the main thread, so setValue is allowed here; which is ignored,
        // so any button wired to this listener deletes.
        owner.noteData.setValue(UiEvent.NOTE_CALL_DELETE);
    }
}
