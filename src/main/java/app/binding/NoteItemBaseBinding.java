/*
 * Holds the note row's two icons, three text views and the Note being shown, for NoteItemBinding
 * to fill from that note.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.m_2;

import model.Note;

public abstract class NoteItemBaseBinding extends m_2 {
    public final ImageView iconView;
    public final ImageView alertIconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView timestampView;
    /**
     * Starts null. With no item, NoteItemBinding's c() binds null texts and hides both icons.
     */
    public Note item;

    public NoteItemBaseBinding(View view, ImageView iconView, ImageView alertIconView, TextView titleView, TextView subtitleView, TextView timestampView) {
        super(0, view);
        this.iconView = iconView;
        this.alertIconView = alertIconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timestampView = timestampView;
    }
}
