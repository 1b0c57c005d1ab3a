/*
 * Abstract binding for the note list screen. It keeps the layout's views, which the concrete
 * binding passes in once and cannot replace, and the NoteViewModel that each binding pass reads.
 * Construction hands the root view and the observable slot count to m_2. After that, the subclass
 * assigns viewModel and runs the bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.m_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import app.notes.viewmodel.NoteViewModel;

/**
 * Base for the note list screen's binding: its views and the view model read at each pass.
 */
public abstract class ActivityMainBinding extends m_2 {
    public final AdView adView;
    public final FloatingActionButton fabAddNote;
    public final CoordinatorLayout coordinatorLayout;
    public final DrawerLayout drawerLayout;
    public final TextView tvEmptyMessage;
    public final NavigationView navigationView;
    /**
     * Shows the notes, whose rows change according to the ItemDiffCallback rules.
     */
    public final RecyclerView rvNotes;
    public final MaterialToolbar toolbar;
    /**
     * Not set by the constructor, so it stays null until the subclass assigns it, and binding code
     * must allow for null.
     */
    public NoteViewModel viewModel;

    public ActivityMainBinding(View root, AdView adView, FloatingActionButton fabAddNote, CoordinatorLayout coordinatorLayout, DrawerLayout drawerLayout, TextView tvEmptyMessage, NavigationView navigationView, RecyclerView rvNotes, MaterialToolbar toolbar) {
        // The 4 matches the four slots (0-3) that NoteListBinding registers in c() and handles in g().
        super(4, root);
        this.adView = adView;
        this.fabAddNote = fabAddNote;
        this.coordinatorLayout = coordinatorLayout;
        this.drawerLayout = drawerLayout;
        this.tvEmptyMessage = tvEmptyMessage;
        this.navigationView = navigationView;
        this.rvNotes = rvNotes;
        this.toolbar = toolbar;
    }
}
