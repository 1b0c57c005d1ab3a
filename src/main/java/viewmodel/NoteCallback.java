package viewmodel;

import com.bellenia.notes.NoteApp;
import com.bellenia.notes.R;

import notes.ui.SortOption;
import notes.ui.UiEvent;

/**
 * Result of a note write on the edit screen: run() (kind 3) closes the screen, g() (kind 4) shows
 * the generic error.
 */
public final class NoteCallback implements o8.b_2, o8.a_2 {
    public final NoteViewModel owner;
    public final int type;

    public NoteCallback(NoteViewModel owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
        owner.noteData.setValue(UiEvent.NOTE_CALL_SUCCESS);
    }

    @Override
    public void g(Object error) {
        owner.errorLiveData.setValue(SortOption.ofTypeTwo(NoteApp.appContext.getString(R.string.gen_error), -1));
    }
}
