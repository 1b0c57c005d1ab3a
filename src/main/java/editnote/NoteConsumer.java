/*
 * Rx consumer for a note-load result, built as kind 1 for success, where the value is the Note, or
 * another kind for failure, where the value is ignored. Loading is cleared first in both cases. On
 * success the note and its title are published before the fetch-success event, so event observers
 * find both already set.
 */
package editnote;

import io.reactivex.functions.Consumer;

import model.Note;
import notes.ui.UiEvent;
import viewmodel.NoteViewModel;

/**
 * Result of loading the note to edit: kind 1 shows the loaded note, kind 2 (a failed load) closes
 * the screen.
 */
public final class NoteConsumer implements Consumer {
    public final NoteViewModel owner;
    public final int kind;

    public NoteConsumer(NoteViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        owner.loadingLiveData.setValue(Boolean.FALSE);
        if (kind == 1) {
            Note note = (Note) value;
            owner.noteLiveData.setValue(note);
            owner.titleLiveData.setValue(note.name);
            owner.noteData.setValue(UiEvent.NOTE_FETCH_SUCCESS);
        } else {
            owner.noteData.setValue(UiEvent.NOTE_CALL_FAILURE);
        }
    }
}
