/*
 * Main notes screen: it shows the note list, a navigation drawer with home, archive, trash and
 * settings entries, a search menu and a button to add a note. onCreate builds the views and view
 * model in setupViews and then attaches the LiveData observers, so setupViews must run first
 * because observeViewModel reads the viewModel field it assigns. The viewModel's section value (0
 * home, 1 archive, 2 trash) steers back handling, result messages and delete dialogs. onResume
 * copies saved preferences into the view model. onActivityResult handles results returned by the
 * note editor and by an identity check.
 */
package com.bellenia.notes.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bellenia.notes.NoteApp;
import com.bellenia.notes.R;
import com.bellenia.notes.ui.UiHelpers;
import com.bellenia.notes.ui.new_note.NewNoteActivity;
import com.bellenia.notes.ui.settings.SettingsActivity;
import com.google.android.gms.internal.ads.do0;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import compat.BaseActionBar;
import compat.CompatActivity;
import compat.CompatDelegate;
import compat.DecorActionBar;
import compat.DialogParams;
import compat.DrawerIndicator;
import compat.DrawerToggle;
import compat.GestureHelper;
import compat.ThemeManager;
import compat.ToolbarAppBar;

import app.notes.viewmodel.MainActivityCancelListener;
import app.notes.viewmodel.MainActivityClickListener;
import app.notes.viewmodel.MainActivityConfirmListener;
import app.notes.viewmodel.MainActivityHolder;
import app.notes.viewmodel.MainActivityObserver;
import app.notes.viewmodel.MainActivityPositionListener;
import app.notes.viewmodel.NoteViewModel;
import app.notes.viewmodel.SearchQueryListener;

import model.Note;

import navigation.NavigationItemListener;

import listener.NoteItemListener;

import app.binding.ActivityMainBinding;
import app.binding.NoteListBinding;

import app.holder.MultiTypeHolder;

import theme.ThemedContext;

import recycler.BaseLayoutManager;
import recycler.GestureListener;
import recycler.ItemHolder;
import recycler.ItemTouchListener;
import recycler.SwipeAnimation;
import recycler.SwipeCallback;
import recycler.SwipeHelper;

import popup.UndoSnackbar;
import popup.SnackbarFrame;

import notes.ui.NoteAdapter;

import java.util.ArrayList;

/**
 * Acts as the adapter's item listener and the drawer's item listener, so note taps and drawer
 * selections both come back to this instance.
 */
public class MainActivity extends CompatActivity implements NoteItemListener, NavigationItemListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in setupViews; every other method reads it, so none may run before setupViews.
     */
    public NoteViewModel viewModel;
    public ActivityMainBinding binding;
    public NoteAdapter noteAdapter;
    /**
     * Holds the note last acted on. It is set just before moveOrDelete or when an archived note
     * comes back, and it keeps that value afterwards.
     */
    public Note selectedNote;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupViews();

        observeViewModel();

        final Intent intent = getIntent();
        final String action = intent.getAction();
        final String type = intent.getType();

        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                String extAppText = intent.getStringExtra(Intent.EXTRA_TEXT);
                Intent openNewNoteIntent = new Intent(this, NewNoteActivity.class);
                openNewNoteIntent.putExtra("extAppTxt", extAppText);
                startActivity(openNewNoteIntent);
                intent.setData(null);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences mSharedPreferences = NoteApp.appContext.getSharedPreferences("SimpleNotesPrefUser", MODE_PRIVATE);

        // The comparison ignores case, and a null current value never matches, so a null style is
        // always replaced, for example by the default "Grid style view".
        String prefViewStyle = mSharedPreferences.getString("ApplicationSelectedViewStyle", "Grid style view");
        if (!prefViewStyle.equalsIgnoreCase(viewModel.viewStyle.getValue()))
            viewModel.viewStyle.setValue(prefViewStyle);

        // -2 marks a missing preference; the sort order is then left as it is.
        int defSortBy = BaseActionBar.getInt("AppSortBySelection", -2);
        if (defSortBy != -2 && viewModel.sortOrder.getValue() != defSortBy)
            viewModel.sortOrder.setValue(defSortBy);

        int themedResId = BaseActionBar.getInt("ApplicationSelectedTheme", -2);
        if (themedResId != ThemeManager.currentTheme)
            ThemeManager.applyTheme(themedResId);

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && null != data) {
                // The result carries either a delete flag with the edited note's id, or a
                // serialized note under "archive". The delete flag is checked first.
                boolean isDelete = data.getBooleanExtra("delete", false);
                Note archiveNote = (Note) data.getSerializableExtra("archive");
                if (isDelete) {
                    // The id is matched against the adapter's current list. If no note has that id
                    // (the default is 0), selectedNote stays null and nothing is deleted.
                    long editNoteId = data.getLongExtra("editNoteId", 0);
                    selectedNote = null;
                    for (Note note : (java.util.List<Note>) noteAdapter.differ.readOnlyList) {
                        if (note.id == editNoteId) {
                            selectedNote = note;
                            break;
                        }
                    }
                    if (selectedNote != null)
                        viewModel.moveOrDelete(selectedNote);
                } else if (archiveNote != null) {
                    selectedNote = archiveNote;
                    String msg;
                    // screen type 1 is the archive
                    if (viewModel.section.getValue() != null && viewModel.section.getValue() == 1)
                        msg = "Note: " + selectedNote.name + " unarchived!";
                    else
                        msg = "Note: " + selectedNote.name + " archived!";

                    // Shown for 5000 ms; its action is handled by MainActivityClickListener case
                    // 1.
                    UndoSnackbar snackbar = UndoSnackbar.make(binding.coordinatorLayout,
                            msg, 5000);
                    int snackbarActionColor = getResources().getColor(R.color.snackBarActionColor);
                    snackbar.setActionListener(new MainActivityClickListener(this, 1));
                    final SnackbarFrame snackBarView = snackbar.layout;
                    ((SnackbarContentLayout) snackBarView.getChildAt(0)).getActionView().setTextColor(snackbarActionColor);
                    snackBarView.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.customToastBackground)));
                    snackbar.show();
                }
            }
        } else if (requestCode == 125) {
            // On success the whole screen is rebuilt and observers are attached again, in the same
            // order as in onCreate. On failure the user gets a toast and the activity closes.
            if (resultCode == RESULT_OK) {
                setupViews();
                observeViewModel();
            } else {
                Toast.makeText(this, "Unable to verify user's identity", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public final void invalidateOptionsMenu() {
        UiHelpers.hideKeyboard(this);
        viewModel.searchQuery.setValue("");
        super.invalidateOptionsMenu();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.search_menu, menu);
        ((SearchView) menu.findItem(R.id.action_search).getActionView())
                .setOnQueryTextListener(new SearchQueryListener(this));
        return true;
    }

    @Override
    public final void onBackPressed() {
        // close navigation drawer if is opened
        final boolean isDrawerOpen = binding.drawerLayout.f(Gravity.START) != null && DrawerLayout.o(binding.drawerLayout.f(Gravity.START));

        if (isDrawerOpen) {
            binding.drawerLayout.d();
        } else if (viewModel.section.getValue() != null && (viewModel.section.getValue() == 1 || viewModel.section.getValue() == 2)) {
            // archive or trash screen: go back to the home screen
            MenuItem navHome = binding.navigationView.getMenu().findItem(R.id.navHome);
            // handleNavigationItem sets section 0 and also reaches the drawer call at its end.
            handleNavigationItem(navHome);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onStart() {
        // Runs each time the screen becomes visible, so a keyboard left open by another screen is
        // hidden.
        super.onStart();
        UiHelpers.hideKeyboard(this);
    }

    /**
     * All six observers are MainActivityObserver instances told apart by the case number 0 to 5.
     * They are tied to this activity's lifecycle. Calling this again adds new observer objects.
     */
    public final void observeViewModel() {
        viewModel.notes.observe(this, new MainActivityObserver(this, 0));
        viewModel.errorEvent.observe(this, new MainActivityObserver(this, 1));
        viewModel.section.observe(this, new MainActivityObserver(this, 2));
        viewModel.snackbar.observe(this, new MainActivityObserver(this, 3));
        viewModel.sortOrder.observe(this, new MainActivityObserver(this, 4));
        viewModel.viewStyle.observe(this, new MainActivityObserver(this, 5));
    }

    /**
     * Gets the shared NoteViewModel through MultiTypeHolder and inflates activity_main with data
     * binding. It then wires the list, swipe handling, toolbar, drawer and toggle in that order.
     */
    public final void setupViews() {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder((ViewModelStoreOwner) this);
        viewModel = (NoteViewModel) multiTypeHolder.getViewModel(NoteViewModel.class);
        binding = (ActivityMainBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setLifecycleOwner(this);
        // bind the view model to the layout
        NoteListBinding bindingImpl = (NoteListBinding) binding;
        // The view model is placed on the binding by hand. The dirty flag is set inside the
        // binding's lock, then a property change and a rebind are requested so the layout picks it
        // up.
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x10L;
        }
        bindingImpl.notifyPropertyChanged(2);
        bindingImpl.requestRebind();

        binding.rvNotes.setHasFixedSize(true);
        String prefViewStyle = NoteApp.appContext.getSharedPreferences("SimpleNotesPrefUser", MODE_PRIVATE)
                .getString("ApplicationSelectedViewStyle", "Grid style view");
        BaseLayoutManager layoutManager;
        // Only "Grid style view" (any case) gives the staggered grid; every other stored value
        // gives the vertical list.
        if (prefViewStyle.equalsIgnoreCase("Grid style view")) {
            layoutManager = new StaggeredGridLayoutManager();
            binding.rvNotes.setLayoutManager(layoutManager);
        } else {
            // vertical list
            layoutManager = new LinearLayoutManager(1);
            binding.rvNotes.setLayoutManager(layoutManager);
        }

        noteAdapter = new NoteAdapter();
        noteAdapter.listener = this;
        binding.rvNotes.setAdapter(noteAdapter);
        binding.fabAddNote.setOnClickListener(new MainActivityClickListener(this, 0));

        // attach the swipe helper to the note list
        MainActivityHolder callback = new MainActivityHolder(this);
        SwipeHelper swipeHelper = new SwipeHelper(callback);
        RecyclerView noteList = binding.rvNotes;
        RecyclerView attachedList = swipeHelper.recyclerView;
        if (attachedList != noteList) {
            ItemTouchListener itemTouchListener = swipeHelper.itemTouchListener;
            // If the helper was attached to another list, it is detached there first: its
            // listeners come off, pending recover animations are cancelled, and the selection,
            // pointer id, velocity tracker and gesture objects are reset.
            if (attachedList != null) {
                // detach from the previously attached list
                attachedList.b0(swipeHelper);
                RecyclerView previousList = swipeHelper.recyclerView;
                previousList.J.remove(itemTouchListener);
                if (previousList.K == itemTouchListener) {
                    previousList.K = null;
                }
                ArrayList childAttachListeners = swipeHelper.recyclerView.V;
                if (childAttachListeners != null) {
                    childAttachListeners.remove(swipeHelper);
                }
                ArrayList recoverAnimations = swipeHelper.recoverAnimations;
                for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                    SwipeAnimation animation = (SwipeAnimation) recoverAnimations.get(0);
                    animation.animator.cancel();
                    ItemHolder viewHolder = animation.viewHolder;
                    SwipeCallback.clearView(viewHolder);
                }
                recoverAnimations.clear();
                swipeHelper.selected = null;
                swipeHelper.activePointerId = -1;
                VelocityTracker velocityTracker = swipeHelper.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    swipeHelper.velocityTracker = null;
                }
                GestureListener gestureListener = swipeHelper.gestureListener;
                if (gestureListener != null) {
                    gestureListener.reactsToLongPress = false;
                    swipeHelper.gestureListener = null;
                }
                if (swipeHelper.gestureDetector != null) {
                    swipeHelper.gestureDetector = null;
                }
            }
            // The list is stored before the code below reads swipeHelper.recyclerView for its
            // context and listeners.
            swipeHelper.recyclerView = noteList;
            if (noteList != null) {
                Resources resources = noteList.getResources();
                // Swipe escape and maximum velocities come from dimension resources, and touch
                // slop from the device's ViewConfiguration, so thresholds scale with screen
                // density.
                swipeHelper.swipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                swipeHelper.maxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                swipeHelper.touchSlop = ViewConfiguration.get(swipeHelper.recyclerView.getContext()).getScaledTouchSlop();
                swipeHelper.recyclerView.i(swipeHelper);
                swipeHelper.recyclerView.J.add(itemTouchListener);
                RecyclerView currentList = swipeHelper.recyclerView;
                // The list's V collection is created lazily, so it is checked for null before the
                // helper is added.
                if (currentList.V == null) {
                    currentList.V = new ArrayList<>();
                }
                currentList.V.add(swipeHelper);
                // The gesture listener and detector are built last, after the helper is registered
                // on the list.
                swipeHelper.gestureListener = new GestureListener(swipeHelper);
                swipeHelper.gestureDetector = new GestureHelper(swipeHelper.recyclerView.getContext(), swipeHelper.gestureListener, 0);
            }
        }

        // Installs the toolbar as the support action bar, and only when the delegate's host is an
        // Activity.
        MaterialToolbar toolbar = binding.toolbar;
        CompatDelegate delegate = (CompatDelegate) getDelegate();
        Object mHost = delegate.host;
        if (mHost instanceof Activity) {
            delegate.initWindowDecorActionBar();
            BaseActionBar mActionBar = delegate.actionBar;
            if (mActionBar instanceof DecorActionBar) {
                // Thrown when the window decor already supplies an action bar, since a toolbar
                // cannot replace it.
                throw new IllegalStateException("This Activity already has an action bar supplied " +
                        "by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set " +
                        "windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The previous action bar and its menu inflater are discarded before the
            // toolbar-backed bar takes over.
            delegate.menuInflater = null;
            if (mActionBar != null) {
                mActionBar.onDestroy();
            }
            delegate.actionBar = null;
            if (toolbar != null) {
                Object host = delegate.host;
                CharSequence title;
                // The title is taken from the host activity when there is one, otherwise from the
                // delegate.
                if (host instanceof Activity) {
                    title = ((Activity) host).getTitle();
                } else {
                    title = delegate.title;
                }
                final ToolbarAppBar tbab = new ToolbarAppBar(toolbar, title, delegate.windowCallback);
                delegate.actionBar = tbab;
                // The window callback's action bar callback now points at the toolbar bar's menu
                // callback. With no toolbar it is cleared to null.
                delegate.windowCallback.actionBarCallback = tbab.menuCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.windowCallback.actionBarCallback = null;
            }
            delegate.invalidateOptionsMenu();
        }

        // getSupportActionBar can be null, so the section title is set only when a bar exists.
        if(getSupportActionBar() !=null)
            getSupportActionBar().setTitle(viewModel.getSectionTitle());

        // bringToFront places the navigation view last in its parent's drawing order, above the
        // content.
        binding.navigationView.bringToFront();
        binding.navigationView.setNavigationItemSelectedListener(this);
        // Home starts checked, matching section 0.
        binding.navigationView.setCheckedItem(R.id.navHome);

        DrawerToggle mDrawerToggle = new DrawerToggle(this,
                binding.drawerLayout, binding.toolbar);
        // The toggle is registered on the drawer layout, then its icon is synced once here.
        binding.drawerLayout.a(mDrawerToggle);
        // sync the drawer indicator with the drawer state
        DrawerLayout drawerLayout = mDrawerToggle.drawerLayout;
        View drawer = drawerLayout.f(Gravity.START);
        // When a START drawer view exists and DrawerLayout.o accepts it, the toggle gets position
        // 1.0 and the close-drawer description. Otherwise it gets 0.0 and the open-drawer
        // description.
        mDrawerToggle.setPosition((drawer != null ? DrawerLayout.o(drawer) : false) ? 1.0F : 0.0F);
        View drawerView = drawerLayout.f(Gravity.START);
        int contentDescRes = (drawerView != null ? DrawerLayout.o(drawerView) : false)
                ? mDrawerToggle.closeDrawerContentDescRes : mDrawerToggle.openDrawerContentDescRes;
        DrawerIndicator indicator = mDrawerToggle.delegate;
        // The warning is logged at most once per toggle, because warnedForDisplayHomeAsUp is set
        // after the first log.
        if (!mDrawerToggle.warnedForDisplayHomeAsUp && !indicator.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            mDrawerToggle.warnedForDisplayHomeAsUp = true;
        }
        indicator.setUpIndicator(mDrawerToggle.slider, contentDescRes);

    }

    /**
     * Static helper that takes the activity and an adapter position. The trash check comes before
     * the lock check, so a locked note in trash gets the trash message. A null section falls
     * through to the lock check.
     */
    public static void showDeleteDialog(MainActivity activity, int position) {
        Note note = activity.noteAdapter.getNoteAt(position);
        do0 builder;
        MainActivityPositionListener onClickListener;
        // screen type 2 is the trash
        if (activity.viewModel.section.getValue() != null && (int) activity.viewModel.section.getValue() == 2) {
            builder = new do0(new ThemedContext(activity, R.style.AlertDialogCustom));
            String deleteNoteTitle = "Delete: " + note.name;
            ((DialogParams) builder.v).title = deleteNoteTitle;
            ((DialogParams) builder.v).message = activity.getString(R.string.msg_delete_trash_view);
            builder.n("OK", new MainActivityConfirmListener(activity, note, 0));
            onClickListener = new MainActivityPositionListener(activity, position, 0);
        } else if (note.locked) {
            builder = new do0(new ThemedContext(activity, R.style.AlertDialogCustom));
            String deleteNoteTitle = "Delete: " + note.name;
            DialogParams params = (DialogParams) builder.v;
            params.title = deleteNoteTitle;
            params.message = "This note is locked!\nAre you sure you want to delete this note ?";
            builder.n("OK", new MainActivityConfirmListener(activity, note, 1));
            ((DialogParams) builder.v).onCancelListener = new MainActivityCancelListener(activity, position);
            onClickListener = new MainActivityPositionListener(activity, position, 1);
        } else {
            // An unlocked note outside the trash is moved at once with no dialog. For example,
            // position 3 on the home screen goes straight to moveOrDelete.
            activity.selectedNote = note;
            activity.viewModel.moveOrDelete(note);
            return;
        }
        // Both dialog paths share a "Cancel" button whose listener carries the position and the
        // path's case number.
        DialogParams params = (DialogParams) builder.v;
        params.negativeButtonText = "Cancel";
        params.negativeButtonListener = onClickListener;
        builder.m();

        builder.l().show();
    }

    /**
     * Item ids map to sections: home 0, archive 1, trash 2. Settings opens SettingsActivity
     * without changing the section. Every id, known or not, reaches the drawer call at the end.
     */
    public final void handleNavigationItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navHome: {
                viewModel.section.setValue(0);
            }
            break;
            case R.id.navArchive: {
                viewModel.section.setValue(1);
            }
            break;
            case R.id.navTrash: {
                viewModel.section.setValue(2);
                Toast.makeText(this, "Deleted notes will be kept for 30 days.", Toast.LENGTH_SHORT).show();
            }
            break;
            case R.id.navSettings: {
                startActivity(new Intent(this, SettingsActivity.class));
            }
            break;
            default:
                break;
        }
        binding.drawerLayout.d();
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        handleNavigationItem(item);
        return true;
    }
}
