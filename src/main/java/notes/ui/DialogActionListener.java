/*
 * Runs one action from a note's long-press dialog, chosen by caseId, and each branch ends by
 * dismissing the dialog. Cases 0 and 3 change a note and save it with NoteRepository.updateNote on
 * the io scheduler, handle the result on the main thread and keep the subscription in the view
 * model's CompositeDisposable. Case 1 shares the note, case 2 calls toggleFavorite, and any other
 * id opens the delete dialog. Cases 0 and 2 look the note up again in the adapter and store it as
 * the activity's selectedNote, while cases 1 and 3 act on the note captured when the dialog was
 * built.
 */
package notes.ui;

import android.app.Dialog;
import android.view.View;

import com.bellenia.notes.data.NoteRepository;
import com.bellenia.notes.ui.main.MainActivity;
import com.google.android.gms.internal.ads.do0;

import app.notes.viewmodel.NoteCallback;
import app.notes.viewmodel.NoteMessagePublisher;
import app.notes.viewmodel.NoteViewModel;
import crash.CrashReporter;
import model.Note;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import recycler.AdapterBase;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 restore, 1 share, 2 toggleFavorite, 3 pin toggle, anything
     * else delete.
     */
    public final int caseId;
    public final do0 actionContext;
    public final Dialog dialog;
    public final Note note;

    public DialogActionListener(do0 actionContext, Note note, Dialog dialog, int classId) {
        this.caseId = classId;
        this.actionContext = actionContext;
        this.note = note;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        Note note = this.note;
        Dialog dialog = this.dialog;
        do0 actionContext = this.actionContext;
        switch (caseId) {
            // Restore clears the deleted flag and its timestamp before saving; if no note is found
            // nothing is saved, but the dialog still closes.
            case 0:
                MainActivity mainActivity = (MainActivity) actionContext.v;
                int clickedPosition = actionContext.u;
                Note noteToMove = mainActivity.noteAdapter.getNoteAt(clickedPosition);
                mainActivity.selectedNote = noteToMove;
                NoteViewModel viewModel = mainActivity.viewModel;
                viewModel.getClass();
                if (noteToMove != null) {
                    noteToMove.deleted = false;
                    noteToMove.deletedOn = null;
                    CompositeDisposable disposables = viewModel.disposables;
                    viewModel.repository.getClass();
                    Completable observable = NoteRepository.updateNote(noteToMove).subscribeOn(Schedulers.io());
                    Scheduler observeOnScheduler = AndroidSchedulers.mainThread();
                    Completable publish = observable.observeOn(observeOnScheduler);
                    // On success the NoteMessagePublisher built with 2 and true receives the
                    // event; errors go to a NoteCallback built with 6.
                    NoteMessagePublisher noteMessagePublisher = new NoteMessagePublisher(2, viewModel, noteToMove, true);
                    NoteCallback noteCallback = new NoteCallback(viewModel, 6);
                    Disposable disposable = publish.subscribe(noteMessagePublisher, noteCallback);
                    disposables.add(disposable);
                }
                dialog.dismiss();
                break;
            case 1:
                actionContext.getClass();
                // Failures while sharing, including a failed cast of actionContext.v, are recorded
                // to the crash reporter instead of propagating, so the dismiss below still runs.
                try {
                    Object obj = actionContext.v;
                    NoteViewModel viewModel2 = ((MainActivity) obj).viewModel;
                    MainActivity mainActivity2 = (MainActivity) obj;
                    viewModel2.getClass();
                    NoteViewModel.shareNote(mainActivity2, note);
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                }
                dialog.dismiss();
                break;
            case 2:
                MainActivity mainActivity3 = (MainActivity) actionContext.v;
                int clickedPosition2 = actionContext.u;
                Note noteToFavorite = mainActivity3.noteAdapter.getNoteAt(clickedPosition2);
                mainActivity3.selectedNote = noteToFavorite;
                // Hands the note just looked up, together with true, to the view model's
                // toggleFavorite.
                mainActivity3.viewModel.toggleFavorite(noteToFavorite, true);
                dialog.dismiss();
                break;
            case 3:
                NoteViewModel viewModel3 = ((MainActivity) actionContext.v).viewModel;
                viewModel3.getClass();
                // The pin flag is flipped on the captured note before the save starts;
                // NoteCallback instances built with 7 and 8 receive success and failure.
                note.pinned = !note.pinned;
                CompositeDisposable disposables2 = viewModel3.disposables;
                viewModel3.repository.getClass();
                Completable observable2 = NoteRepository.updateNote(note).subscribeOn(Schedulers.io());
                Scheduler observeOnScheduler2 = AndroidSchedulers.mainThread();
                Completable publish2 = observable2.observeOn(observeOnScheduler2);
                NoteCallback onSuccessPin = new NoteCallback(viewModel3, 7);
                NoteCallback onErrorPin = new NoteCallback(viewModel3, 8);
                Disposable disposable2 = publish2.subscribe(onSuccessPin, onErrorPin);
                disposables2.add(disposable2);
                AdapterBase adapter = ((MainActivity) actionContext.v).noteAdapter;
                int clickedPosition3 = actionContext.u;
                // Signals a change for the single row at the clicked index through the adapter's
                // observable, right after the save is subscribed.
                adapter.observable.notifyRangeChanged(clickedPosition3, null, 1);
                dialog.dismiss();
                break;
            default:
                // Any id not listed above, such as 4 from the delete button, calls
                // MainActivity.showDeleteDialog with the activity and actionContext.u.
                MainActivity.showDeleteDialog((MainActivity) actionContext.v, actionContext.u);
                dialog.dismiss();
                break;
        }
    }
}
