/*
 * LiveData observer for the edit screen. Kind 1 treats each value as a SortOption and shows its
 * label in a short toast. Every other kind casts the value to UiEvent and passes it, with the
 * activity, to the static handleEvent. A value of the wrong type for the kind throws
 * ClassCastException.
 */
package editnote;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bellenia.notes.ui.UiHelpers;
import com.bellenia.notes.ui.edit_note.EditNoteActivity;

import notes.ui.SortOption;
import notes.ui.UiEvent;

/**
 * Hands the edit screen's events to EditNoteActivity.handleEvent (kinds 0 and 2); kind 1 shows a
 * message.
 */
public final class EventObserver implements Observer<Object> {
    public final EditNoteActivity activity;
    public final int kind;

    public EventObserver(EditNoteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1) {
            Toast toast = UiHelpers.makeToast(activity, ((SortOption) value).label);
            if (toast != null) {
                toast.show();
            }
            return;
        }
        EditNoteActivity.handleEvent(activity, (UiEvent) value);
    }
}
