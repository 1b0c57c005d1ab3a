package editnote;

import model.Note;
import notes.ui.UiEvent;
import viewmodel.NoteViewModel;

/**
 * Result of loading the note to edit: kind 1 shows the loaded note, kind 2 (a failed load) closes
 * the screen.
 */
public final class NoteConsumer implements o8.b_2 {
    public final NoteViewModel owner;
    public final int kind;

    public NoteConsumer(NoteViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void g(Object value) {
        owner.loadingLiveData.k(Boolean.FALSE);
        if (kind == 1) {
            Note note = (Note) value;
            owner.noteLiveData.k(note);
            owner.titleLiveData.k(note.name);
            owner.noteData.k(UiEvent.NOTE_FETCH_SUCCESS);
        } else {
            owner.noteData.k(UiEvent.NOTE_CALL_FAILURE);
        }
    }
}
