package viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.d0_2;

import com.google.android.gms.internal.ads.ul1;

import common.AsyncSource;
import disposables.Disposables;
import mainthread.MainThread;
import model.Note;
import notes.ui.SortOption;
import notes.ui.UiEvent;
import observers.CallbackObserver;
import operators.ScheduledSource;
import workers.WorkerPools;

/**
 * State of the edit screen: the loaded note, its title as typed, the mode (2 is the trash, read
 * only) and loading flag, and three event streams: results of note calls (noteData), keyboard and
 * back events (eventLiveData), and messages (errorLiveData).
 */
public final class NoteViewModel extends ViewModel {
    public final d0_2<Note> noteLiveData = new d0_2<>();
    public final d0_2<String> titleLiveData = new d0_2<>();
    public final d0_2<Integer> modeLiveData = new d0_2<>();
    public final d0_2<Boolean> loadingLiveData = new d0_2<>(Boolean.FALSE);
    public final b0_2<UiEvent> noteData = new b0_2<>(1);
    public final b0_2<UiEvent> eventLiveData = new b0_2<>(1);
    public final b0_2<SortOption> errorLiveData = new b0_2<>(1);
    public final Disposables disposables = new Disposables();

    public void goBack(Context context) {
        eventLiveData.k(UiEvent.BACK_ACTION);
    }

    /**
     * Stores the typed title and content with the note's toggles; NoteCallback 3 and 4 report the
     * result as for a restore.
     */
    public void saveNote() {
        Note note = noteLiveData.d();
        if (note == null) {
            return;
        }
        note.name = titleLiveData.d();
        ScheduledSource source = ul1.n(note).runOn(WorkerPools.background);
        AsyncSource observed = new ScheduledSource(source, MainThread.scheduler(), 0);
        CallbackObserver observer = new CallbackObserver(new NoteCallback(this, 3), new NoteCallback(this, 4));
        observed.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public void onCleared() {
        disposables.dispose();
    }
}
