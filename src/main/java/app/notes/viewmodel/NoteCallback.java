package app.notes.viewmodel;

import com.bellenia.notes.NoteApp;
import com.bellenia.notes.R;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import notes.ui.SortOption;
import notes.ui.UiEvent;

/**
 * Type selects the reaction: accept handles a failed write, run a completed one. The view model uses 0
 * for delete-from-trash failure, 1 for move-to-trash success, 2 for move-to-trash failure, 3 for
 * favorite failure, 4 for restore success and 5 for restore failure.
 */
public final class NoteCallback implements Consumer, Action {

    public final int type;

    public final NoteViewModel owner;

    public NoteCallback(final NoteViewModel viewModel, final int type) {
        this.type = type;
        this.owner = viewModel;
    }

    @Override
    public void accept(Object id) {
        switch (this.type) {
            case 0:
                // Deleting a note from trash failed
                owner.snackbar.setValue(SortOption.ofTypeTwo(NoteApp.appContext.getResources()
                        .getString(R.string.gen_error), 2));
                break;
            case 2:
                // Moving a note to trash failed
                owner.errorEvent.setValue(UiEvent.NOTE_CALL_FAILURE);
                break;
            case 3:
                // Favorite toggle status write error
                owner.snackbar.setValue(SortOption.ofTypeTwo(NoteApp.appContext.getResources()
                        .getString(R.string.gen_error), 1));
                break;
            case 5:
                // There was an error trying to restore note from trash
                owner.snackbar.setValue(SortOption.ofTypeOne(NoteApp.appContext.getResources()
                        .getString(R.string.gen_error), -1));
                break;
            case 6:
                owner.snackbar.setValue(SortOption.ofTypeTwo(NoteApp.appContext.getResources()
                        .getString(R.string.gen_error), 1));
                break;
            default:
                // Any other type used as an error callback expects the argument to be a Throwable;
                // anything else fails this cast.
                final java.lang.Throwable t = (java.lang.Throwable) id;
                // The raw error message goes straight to the snackbar here, unlike the generic
                // text used above.
                owner.snackbar.setValue(SortOption.ofTypeTwo(t.getMessage(), -1));
        }
    }

    @Override
    public void run() {
        switch (this.type) {
            case 1:
                owner.errorEvent.setValue(UiEvent.NOTE_CALL_DELETE);
                break;
            case 4:
                owner.snackbar.setValue(SortOption.ofTypeOne(null, -1));
                break;
            default:
                // Nothing to do for the other callbacks
                break;
        }
    }
}
