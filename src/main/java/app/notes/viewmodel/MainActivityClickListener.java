/*
 * Click listener whose action is chosen by the kind fixed at construction, all acting on one
 * MainActivity. Kind 0 hides the keyboard and opens NewNoteActivity. The other kinds pass the
 * activity's selected note to its view model, so selectedNote must be set before the click
 * arrives.
 */
package app.notes.viewmodel;

import android.content.Intent;
import android.view.View;

import com.bellenia.notes.ui.UiHelpers;
import com.bellenia.notes.ui.main.MainActivity;
import com.bellenia.notes.ui.new_note.NewNoteActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0:
                UiHelpers.hideKeyboard(mainActivity);
                mainActivity.startActivity(new Intent(mainActivity, NewNoteActivity.class));
                return;
            // Kinds 1 and 3 flip the selected note's archived flag back. Kind 3 is the undo of the
            // archive snackbar.
            case 1:
                mainActivity.viewModel.toggleFavorite(mainActivity.selectedNote, false);
                return;
            // MainActivityObserver attaches kind 2 to the delete snackbar's action; it restores
            // the selected note.
            case 2:
                mainActivity.viewModel.restoreNote(mainActivity.selectedNote);
                return;
            case 3:
                mainActivity.viewModel.toggleFavorite(mainActivity.selectedNote, false);
                return;
            // Any kind above 3, such as the 4 used for the delete snackbar raised by a sort
            // option, also restores the selected note.
            default:
                mainActivity.viewModel.restoreNote(mainActivity.selectedNote);
                return;
        }
    }
}
