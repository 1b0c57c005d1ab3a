/*
 * Maps a LiveData trigger value to a new live database query; the kind fixed at construction
 * chooses which one. Kind 0, owned by NoteViewModel, takes a pair of search text and section and
 * returns a live note list. The list is filtered by the text and by the section's archived and
 * deleted flags, and sorted by the view model's sort order. Any other kind, owned by
 * NoteRepository, takes a section number and returns a live count of that section's notes. Each
 * query uses NoteRepository's static DAO and is registered with the database tracker for the note
 * table; sections outside 0 to 2 give null.
 */
package app.notes.viewmodel;

import android.util.Pair;

import androidx.arch.core.util.Function;

import com.bellenia.notes.data.NoteRepository;

import app.notes.db.NoteDaoImpl;
import app.notes.db.NoteQueryTask;
import room.LiveResult;
import room.RoomSqlStatement;
import persistence.SqlDatabase;

public final class NoteQueryFactory implements Function {
    public final int kind;
    public final Object source;

    public NoteQueryFactory(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        LiveResult liveResult = null;
        Object obj2 = this.source;
        switch (i) {
            case 0: {
                NoteViewModel noteViewModel = (NoteViewModel) obj2;
                // The pair's first element is the search text, which may be null; the second is
                // the section, which must not be null.
                Pair pair = (Pair) obj;
                noteViewModel.getClass();
                String str = (String) pair.first;
                int intValue = ((Integer) pair.second).intValue();
                // The sort code comes from sortOrder, not the pair, and unboxing needs it to
                // hold a value.
                int sortCode = noteViewModel.sortOrder.getValue();
                noteViewModel.repository.getClass();
                // Section 0 lists notes neither archived nor deleted, 1 archived but not deleted,
                // and 2 deleted whatever their archived flag.
                if (intValue == 0) {
                    NoteDaoImpl noteDaoImpl = NoteRepository.noteDao;
                    noteDaoImpl.getClass();
                    // The text is bound twice, for name and desc, and the sort code three times,
                    // matching the five placeholders. Each CASE gives a value only when its code
                    // matches: 1 sorts by name ascending ignoring case, 2 by creation time newest
                    // first, 3 by modified time newest first. Pinned notes come first because
                    // pinned = 0 is false for them. Example: "shop" matches the name "Shopping"
                    // through LIKE '%shop%'.
                    RoomSqlStatement acquire = RoomSqlStatement.acquire("SELECT * FROM note WHERE (name LIKE '%' || ? || '%'OR `desc` LIKE '%' || ? || '%') AND archived = 0 AND deleted = 0 ORDER BY pinned = 0, CASE WHEN ? = 1 THEN note.name COLLATE NOCASE END ASC, CASE WHEN ? = 2 THEN note.createdAt END DESC, CASE WHEN ? = 3 THEN note.modifiedOn END DESC", 5);
                    // A null search text is bound as NULL, and in SQL '%' || NULL is NULL. LIKE
                    // then never matches, so the list comes back empty rather than unfiltered.
                    if (str == null) {
                        acquire.bindNull(1);
                    } else {
                        acquire.bindString(str, 1);
                    }
                    if (str == null) {
                        acquire.bindNull(2);
                    } else {
                        acquire.bindString(str, 2);
                    }
                    long sortOrder = sortCode;
                    acquire.bindLong(3, sortOrder);
                    acquire.bindLong(4, sortOrder);
                    acquire.bindLong(5, sortOrder);
                    liveResult = ((SqlDatabase) noteDaoImpl.db).internalTracker.createLiveResult(new String[]{"note"}, new NoteQueryTask(noteDaoImpl, acquire, 0));
                } else if (intValue == 1) {
                    NoteDaoImpl noteDaoImpl2 = NoteRepository.noteDao;
                    noteDaoImpl2.getClass();
                    // Same query and bindings as section 0, but only for archived notes that are
                    // not deleted.
                    RoomSqlStatement acquire2 = RoomSqlStatement.acquire("SELECT * FROM note WHERE (name LIKE '%' || ? || '%'OR `desc` LIKE '%' || ? || '%') AND archived = 1 AND deleted = 0 ORDER BY pinned = 0, CASE WHEN ? = 1 THEN note.name COLLATE NOCASE END ASC, CASE WHEN ? = 2 THEN note.createdAt END DESC, CASE WHEN ? = 3 THEN note.modifiedOn END DESC", 5);
                    if (str == null) {
                        acquire2.bindNull(1);
                    } else {
                        acquire2.bindString(str, 1);
                    }
                    if (str == null) {
                        acquire2.bindNull(2);
                    } else {
                        acquire2.bindString(str, 2);
                    }
                    long sortOrder2 = sortCode;
                    acquire2.bindLong(3, sortOrder2);
                    acquire2.bindLong(4, sortOrder2);
                    acquire2.bindLong(5, sortOrder2);
                    liveResult = ((SqlDatabase) noteDaoImpl2.db).internalTracker.createLiveResult(new String[]{"note"}, new NoteQueryTask(noteDaoImpl2, acquire2, 1));
                } else if (intValue == 2) {
                    NoteDaoImpl noteDaoImpl3 = NoteRepository.noteDao;
                    noteDaoImpl3.getClass();
                    // Deleted notes of any archived state; the bindings are the same as above.
                    RoomSqlStatement acquire3 = RoomSqlStatement.acquire("SELECT * FROM note WHERE (name LIKE '%' || ? || '%'OR `desc` LIKE '%' || ? || '%') AND deleted = 1 ORDER BY pinned = 0, CASE WHEN ? = 1 THEN note.name COLLATE NOCASE END ASC, CASE WHEN ? = 2 THEN note.createdAt END DESC, CASE WHEN ? = 3 THEN note.modifiedOn END DESC", 5);
                    if (str == null) {
                        acquire3.bindNull(1);
                    } else {
                        acquire3.bindString(str, 1);
                    }
                    if (str == null) {
                        acquire3.bindNull(2);
                    } else {
                        acquire3.bindString(str, 2);
                    }
                    long sortOrder3 = sortCode;
                    acquire3.bindLong(3, sortOrder3);
                    acquire3.bindLong(4, sortOrder3);
                    acquire3.bindLong(5, sortOrder3);
                    liveResult = ((SqlDatabase) noteDaoImpl3.db).internalTracker.createLiveResult(new String[]{"note"}, new NoteQueryTask(noteDaoImpl3, acquire3, 2));
                }
                // Null when the section is not 0, 1 or 2.
                return liveResult;
            }
            default: {
                NoteRepository repository = (NoteRepository) obj2;
                // The trigger is the section number itself; a null value throws when unboxed.
                int intValue = ((Integer) obj).intValue();
                repository.getClass();
                if (intValue == 0) {
                    NoteDaoImpl noteDaoImpl4 = NoteRepository.noteDao;
                    noteDaoImpl4.getClass();
                    // The counts use the same section rules as the lists but no search or sort, so
                    // they bind no parameters.
                    RoomSqlStatement acquire4 = RoomSqlStatement.acquire("SELECT COUNT(*) FROM note WHERE deleted = 0 AND archived = 0", 0);
                    liveResult = ((SqlDatabase) noteDaoImpl4.db).internalTracker.createLiveResult(new String[]{"note"}, new NoteQueryTask(noteDaoImpl4, acquire4, 4));
                } else if (intValue == 1) {
                    NoteDaoImpl noteDaoImpl5 = NoteRepository.noteDao;
                    noteDaoImpl5.getClass();
                    RoomSqlStatement acquire5 = RoomSqlStatement.acquire("SELECT COUNT(*) FROM note WHERE archived = 1 AND deleted = 0", 0);
                    liveResult = ((SqlDatabase) noteDaoImpl5.db).internalTracker.createLiveResult(new String[]{"note"}, new NoteQueryTask(noteDaoImpl5, acquire5, 6));
                } else if (intValue == 2) {
                    NoteDaoImpl noteDaoImpl6 = NoteRepository.noteDao;
                    noteDaoImpl6.getClass();
                    RoomSqlStatement acquire6 = RoomSqlStatement.acquire("SELECT COUNT(*) FROM note WHERE deleted = 1", 0);
                    liveResult = ((SqlDatabase) noteDaoImpl6.db).internalTracker.createLiveResult(new String[]{"note"}, new NoteQueryTask(noteDaoImpl6, acquire6, 5));
                }
                // Null for any section outside 0 to 2.
                return liveResult;
            }
        }
    }
}
