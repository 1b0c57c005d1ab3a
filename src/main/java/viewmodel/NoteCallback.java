/*
 * Receives the outcome of an RxJava note write made by NoteViewModel: the completion action posts
 * NOTE_CALL_SUCCESS to noteData, and the error consumer posts a generic message to errorLiveData.
 */
package viewmodel;

import com.bellenia.notes.NoteApp;
import com.bellenia.notes.R;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import notes.ui.SortOption;
import notes.ui.UiEvent;

/**
 * Result of a note write on the edit screen: run() (kind 3) closes the screen, accept() (kind 4) shows
 * the generic error.
 */
public final class NoteCallback implements Consumer, Action {
    public final NoteViewModel owner;
    public final int type;

    public NoteCallback(NoteViewModel owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
        // LiveData.setValue must run on the main thread, which the observeOn call in
        // NoteViewModel.saveNote ensures.
        owner.noteData.setValue(UiEvent.NOTE_CALL_SUCCESS);
    }

    @Override
    public void accept(Object error) {
        // The thrown error is dropped; only the gen_error string, read through NoteApp.appContext,
        // reaches the screen.
        owner.errorLiveData.setValue(SortOption.ofTypeTwo(NoteApp.appContext.getString(R.string.gen_error), -1));
    }
}
