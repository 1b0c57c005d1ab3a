/*
 * Drives the notes list screen from four NoteViewModel LiveData values: the selected section, the
 * section note count, the search query and the filtered notes. Change handlers set dirty bits 1,
 * 2, 4 and 8 for those four values. c() takes the bits under lock and re-reads all four whenever
 * any bit in mask 63 is set. It then updates the add button, the empty message and the list's
 * visibility, each under its own mask. The constructor sets bit 32, which every mask includes, so
 * the first pass updates every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.m_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.bellenia.notes.NoteApp;
import com.bellenia.notes.R;

import app.notes.viewmodel.NoteViewModel;

import java.util.List;

public final class NoteListBinding extends ActivityMainBinding {
    /**
     * Maps layout ids to indexes 4 to 8, which the private constructor casts to the navigation
     * view, toolbar, coordinator layout and ad view. Index 5 is not passed on.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.navView, 4);
        VIEW_IDS.put(R.id.constLayout, 5);
        VIEW_IDS.put(R.id.toolbar, 6);
        VIEW_IDS.put(R.id.cLayout, 7);
        VIEW_IDS.put(R.id.adView, 8);
    }

    public NoteListBinding(View view) {
        this(view, m_2.f(view, 9, VIEW_IDS));
    }

    // The layout's views are looked up once and handed to the base binding.
    private NoteListBinding(View view, Object[] bindings) {
        super(view, (AdView) bindings[8], (FloatingActionButton) bindings[3], (CoordinatorLayout) bindings[7], (DrawerLayout) bindings[0], (TextView) bindings[1], (NavigationView) bindings[4], (RecyclerView) bindings[2], (MaterialToolbar) bindings[6]);
        this.fabAddNote.setTag(null);
        this.drawerLayout.setTag(null);
        this.tvEmptyMessage.setTag(null);
        this.rvNotes.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.m_2
    public final void c() {
        String str = null;
        int sectionTitle;
        int emptyState;
        int size;
        long j;
        int i;
        int i8;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NoteViewModel noteViewModel = this.viewModel;
        List notes = null;
        // All four slots are registered and read together, so a change to any one of them
        // recomputes every derived value below.
        if ((j & 63) != 0) {
            MutableLiveData sectionLiveData = noteViewModel != null ? noteViewModel.section : null;
            MediatorLiveData countLiveData = noteViewModel != null ? noteViewModel.sectionNotes : null;
            MutableLiveData searchLiveData = noteViewModel != null ? noteViewModel.searchQuery : null;
            MediatorLiveData notesLiveData = noteViewModel != null ? noteViewModel.notes : null;
            // These slot numbers match the cases in g(); for example, a change in slot 2 sets bit
            // 4.
            updateLiveDataRegistration(0, sectionLiveData);
            updateLiveDataRegistration(1, countLiveData);
            updateLiveDataRegistration(2, searchLiveData);
            updateLiveDataRegistration(3, notesLiveData);
            Integer value = sectionLiveData != null ? (Integer) sectionLiveData.getValue() : null;
            Integer count = countLiveData != null ? (Integer) countLiveData.getValue() : null;
            str = searchLiveData != null ? (String) searchLiveData.getValue() : null;
            if (notesLiveData != null) {
                notes = (List) notesLiveData.getValue();
            }
            // A null section or count is treated as 0, so with no view model the screen behaves as
            // section 0 with a zero count.
            sectionTitle = value == null ? 0 : value;
            emptyState = count == null ? 0 : count;
            size = notes != null ? notes.size() : 0;
            long j8 = j & 49;
            if (j8 != 0) {
                boolean z7 = sectionTitle == 0;
                if (j8 != 0) {
                    j |= z7 ? 512L : 256L;
                }
                // Only section 0 shows the add button (0 is visible, 4 is invisible). This is
                // applied under mask 49, which covers section changes and bits 16 and 32.
                i = z7 ? 0 : 4;
            } else {
                i = 0;
            }
            long j9 = j & 56;
            if (j9 != 0) {
                boolean z8 = size != 0;
                if (j9 != 0) {
                    j |= z8 ? 128L : 64L;
                }
                // The list is visible (0) when it holds any note and gone (8) when it is empty.
                // This is applied under mask 56, which covers notes changes.
                i8 = z8 ? 0 : 8;
            } else {
                i8 = 0;
            }
        } else {
            sectionTitle = 0;
            emptyState = 0;
            size = 0;
            i8 = 0;
            i = 0;
        }
        if ((49 & j) != 0) {
            this.fabAddNote.setVisibility(i);
        }
        if ((j & 63) != 0) {
            TextView emptyView = this.tvEmptyMessage;
            String message;
            // Worked example: section 1 with a count of 3 and the query "work" takes the second
            // branch and shows the archived search message. A count of 0 picks the section's plain
            // empty text before the query is looked at.
            switch (sectionTitle) {
                case 0: // notes
                    // A nonzero count with an empty query leaves the current text unchanged.
                    // Sections other than 0 to 2 match no case and also keep their text.
                    if (emptyState == 0)
                        message = NoteApp.appContext.getString(R.string.click_button_nto_add_new_note);
                    else if (!str.isEmpty())
                        message = "We didn't find any notes.\nTry different search keyword.";
                    else
                        message = null; // leave the text unchanged
                    if (message != null) emptyView.setText(message);
                    break;
                case 1: // archive
                    if (emptyState == 0)
                        message = "No archived notes.";
                    else if (!str.isEmpty())
                        message = "No archived notes found.\nTry different search keyword.";
                    else
                        message = null;
                    if (message != null) emptyView.setText(message);
                    break;
                case 2: // trash
                    if (emptyState == 0)
                        message = "No deleted notes.";
                    else if (!str.isEmpty())
                        message = "No deleted notes found.\nTry different search keyword.";
                    else
                        message = null;
                    if (message != null) emptyView.setText(message);
                    break;
            }

            // The message view shows only when the notes list is empty, whichever text was chosen
            // above.
            emptyView.setVisibility(size > 0 ? 8 : 0);
        }
        if ((j & 56) != 0) {
            this.rvNotes.setVisibility(i8);
        }
    }

    @Override // androidx.databinding.m_2
    public final boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.m_2
    public final boolean g(int i, Object obj, int i8) {
        switch (i) {
            case 0: // selected section
                // Change id 0 on the section slot sets bit 1; other change ids are ignored.
                if (i8 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1: // total notes count
                return onChangeEmptyState(i8);
            case 2: // search query
                return onChangeSearchText(i8);
            case 3: // notes list
                return onChangeNotesList(i8);
            default:
                return false;
        }
    }

    /**
     * Bit 4 is only in mask 63, so a query change refreshes just the empty message and its
     * visibility.
     */
    public final boolean onChangeSearchText(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 is in masks 63 and 56, so a new list refreshes both the empty message and the list's
     * visibility.
     */
    public final boolean onChangeNotesList(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is only in mask 63, so a count change refreshes the empty message and its visibility
     * but not the add button or the list.
     */
    public final boolean onChangeEmptyState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
}
