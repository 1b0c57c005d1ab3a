/*
 * Declares the view fields a note editing screen binds to, plus the NoteViewModel they read from.
 * The constructor receives each view already located and keeps it in a public final field, so
 * callers and subclasses reach widgets directly. Only mViewModel stays mutable and starts unset;
 * NoteEditBindingImpl reads it on every click and rebind.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.m_2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import viewmodel.NoteViewModel;

/**
 * A UI helper class that declares all bindings.
 */
public abstract class NoteEditBinding extends m_2 {
    /**
     * Views arrive in a fixed order that NoteEditBindingImpl fills from its own array. Swapping
     * two arguments of the same type, such as the many ImageViews, would still compile but would
     * attach the wrong view to a field.
     */
    public NoteEditBinding(View _root,
                           AdView adView, ImageView archiveIcon, ImageView backButton,
                           ImageView deleteButton, ImageView lockIcon, ImageView markedIcon,
                           Button restoreButton, FloatingActionButton saveFab,
                           ImageView shareButton, ConstraintLayout topLayout,
                           EditText titleEdit, EditText contentEdit, Group buttonGroup,
                           ProgressBar progressBar, TextView dateText) {
        super(4, _root);
        this.adView = adView;
        this.archiveIcon = archiveIcon;
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.lockIcon = lockIcon;
        this.markedIcon = markedIcon;
        this.restoreButton = restoreButton;
        this.saveFab = saveFab;
        this.shareButton = shareButton;
        this.topLayout = topLayout;
        this.titleEdit = titleEdit;
        this.contentEdit = contentEdit;
        this.buttonGroup = buttonGroup;
        this.progressBar = progressBar;
        this.dateText = dateText;
    }

    public final AdView adView;

    public final ImageView archiveIcon;

    public final ImageView backButton;

    public final ImageView deleteButton;

    public final ImageView lockIcon;

    public final ImageView markedIcon;

    public final Button restoreButton;

    public final FloatingActionButton saveFab;

    public final ImageView shareButton;

    public final ConstraintLayout topLayout;

    public final EditText titleEdit;

    public final EditText contentEdit;

    public final Group buttonGroup;

    public final ProgressBar progressBar;

    public final TextView dateText;

    /**
     * May be null: every reader in NoteEditBindingImpl and TextChangeListener checks for null,
     * then either does nothing or binds default values.
     */
    public NoteViewModel mViewModel;
}
