/*
 * Shows an action dialog for a long-pressed note and wires each button to a DialogActionListener;
 * all of them share one do0 context. In section 2 only restore and delete are offered. Elsewhere
 * the dialog offers pin, share, archive and delete, with labels and icons that follow the note's
 * pinned and archived flags.
 */
package notes.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.internal.ads.do0;
import com.bellenia.notes.R;
import com.bellenia.notes.ui.main.MainActivity;

import model.Note;
import res.Drawables;

public final class NoteLongClickListener implements View.OnLongClickListener {
    public final NoteAdapter adapter;
    public final int position;

    public NoteLongClickListener(NoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        MainActivity mainActivity = (MainActivity) this.adapter.listener;
        NoteAdapter noteAdapter = mainActivity.noteAdapter;
        int clickedPosition = this.position;
        Note note = noteAdapter.getNoteAt(clickedPosition);
        do0 actionContext = new do0(mainActivity, clickedPosition, 19);
        // Unboxing needs the view model's section LiveData to hold a value; a null would throw
        // here.
        int section = (Integer) mainActivity.viewModel.section.getValue();
        // If no note is found, no dialog appears, but the long press is still consumed.
        if (note != null) {
            Dialog dialog = new Dialog(mainActivity);
            dialog.setContentView(R.layout.custom_alert_dialog);
            if (dialog.getWindow() != null) {
                // A transparent ColorDrawable replaces the window's default background, leaving
                // only the layout's own.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            TextView noteNameText = (TextView) dialog.findViewById(R.id.tvNoteName);
            String title = note.name;
            // A null or empty name leaves the layout's own text in tvNoteName.
            if (title != null && !title.isEmpty()) {
                noteNameText.setText(note.name);
            }
            TextView actionText = (TextView) dialog.findViewById(R.id.tvPin);
            ImageButton actionButton = (ImageButton) dialog.findViewById(R.id.btnPin);
            // In section 2 the pin slot becomes a Restore button using case 0, and the
            // groupForDeleteScreen views are hidden.
            if (section == 2) {
                dialog.findViewById(R.id.groupForDeleteScreen).setVisibility(8);
                actionText.setText("Restore");
                actionButton.setImageDrawable(Drawables.get(mainActivity, R.drawable.ic_restore));
                actionButton.setOnClickListener(new DialogActionListener(actionContext, note, dialog, 0));
            } else {
                dialog.findViewById(R.id.groupForDeleteScreen).setVisibility(0);
                actionText.setText(note.pinned ? "Unpin" : "Pin");
                ((TextView) dialog.findViewById(R.id.tvArchive)).setText(note.archived ? "Unarchive" : "Archive");
                ((ImageButton) dialog.findViewById(R.id.btnShare)).setOnClickListener(new DialogActionListener(actionContext, note, dialog, 1));
                ImageButton archiveButton = (ImageButton) dialog.findViewById(R.id.btnArchive);
                archiveButton.setImageDrawable(Drawables.get(mainActivity, note.archived ? R.drawable.ic_unarchive : R.drawable.ic_archive));
                archiveButton.setOnClickListener(new DialogActionListener(actionContext, note, dialog, 2));
                actionButton.setImageDrawable(Drawables.get(mainActivity, note.pinned ? R.drawable.ic_unpin : R.drawable.ic_pin));
                actionButton.setOnClickListener(new DialogActionListener(actionContext, note, dialog, 3));
            }
            ((ImageButton) dialog.findViewById(R.id.btnDelete)).setOnClickListener(new DialogActionListener(actionContext, note, dialog, 4));
            dialog.setCancelable(true);
            dialog.show();
        }
        return true;
    }
}
