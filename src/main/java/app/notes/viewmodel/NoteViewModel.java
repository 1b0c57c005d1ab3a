/*
 * Holds the notes screen state as LiveData and runs note writes in the background. The selected
 * section, search query, sort order and view style are plain MutableLiveData. notes is rebuilt
 * through a switch-map whenever the query or the section changes, and sectionNotes whenever the
 * section changes. Each write runs on the io scheduler and delivers its result on the main thread
 * to a NoteCallback or NoteMessagePublisher chosen by a type code. The write is kept in
 * disposables until onCleared() disposes it. shareNote is static and needs only the activity that
 * starts the chooser.
 */
package app.notes.viewmodel;

import android.content.Intent;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SwitchMapObserver;
import androidx.lifecycle.ViewModel;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bellenia.notes.data.NoteRepository;
import com.bellenia.notes.ui.main.MainActivity;

import dao.NoteDao;
import app.notes.db.NoteWriteTask;
import model.Note;
import notes.ui.PairLiveData;

import java.util.Date;

/**
 * Every write is queued as an observer in disposables so that onCleared() can dispose whatever
 * is still pending.
 */
public final class NoteViewModel extends ViewModel {

    /**
     * Index of the shown section, starting at 0: 0 is Home, 1 is Archive and 2 is Trash, as read
     * by getSectionTitle and moveOrDelete.
     */
    public final MutableLiveData<Integer> section;

    public final MutableLiveData<Integer> sortOrder;

    public final MutableLiveData<String> viewStyle;

    /**
     * Receives the SortOption messages that NoteCallback sets after failed writes and after a
     * successful restore.
     */
    public final MediatorLiveData snackbar;

    // We must know what the
    // search query is for the
    // text that the user has searched
    public final MutableLiveData searchQuery;

    public final MediatorLiveData sectionNotes;

    /**
     * Receives UiEvent values from NoteCallback after a move to trash succeeds or fails.
     */
    public final MediatorLiveData errorEvent;

    // single reference to the repository for updating notes
    public final NoteRepository repository;

    // Notes of the current section, filtered by the search query
    public final MediatorLiveData notes;

    /**
     * Not final because onCleared() sets it to null after disposing it.
     */
    public CompositeDisposable disposables;

    public NoteViewModel() {
        this.disposables = new CompositeDisposable();
        this.section = new MutableLiveData(0);
        this.sortOrder = new MutableLiveData(2);
        this.viewStyle = new MutableLiveData("Grid style view");
        this.snackbar = new MediatorLiveData(1);
        this.searchQuery = new MutableLiveData("");
        this.errorEvent = new MediatorLiveData(1);
        this.repository = NoteRepository.getInstance();
        // Pairs the query with the section, so a change to either one feeds the notes switch-map
        // below.
        final PairLiveData sectionNoteMediator
                = new PairLiveData(this.searchQuery, this.section);

        final MediatorLiveData notesMediator = new MediatorLiveData(0);
        notesMediator.addSource(sectionNoteMediator,
                new SwitchMapObserver(new NoteQueryFactory(0, this), notesMediator));
        this.notes = notesMediator;

        // Re-emit the current search query value
        this.searchQuery.setValue(this.searchQuery.getValue());

        final MediatorLiveData sectionMediator = new MediatorLiveData(0);
        sectionMediator.addSource(this.section,
                new SwitchMapObserver(new NoteQueryFactory(1, this.repository), sectionMediator));
        this.sectionNotes = sectionMediator;
    }

    /**
     * Builds plain-text share content from the note and opens the system chooser. It throws a
     * checked Exception with a user-facing message when there is nothing to share. Example: name
     * "Trip" and content "Pack bags" give "Trip\n\nPack bags". With a null name and that content,
     * the text is "\n\nPack bags".
     */
    public static void shareNote(final MainActivity mainActivity, final Note selectedNote) throws Exception {

        // We must verify that it's not null
        // before we
        // allow user to share the note
        final String exceptionMsg = "There was a problem while trying to share this note. "
                + "Please edit or re-save note and try again.";
        if (selectedNote == null)
            throw new Exception(exceptionMsg);
        // We check if note has neither title nor content
        final boolean note_check = selectedNote.content == null
                && selectedNote.name == null;

        // Rejects only when both fields are null; an empty name with null or empty content passes
        // and shares empty text.
        if (note_check)
            throw new Exception(exceptionMsg);

        final StringBuilder noteBuilder = new StringBuilder();

        final Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        if (selectedNote.name != null)
            noteBuilder.append(selectedNote.name);

        // Empty content is skipped, so a title-only note is shared without the blank-line
        // separator.
        if (selectedNote.content != null
                && !selectedNote.content.isEmpty()) {
            noteBuilder.append("\n\n").append(selectedNote.content);
        }

        shareIntent.putExtra(Intent.EXTRA_TEXT, noteBuilder.toString());

        shareIntent.setType("text/plain");
        // Show a chooser for the share intent
        Intent chooserIntent = Intent.createChooser(shareIntent, null);
        mainActivity.startActivity(chooserIntent);
    }

    @Override
    public final void onCleared() {
        // Disposing cancels every write still pending, so no callback sets values on a cleared
        // view model.
        this.disposables.dispose();
        this.disposables = null;
    }

    /**
     * Flips the archived flag in memory before saving, so holders of this Note object see the
     * change at once. A failed save reports through callback type 3 and does not flip the flag
     * back.
     */
    public void toggleFavorite(final Note note, final boolean update) {

        if (note == null)
            return;

        note.archived = !note.archived;
        final CompositeDisposable disposables = this.disposables;
        // The write runs on the io scheduler, and its result comes back on the main thread because
        // the callbacks call setValue, which must run there.
        final Completable completable = this.repository.updateNote(note)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final Disposable observer = completable.subscribe(
                new NoteMessagePublisher(1, this, note, update),
                new NoteCallback(this, 3));
        // Registered after subscribing so that onCleared() can dispose it if the write is still
        // running.
        disposables.add(observer);
    }

    public void moveOrDelete(final Note note) {

        if (note == null)
            return;

        // Section 2 is Trash, so the note is handed to NoteWriteTask through the DAO instead of
        // being flagged. A failure is reported through callback type 0.
        if (this.section.getValue() != null
                && this.section.getValue() == 2) {

            final CompositeDisposable disposables = this.disposables;
            final NoteDao noteDatabase = NoteRepository.noteDao;
            final Completable completable = Completable.fromCallable(new NoteWriteTask(noteDatabase, note, 1))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            final Disposable observer = completable.subscribe(
                    new NoteMessagePublisher(0, this, note, true),
                    new NoteCallback(this, 0));
            disposables.add(observer);
            return;
        }

        // Outside Trash the note is only flagged deleted, stamped with the current time and saved.
        // Success raises NOTE_CALL_DELETE and failure raises NOTE_CALL_FAILURE on errorEvent.
        note.deleted = true;
        note.deletedOn = new Date();

        final CompositeDisposable disposables = this.disposables;
        final Completable completable = this.repository.updateNote(note)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final Disposable observer = completable.subscribe(
                new NoteCallback(this, 1),
                new NoteCallback(this, 2));
        disposables.add(observer);
    }

    public String getSectionTitle() {

        // A null section falls back to "Home", and any value other than 0 or 1 reads as "Trash": 2
        // gives "Trash", and so does 7.
        if (this.section.getValue() != null) {
            switch (this.section.getValue()) {
                case 0:
                    return "Home";
                case 1:
                    return "Archive";
                default:
                    return "Trash";
            }
        } else
            return "Home";
    }

    /**
     * Clears the deleted flag and its timestamp, then saves. Both success and failure are reported
     * on snackbar, through callback types 4 and 5.
     */
    public void restoreNote(final Note note) {
        note.deleted = false;
        note.deletedOn = null;
        final CompositeDisposable disposables = this.disposables;
        final Completable completable = this.repository.updateNote(note)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final Disposable observer = completable.subscribe(
                new NoteCallback(this, 4),
                new NoteCallback(this, 5));
        disposables.add(observer);
    }
}
