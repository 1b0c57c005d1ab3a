/*
 * Keeps the note editor's views in step with the title, description and loading LiveData of
 * NoteEditViewModel, and forwards clear and save clicks to that model. A change reported through
 * g() sets bit 1, 2 or 4 in mDirtyFlags. c() takes and clears the flags under the object lock and
 * updates only the views whose masks match. Bit 16, set by the constructor, marks the first pass,
 * which also installs the listeners, the text watchers and the current date. Every read and write
 * of mDirtyFlags is synchronized on this object.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;
import androidx.lifecycle.MutableLiveData;

import bindingadapters.CamUtils;

import com.bellenia.notes.R;
import com.bellenia.notes.generated.callback.OnClickListener;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import click.EditClickHandler;
import editor.NoteEditViewModel;
import listeners.CallbackListener;
import strings.StringConcat;

public final class NoteEditBinding2 extends NoteEditBaseBinding implements EditClickHandler {
    /**
     * Pairs layout ids with bindings indexes 8 and 9; index 9 is the one the constructor casts to
     * the ad view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final TextView charCountView;
    public final OnClickListener clearClickListener;
    public final CallbackListener mTextWatcher = new CallbackListener(8, this);

    public final TextChangeListener mDescWatcher = new TextChangeListener(this, 1);
    /**
     * Bit 1 is title, 2 is description, 4 is loading and 16 is the first full pass. Bit 8 sits in
     * each of the masks 25, 26 and 28, so that bit alone re-reads all three values.
     */
    public long mDirtyFlags = -1L;

    public final OnClickListener fabClickListener;

    static {
        VIEW_IDS.put(R.id.svNoteDesc, 8);
        VIEW_IDS.put(R.id.adView, 9);
    }

    public NoteEditBinding2(View view) {
        this(view, m_2.f(view, 10, VIEW_IDS));
    }

    // The layout's views are looked up once and handed to the base binding.
    private NoteEditBinding2(View view, Object[] bindings) {
        super(view, (AdView) bindings[9], (ImageView) bindings[1], (FloatingActionButton) bindings[7], (EditText) bindings[5], (EditText) bindings[4], (ProgressBar) bindings[6], (TextView) bindings[2]);
        this.clearButton.setTag(null);
        this.fabSave.setTag(null);
        this.titleEdit.setTag(null);
        this.descEdit.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.charCountView = (TextView) bindings[3];
        this.charCountView.setTag(null);
        this.progressBar.setTag(null);
        this.dateView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        fabClickListener = new OnClickListener(this, 2, 1);
        clearClickListener = new OnClickListener(this, 1, 1);
        synchronized (this) {
            // Only bit 16 is set, and every mask c() tests includes 16, so the first pass reads
            // all three LiveData values and wires the listeners.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        // Id 1 clears and id 2 saves, matching the second argument each listener is built with.
        // Any other id does nothing, and so does a click with no view model.
        if (i != 1) {
            if (i == 2) {
                NoteEditViewModel noteEditViewModel = this.mViewModel;
                if (noteEditViewModel != null) {
                    noteEditViewModel.onSaveClicked();
                }
            }
        } else {
            NoteEditViewModel noteEditViewModel = this.mViewModel;
            if (noteEditViewModel != null) {
                noteEditViewModel.onClearClicked(this.e.getContext());
            }
        }
    }

    @Override // androidx.databinding.m_2
    public final void c() {
        String title;
        String charCount;
        String desc;
        long j;
        boolean saveEnable;
        int i;
        String currentDateText;
        // Taking and zeroing the flags in one locked step keeps a change flagged while c() runs
        // for the next pass instead of losing it.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NoteEditViewModel noteEditViewModel = this.mViewModel;
        if ((j & 16) != 0) {
            // The date is taken only on the bit 16 pass, so it shows the time of the first bind
            // and is not refreshed by later title or description changes.
            currentDateText = new SimpleDateFormat("MMMM dd HH:mm", Locale.getDefault()).format(Calendar.getInstance().getTime());
        } else {
            currentDateText = null;
        }
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                MutableLiveData titleLiveData = noteEditViewModel != null ? noteEditViewModel.title : null;
                // The slot numbers 0, 1 and 2 used in these registrations are the ids g() switches
                // on.
                updateLiveDataRegistration(0, titleLiveData);
                title = titleLiveData != null ? (String) titleLiveData.getValue() : null;
                // A null title counts as length 0 for the character count.
                int length = title != null ? title.length() : 0;
                charCount = StringConcat.concat(StringConcat.concat(String.valueOf(length), " "), "chars");
            } else {
                title = null;
                charCount = null;
            }
            if ((j & 26) != 0) {
                MutableLiveData descLiveData = noteEditViewModel != null ? noteEditViewModel.description : null;
                updateLiveDataRegistration(1, descLiveData);
                desc = descLiveData != null ? (String) descLiveData.getValue() : null;
            } else {
                desc = null;
            }
            if ((j & 28) != 0) {
                MutableLiveData loadingLiveData = noteEditViewModel != null ? noteEditViewModel.loading : null;
                updateLiveDataRegistration(2, loadingLiveData);
                Boolean bd = loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null;
                // A missing loading value counts as not loading.
                boolean bbool = bd == null ? false : bd;

                if ((j & 28) != 0) {
                    j |= bbool ? 64L : 32L;
                    j |= bbool ? 256L : 128L;
                }
                // While loading, the progress bar gets visibility 0 (visible) and save is
                // disabled; otherwise it gets 4 (invisible) and save is enabled.
                i = bbool ? 0 : 4;
                saveEnable = !bbool;
            } else {
                saveEnable = false;
                i = 0;
            }
        } else {
            title = null;
            charCount = null;
            desc = null;
            saveEnable = false;
            i = 0;
        }
        if ((j & 16) != 0) {
            // Click listeners, text watchers and the date are set only on the bit 16 pass, so
            // later rebinds don't reinstall them.
            this.clearButton.setOnClickListener(this.clearClickListener);
            this.fabSave.setOnClickListener(this.fabClickListener);
            CamUtils.setTextWatcher(this.titleEdit, this.mTextWatcher);
            CamUtils.setTextWatcher(this.descEdit, this.mDescWatcher);
            CamUtils.setText(this.dateView, currentDateText);
        }
        if ((j & 28) != 0) {
            this.fabSave.setEnabled(saveEnable);
            this.progressBar.setVisibility(i);
        }
        if ((j & 25) != 0) {
            // Title text and its character count always change together, whenever mask 25 matches.
            CamUtils.setText(this.titleEdit, title);
            CamUtils.setText(this.charCountView, charCount);
        }
        if ((26 & j) != 0) {
            CamUtils.setText(this.descEdit, desc);
        }
    }

    @Override // androidx.databinding.m_2
    public final boolean d() {
        synchronized (this) {
            // Reports whether any bit is pending, read under the same lock c() uses.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.m_2
    public final boolean g(int i, Object obj, int i8) {
        // i is the slot number given to updateLiveDataRegistration() in c(): 0 title, 1 description,
        // 2 loading. Only change id 0 marks a bit.
        switch (i) {
            case 0: // title
                // Change id 0 on slot 0 sets bit 1, which mask 25 in c() turns into a title and
                // character count refresh.
                if (i8 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1: // description
                return onChangeDescription(i8);
            case 2: // loading state
                return onChangeSaveVisibility(i8);
            default:
                return false;
        }
    }

    /**
     * Sets bit 2 on change id 0, so c() re-reads the description under mask 26. Other ids return
     * false and leave the flags alone.
     */
    public final boolean onChangeDescription(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4 on change id 0, which mask 28 in c() uses to refresh the save button's enabled
     * state and the progress bar.
     */
    public final boolean onChangeSaveVisibility(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
}
