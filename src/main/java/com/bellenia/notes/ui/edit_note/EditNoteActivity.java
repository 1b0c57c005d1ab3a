/*
 * Shows one note for viewing or editing. onCreate gets the shared NoteViewModel, binds it to the
 * layout and sets the display mode from the intent. When an id was passed and no note is held yet,
 * it loads that note off the main thread. Observers on the view model's live data then route
 * events to the static handleEvent, which closes the screen, returns a delete result, focuses the
 * title or hides the keyboard. Back presses go to the view model first.
 */
package com.bellenia.notes.ui.edit_note;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.d3_2;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStoreOwner;

import app.binding.NoteEditBinding;
import app.binding.NoteEditBindingImpl;

import calls.CallWrapper;

import com.bellenia.notes.R;
import com.bellenia.notes.data.NoteRepository;
import com.bellenia.notes.ui.UiHelpers;

import notes.ui.UiEvent;

import compat.CompatActivity;

import dao.NoteDao;
import app.notes.db.NoteQueryTask;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import editnote.EventObserver;
import editnote.NoteConsumer;
import viewmodel.NoteViewModel;

import persistence.BoundQuery;

import app.holder.MultiTypeHolder;

public class EditNoteActivity extends CompatActivity {

    public static final int DEFAULT_STATE = 0;
    public NoteViewModel viewModel;
    public NoteEditBinding binding;

    /**
     * Switches on the event's ordinal: null and unlisted ordinals such as 4 do nothing, and
     * ordinals 0 and 1 both close the screen after hiding the keyboard.
     */
    public static void handleEvent(EditNoteActivity activity, UiEvent event) {
        if (event == null) return;
        Intent intent;
        switch (event.ordinal()) {
            case 0:
            case 1:
                UiHelpers.hideKeyboard(activity);
                activity.finish();
                break;
            case 2:
                // Reuses the launching intent as the result, so the caller gets back its own
                // extras plus delete=true.
                intent = activity.getIntent();
                intent.putExtra("delete", true);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            case 3:
                EditText titleEdit = activity.binding.titleEdit;
                if (titleEdit != null) {
                    titleEdit.requestFocus();
                    titleEdit.addTextChangedListener(new d3_2(titleEdit, 2));
                }
                break;
            case 5:
                UiHelpers.hideKeyboard(activity);
                break;
            case 6:
                UiHelpers.hideKeyboard(activity);
                activity.callSuperOnBackPressed();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        viewModel = (NoteViewModel) new MultiTypeHolder((ViewModelStoreOwner) this).getViewModel(NoteViewModel.class);

        // init binding
        binding = (NoteEditBinding) DataBindingUtil.setContentView(this, R.layout.activity_edit_note);
        binding.setLifecycleOwner(this);
        // The view model is written straight into the binding's field, so the dirty bit and
        // notifyPropertyChanged mark it changed before requestRebind, which lets the pending
        // rebind include it.
        NoteEditBindingImpl bindingImpl = (NoteEditBindingImpl) binding;
        bindingImpl.mViewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.notifyPropertyChanged(2);
        bindingImpl.requestRebind();

        // A missing extra falls back to DEFAULT_STATE, which is 0.
        int selectedView = getIntent().getIntExtra("selected_view", DEFAULT_STATE);
        viewModel.modeLiveData.setValue(selectedView);

        // load the note to edit unless it is already loaded
        NoteViewModel model = viewModel;
        // -1 means no id was passed, so nothing is loaded.
        long noteId = getIntent().getLongExtra("editNoteId", -1L);
        if (noteId != -1L) {
            if (model.noteLiveData.getValue() == null) {
                // Loading is set to true before the query starts; the two consumers passed to
                // subscribe below get the result or the error on the main thread.
                model.loadingLiveData.setValue(Boolean.TRUE);
                CompositeDisposable disposables = model.disposables;
                NoteDao noteDao = NoteRepository.noteDao;
                // There is one bind slot, and the id fills placeholder 1, so a noteId of 42 runs
                // the query with id LIKE 42.
                BoundQuery query = BoundQuery.acquire("SELECT * FROM note WHERE id LIKE ?", 1);
                query.bindLong(1, noteId);
                NoteQueryTask queryTask = new NoteQueryTask(noteDao, query, 3);
                CallWrapper call = new CallWrapper(13, queryTask);
                Single source = Single.create(call);
                Scheduler background = Schedulers.io();
                if (background == null) {
                    throw new NullPointerException("scheduler is null");
                }
                Single subscribed = source.subscribeOn(background);
                Scheduler mainThread = AndroidSchedulers.mainThread();
                Single observed = subscribed.observeOn(mainThread);
                NoteConsumer onLoaded = new NoteConsumer(model, 1);
                NoteConsumer onFailed = new NoteConsumer(model, 2);
                Disposable observer = observed.subscribe(onLoaded, onFailed);
                // Keeping the subscription in the view model's CompositeDisposable ties its
                // lifetime to the model rather than to this activity.
                disposables.add(observer);
            }
        }

        // init live event listeners
        viewModel.noteData.observe(this, new EventObserver(this, 0));
        viewModel.errorLiveData.observe(this, new EventObserver(this, 1));
        viewModel.eventLiveData.observe(this, new EventObserver(this, 2));
    }

    @Override
    public final void onBackPressed() {
        // Default back handling is not called here directly; handleEvent reaches it through
        // ordinal 6.
        viewModel.goBack(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so the banner reloads each time the screen returns to the
        // front.
        UiHelpers.loadBanner(1, 3, binding.adView);
    }

    // lets the static event handler reach the default back handling
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

}
