/*
 * Holds the note editor's view references and its NoteEditViewModel for NoteEditBinding2, which
 * fills these fields through this constructor and refreshes the views from the model.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.m_2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import editor.NoteEditViewModel;

public abstract class NoteEditBaseBinding extends m_2 {
    public final AdView adView;
    public final ImageView clearButton;
    public final EditText descEdit;
    public final FloatingActionButton fabSave;
    public final ProgressBar progressBar;
    public final TextView dateView;
    public final EditText titleEdit;
    /**
     * Starts null. NoteEditBinding2 reads it on each rebind and on each click. With no model it
     * passes null values to the views and skips the save and clear calls.
     */
    public NoteEditViewModel mViewModel;

    public NoteEditBaseBinding(View view, AdView adView, ImageView clearButton, FloatingActionButton fabSave, EditText titleEdit, EditText descEdit, ProgressBar progressBar, TextView dateView) {
        super(3, view);
        this.adView = adView;
        this.clearButton = clearButton;
        this.fabSave = fabSave;
        this.titleEdit = titleEdit;
        this.descEdit = descEdit;
        this.progressBar = progressBar;
        this.dateView = dateView;
    }
}
