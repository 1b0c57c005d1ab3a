package app.notes.viewmodel;

import android.content.Intent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.z0_2;

import com.google.android.gms.internal.ads.ul1;
import com.bellenia.notes.ui.main.MainActivity;

import dao.NoteDao;
import app.notes.db.NoteWriteTask;
import model.Note;
import notes.ui.PairLiveData;

import java.util.Date;

/**
 * Every write is queued as an observer in disposables so that onCleared() can dispose whatever is still
 * pending.
 */
public final class NoteViewModel extends ViewModel {

    public final d0_2<Integer> section;

    public final d0_2<Integer> trashSection;

    public final d0_2<String> viewStyle;

    public final b0_2 snackbar;

    // We must know what the
    // search query is for the
    // text that the user has searched
    public final d0_2 searchQuery;

    public final b0_2 sectionNotes;

    public final b0_2 errorEvent;

    // single reference to the repository for updating notes
    public final ul1 repository;

    // Notes of the current section, filtered by the search query
    public final b0_2 notes;

    public m8.a_2 disposables;

    public NoteViewModel() {
        this.disposables = new m8.a_2(0);
        // Section codes: 0 is Home, 1 is Archive, anything else is Trash, as getSectionTitle maps
        // them.
        this.section = new d0_2(0);
        this.trashSection = new d0_2(2);
        this.viewStyle = new d0_2("Grid style view");
        this.snackbar = new b0_2(1);
        this.searchQuery = new d0_2("");
        this.errorEvent = new b0_2(1);
        this.repository = ul1.k();
        final PairLiveData sectionNoteMediator
                = new PairLiveData(this.searchQuery, this.section);

        final b0_2 notesMediator = new b0_2(0);
        // Because the pair wraps both sources, notes is recomputed whenever either the search
        // query or the section changes.
        notesMediator.l(sectionNoteMediator,
                new z0_2(new NoteQueryFactory(0, this), notesMediator));
        this.notes = notesMediator;

        // Re-emit the current search query value
        this.searchQuery.k(this.searchQuery.d());

        final b0_2 sectionMediator = new b0_2(0);
        sectionMediator.l(this.section,
                new z0_2(new NoteQueryFactory(1, this.repository), sectionMediator));
        this.sectionNotes = sectionMediator;
    }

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

        if (note_check)
            throw new Exception(exceptionMsg);

        final StringBuilder noteBuilder = new StringBuilder();

        final Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        if (selectedNote.name != null)
            noteBuilder.append(selectedNote.name);

        // Content follows a blank line only when non-empty, e.g. title "A" and content "B" give
        // "A\n\nB", while empty content gives just "A".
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
        // Disposables is null afterwards, so no write method may be called once the view model is
        // cleared.
        this.disposables.b();
        this.disposables = null;
    }

    public void toggleFavorite(final Note note, final boolean update) {

        if (note == null)
            return;

        // The flag is flipped in memory before the write is queued and is not reverted if the
        // write fails.
        note.archived = !note.archived;
        final m8.a_2 disposables = this.disposables;
        final e.b_2 completable = new s8.c_2(
                this.repository.n(note).V(w8.e_2.a),
                l8.c_2.a(), 0);
        final r8.a_2 observer = new r8.a_2(
                new NoteMessagePublisher(1, this, note, update),
                new NoteCallback(this, 3));
        completable.T(observer);
        // Registered after subscribing so that onCleared() can dispose it if the write is still running.
        disposables.a(observer);
    }

    public void moveOrDelete(final Note note) {

        if (note == null)
            return;

        // Inside Trash (2) the note is removed for good; elsewhere it is only marked deleted with
        // a timestamp so it can be restored.
        if (this.section.d() != null
                && ((Integer) this.section.d()).intValue() == 2) {

            final m8.a_2 disposables = this.disposables;
            final NoteDao noteDatabase = ul1.O;
            final e.b_2 completable = new s8.c_2(
                    new s8.a_2(new NoteWriteTask(noteDatabase, note, 1)).V(w8.e_2.a),
                    l8.c_2.a(), 0);
            final r8.a_2 observer = new r8.a_2(
                    new NoteMessagePublisher(0, this, note, true),
                    new NoteCallback(this, 0));
            completable.T(observer);
            disposables.a(observer);
            return;
        }

        note.deleted = true;
        note.deletedOn = new Date();

        final m8.a_2 disposables = this.disposables;
        final e.b_2 completable = new s8.c_2(
                this.repository.n(note).V(w8.e_2.a),
                l8.c_2.a(), 0);
        final r8.a_2 observer = new r8.a_2(
                new NoteCallback(this, 1),
                new NoteCallback(this, 2));
        completable.T(observer);
        disposables.a(observer);
    }

    public String getSectionTitle() {

        // A section with no value yet counts as Home.
        if (this.section.d() != null) {
            switch ((Integer) this.section.d()) {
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

    public void restoreNote(final Note note) {
        // There is no null check here, unlike the other write methods; this undoes the soft-delete
        // fields set by moveOrDelete.
        note.deleted = false;
        note.deletedOn = null;
        final m8.a_2 disposables = this.disposables;
        final e.b_2 completable = new s8.c_2(
                this.repository.n(note).V(w8.e_2.a),
                l8.c_2.a(), 0);
        final r8.a_2 observer = new r8.a_2(
                new NoteCallback(this, 4),
                new NoteCallback(this, 5));
        completable.T(observer);
        disposables.a(observer);
    }
}
