/*
 * LiveData observer for the new-note screen's events: each UiEvent is passed, with the held
 * activity, to NewNoteActivity.handleEvent.
 */
package handlers;

import androidx.lifecycle.Observer;

import com.bellenia.notes.ui.new_note.NewNoteActivity;

import notes.ui.UiEvent;

/**
 * Hands the new-note screen's events to NewNoteActivity.handleEvent (kind 3).
 */
public final class EditClickHandler implements Observer<UiEvent> {
    public final NewNoteActivity activity;
    public final int kind;

    public EditClickHandler(NewNoteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(UiEvent event) {
        NewNoteActivity.handleEvent(activity, event);
    }
}
