/*
 * Cancel listener that, when the dialog is cancelled, calls notifyChanged on the activity's note
 * adapter with the stored position, null and 1, so that row is redrawn.
 */
package app.notes.viewmodel;

import android.content.DialogInterface;

import com.bellenia.notes.ui.main.MainActivity;

public final class MainActivityCancelListener implements DialogInterface.OnCancelListener {
    public final MainActivity activity;
    public final int position;

    public MainActivityCancelListener(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
        this.position = i;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.noteAdapter.notifier.notifyChanged(this.position, null, 1);
    }
}
