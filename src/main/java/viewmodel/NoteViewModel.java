/*
 * Keeps the edit screen's state in LiveData fields and turns user actions into events. saveNote
 * copies the typed title into the loaded note and writes it through NoteRepository on the io
 * scheduler. It hands the result back on the main thread to NoteCallback, which posts to noteData
 * or errorLiveData. Each subscription stays in disposables until onCleared disposes them all,
 * while goBack only emits BACK_ACTION.
 */
package viewmodel;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bellenia.notes.data.NoteRepository;

import model.Note;
import notes.ui.SortOption;
import notes.ui.UiEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * State of the edit screen: the loaded note, its title as typed, the mode (2 is the trash, read
 * only) and loading flag, and three event streams: results of note calls (noteData), keyboard and
 * back events (eventLiveData), and messages (errorLiveData).
 */
public final class NoteViewModel extends ViewModel {
    public final MutableLiveData<Note> noteLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> modeLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(Boolean.FALSE);
    public final MediatorLiveData<UiEvent> noteData = new MediatorLiveData<>(1);
    public final MediatorLiveData<UiEvent> eventLiveData = new MediatorLiveData<>(1);
    public final MediatorLiveData<SortOption> errorLiveData = new MediatorLiveData<>(1);
    /**
     * Collects every save subscription so onCleared can cancel a write still in flight when the
     * screen goes away.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public void goBack(Context context) {
        eventLiveData.setValue(UiEvent.BACK_ACTION);
    }

    /**
     * Stores the typed title and content with the note's toggles; NoteCallback 3 and 4 report the
     * result as for a restore.
     */
    public void saveNote() {
        Note note = noteLiveData.getValue();
        // With no note loaded yet there is nothing to write, so the save is skipped instead of
        // failing.
        if (note == null) {
            return;
        }
        // Only the title is copied from titleLiveData; every other field is written as it stands
        // on the loaded object.
        note.name = titleLiveData.getValue();
        // observeOn the main thread is required because NoteCallback calls setValue, which
        // LiveData allows only there.
        Disposable observer = NoteRepository.updateNote(note).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NoteCallback(this, 3), new NoteCallback(this, 4));
        disposables.add(observer);
    }

    @Override
    public void onCleared() {
        disposables.dispose();
    }
}
