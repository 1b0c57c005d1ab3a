/*
 * Dialog button listener that, on any button, calls notifyChanged on the activity's note adapter
 * with the stored position, null and 1. Both kind branches do the same thing. The constructor
 * takes position second and kind third.
 */
package app.notes.viewmodel;

import android.content.DialogInterface;

import com.bellenia.notes.ui.main.MainActivity;

public final class MainActivityPositionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final int position;

    public MainActivityPositionListener(MainActivity mainActivity, int i, int i2) {
        this.kind = i2;
        this.activity = mainActivity;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.activity;
        int i2 = this.position;
        switch (this.kind) {
            case 0:
                mainActivity.noteAdapter.notifier.notifyChanged(i2, null, 1);
                return;
            default:
                mainActivity.noteAdapter.notifier.notifyChanged(i2, null, 1);
                return;
        }
    }
}
