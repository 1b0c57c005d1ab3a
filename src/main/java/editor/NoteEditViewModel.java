package editor;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bellenia.notes.data.NoteRepository;
import com.bellenia.notes.ui.new_note.NewNoteActivity;

import app.notes.db.NoteWriteTask;
import disposables.Disposables;
import mainthread.MainThread;
import model.Note;
import notes.ui.UiEvent;
import observers.CallbackObserver;
import operators.ScheduledSource;
import workers.WorkerPools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * State of the new-note screen. Save inserts what was typed; run() and g() are the insert's
 * success and failure, posted to uiEvents for NewNoteActivity.handleEvent.
 */
public final class NoteEditViewModel extends ViewModel implements o8.a_2, o8.b_2 {
    public final MutableLiveData<String> title = new MutableLiveData<>("");
    public final MutableLiveData<String> description = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public final MediatorLiveData<UiEvent> uiEvents = new MediatorLiveData<>(1);
    public final Disposables disposables = new Disposables();

    public void onSaveClicked() {
        Note note = new Note();
        note.name = title.getValue();
        note.content = description.getValue();
        Date now = new Date();
        // The list parses createdAt in this form.
        note.createdAt = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US).format(now);
        note.modifiedOn = now;
        loading.setValue(Boolean.TRUE);
        ScheduledSource source = new s8.a_2(new NoteWriteTask(NoteRepository.noteDao, note, 0)).runOn(WorkerPools.background);
        CallbackObserver observer = new CallbackObserver(this, this);
        new ScheduledSource(source, MainThread.scheduler(), 0).subscribe(observer);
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
        uiEvents.setValue(UiEvent.NOTE_CALL_SUCCESS);
    }

    @Override
    public void g(Object error) {
        loading.setValue(Boolean.FALSE);
        uiEvents.setValue(UiEvent.NOTE_CALL_FAILURE);
    }

    @Override
    public void onCleared() {
        disposables.dispose();
    }
}
