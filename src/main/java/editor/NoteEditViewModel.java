/*
 * View model of the new-note form. onSaveClicked builds a Note from the current text and inserts
 * it on the io scheduler. The result is delivered on the main thread to run() on success or
 * accept() on error, because this object is both the Action and the error Consumer. Each
 * subscription goes into disposables, which onCleared disposes, so a pending insert does not
 * report to a cleared screen.
 */
package editor;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bellenia.notes.data.NoteRepository;
import com.bellenia.notes.ui.new_note.NewNoteActivity;

import app.notes.db.NoteWriteTask;
import model.Note;
import notes.ui.UiEvent;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * State of the new-note screen. Save inserts what was typed; run() and accept() are the insert's
 * success and failure, posted to uiEvents for NewNoteActivity.handleEvent.
 */
public final class NoteEditViewModel extends ViewModel implements Action, Consumer {
    public final MutableLiveData<String> title = new MutableLiveData<>("");
    public final MutableLiveData<String> description = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Kind 1 marks each event pending and wraps observers, so an event such as NOTE_CALL_SUCCESS
     * is handed on once rather than replayed.
     */
    public final MediatorLiveData<UiEvent> uiEvents = new MediatorLiveData<>(1);
    public final CompositeDisposable disposables = new CompositeDisposable();

    public void onSaveClicked() {
        Note note = new Note();
        // Either field may be an empty string if nothing was typed; the insert does not check.
        note.name = title.getValue();
        note.content = description.getValue();
        Date now = new Date();
        // The list parses createdAt in this form.
        note.createdAt = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US).format(now);
        note.modifiedOn = now;
        // run() leaves loading on; only the error path in accept() turns it off.
        loading.setValue(Boolean.TRUE);
        Disposable observer = Completable.fromCallable(new NoteWriteTask(NoteRepository.noteDao, note, 0))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this, this);
        disposables.add(observer);
    }

    public void onClearClicked(Context context) {
        title.setValue("");
        description.setValue("");
    }

    public void onBackPress(NewNoteActivity activity) {
        uiEvents.setValue(UiEvent.BACK_ACTION);
    }

    @Override
    public void run() {
        // Runs on the main thread because of observeOn, which is what makes setValue valid here.
        uiEvents.setValue(UiEvent.NOTE_CALL_SUCCESS);
    }

    @Override
    public void accept(Object error) {
        loading.setValue(Boolean.FALSE);
        uiEvents.setValue(UiEvent.NOTE_CALL_FAILURE);
    }

    @Override
    public void onCleared() {
        // Cancels any insert still in flight, so run() and accept() are not called after clearing.
        disposables.dispose();
    }
}
