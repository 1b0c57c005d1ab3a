/*
 * Runs one read query against the note table as a Callable and turns the cursor into a result
 * whose shape depends on kind. Kinds 0 to 2 return a list of Note objects. Kind 3 returns the
 * single Note from the first row or throws EmptyResultSetException. Every other kind returns the
 * first column of the first row as an Integer. Each path gets its Cursor from p0_2.v with the
 * database's db object and the held query, and closes it in a finally block; the held query gets
 * its n() call when this task is finalized.
 */
package app.notes.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import mapper.NoteMapper;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import n1.a0_2;
import n1.e0_2;

import s5.p0_2;

import model.Note;

public final class NoteQueryTask implements Callable {
    /**
     * Selects the branch in call(): 0, 1 and 2 build a list, 3 loads one note, and any other value
     * reads one integer.
     */
    public final int kind;
    /**
     * Supplies the db object that every branch passes, together with the held query, to p0_2.v to
     * get its cursor.
     */
    public final NoteDaoImpl database;
    public final e0_2 query;

    public NoteQueryTask(NoteDaoImpl database, e0_2 query, int kind) {
        this.kind = kind;
        this.database = database;
        this.query = query;
    }

    /**
     * Builds one Note per cursor row, in cursor order. Kind 0, kind 1 and any other value run
     * identical code, so call() gets the same mapping for kinds 0, 1 and 2. An empty result gives
     * an empty list, never null.
     */
    public final ArrayList queryNotes() {
        int kind = this.kind;
        e0_2 query = this.query;
        NoteDaoImpl database = this.database;
        switch (kind) {
            case 0: {
                // The db object is cast to a0_2 before the call; every cursor in this class is
                // opened the same way.
                Cursor cursor = p0_2.v((a0_2) database.db, query);
                ArrayList list;
                try {
                    // The int returned for each column name is later used as the cursor column
                    // index in the getters below.
                    int idColumn = d4.a_2.m(cursor, "id");
                    int nameColumn = d4.a_2.m(cursor, "name");
                    int descColumn = d4.a_2.m(cursor, "desc");
                    int createdAtColumn = d4.a_2.m(cursor, "createdAt");
                    int backgroundColorColumn = d4.a_2.m(cursor, "backgroundColor");
                    int lockedColumn = d4.a_2.m(cursor, "locked");
                    int pinnedColumn = d4.a_2.m(cursor, "pinned");
                    int archivedColumn = d4.a_2.m(cursor, "archived");
                    int deletedColumn = d4.a_2.m(cursor, "deleted");
                    int deletedOnColumn = d4.a_2.m(cursor, "deletedOn");
                    int modifiedOnColumn = d4.a_2.m(cursor, "modifiedOn");
                    // Sized from the row count so the list does not have to grow while rows are
                    // added.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note();
                        note.id = cursor.getLong(idColumn);
                        // Text columns stay null when the SQL value is NULL; the desc column fills
                        // note.content.
                        note.name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        note.content = cursor.isNull(descColumn) ? null : cursor.getString(descColumn);
                        note.createdAt = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                        note.backgroundColor = cursor.getInt(backgroundColorColumn);
                        // Flag columns are stored as integers, and any non-zero value reads as
                        // true, so 2 gives true just as 1 does.
                        note.locked = cursor.getInt(lockedColumn) != 0;
                        note.pinned = cursor.getInt(pinnedColumn) != 0;
                        note.archived = cursor.getInt(archivedColumn) != 0;
                        note.deleted = cursor.getInt(deletedColumn) != 0;
                        // Timestamp columns are read as a Long, or as null for SQL NULL, and that
                        // value is handed to NoteMapper.fromTimestamp.
                        note.deletedOn = NoteMapper.fromTimestamp(cursor.isNull(deletedOnColumn) ? null : Long.valueOf(cursor.getLong(deletedOnColumn)));
                        note.modifiedOn = NoteMapper.fromTimestamp(cursor.isNull(modifiedOnColumn) ? null : Long.valueOf(cursor.getLong(modifiedOnColumn)));
                        list.add(note);
                    }
                } finally {
                    // Closing in finally releases the cursor even when a getter throws partway
                    // through the rows.
                    cursor.close();
                }
                return list;
            }
            case 1: {
                Cursor cursor = p0_2.v((a0_2) database.db, query);
                ArrayList list;
                try {
                    int idColumn = d4.a_2.m(cursor, "id");
                    int nameColumn = d4.a_2.m(cursor, "name");
                    int descColumn = d4.a_2.m(cursor, "desc");
                    int createdAtColumn = d4.a_2.m(cursor, "createdAt");
                    int backgroundColorColumn = d4.a_2.m(cursor, "backgroundColor");
                    int lockedColumn = d4.a_2.m(cursor, "locked");
                    int pinnedColumn = d4.a_2.m(cursor, "pinned");
                    int archivedColumn = d4.a_2.m(cursor, "archived");
                    int deletedColumn = d4.a_2.m(cursor, "deleted");
                    int deletedOnColumn = d4.a_2.m(cursor, "deletedOn");
                    int modifiedOnColumn = d4.a_2.m(cursor, "modifiedOn");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note();
                        note.id = cursor.getLong(idColumn);
                        note.name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        note.content = cursor.isNull(descColumn) ? null : cursor.getString(descColumn);
                        note.createdAt = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                        note.backgroundColor = cursor.getInt(backgroundColorColumn);
                        note.locked = cursor.getInt(lockedColumn) != 0;
                        note.pinned = cursor.getInt(pinnedColumn) != 0;
                        note.archived = cursor.getInt(archivedColumn) != 0;
                        note.deleted = cursor.getInt(deletedColumn) != 0;
                        note.deletedOn = NoteMapper.fromTimestamp(cursor.isNull(deletedOnColumn) ? null : Long.valueOf(cursor.getLong(deletedOnColumn)));
                        note.modifiedOn = NoteMapper.fromTimestamp(cursor.isNull(modifiedOnColumn) ? null : Long.valueOf(cursor.getLong(modifiedOnColumn)));
                        list.add(note);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            // The default branch handles kind 2 from call(), as well as any value above 1.
            default: {
                Cursor cursor = p0_2.v((a0_2) database.db, query);
                ArrayList list;
                try {
                    int idColumn = d4.a_2.m(cursor, "id");
                    int nameColumn = d4.a_2.m(cursor, "name");
                    int descColumn = d4.a_2.m(cursor, "desc");
                    int createdAtColumn = d4.a_2.m(cursor, "createdAt");
                    int backgroundColorColumn = d4.a_2.m(cursor, "backgroundColor");
                    int lockedColumn = d4.a_2.m(cursor, "locked");
                    int pinnedColumn = d4.a_2.m(cursor, "pinned");
                    int archivedColumn = d4.a_2.m(cursor, "archived");
                    int deletedColumn = d4.a_2.m(cursor, "deleted");
                    int deletedOnColumn = d4.a_2.m(cursor, "deletedOn");
                    int modifiedOnColumn = d4.a_2.m(cursor, "modifiedOn");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note();
                        note.id = cursor.getLong(idColumn);
                        note.name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        note.content = cursor.isNull(descColumn) ? null : cursor.getString(descColumn);
                        note.createdAt = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                        note.backgroundColor = cursor.getInt(backgroundColorColumn);
                        note.locked = cursor.getInt(lockedColumn) != 0;
                        note.pinned = cursor.getInt(pinnedColumn) != 0;
                        note.archived = cursor.getInt(archivedColumn) != 0;
                        note.deleted = cursor.getInt(deletedColumn) != 0;
                        note.deletedOn = NoteMapper.fromTimestamp(cursor.isNull(deletedOnColumn) ? null : Long.valueOf(cursor.getLong(deletedOnColumn)));
                        note.modifiedOn = NoteMapper.fromTimestamp(cursor.isNull(modifiedOnColumn) ? null : Long.valueOf(cursor.getLong(modifiedOnColumn)));
                        list.add(note);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        }
    }

    /**
     * Returns column 0 of the first row as an Integer, or null when the query yields no rows or
     * that value is SQL NULL; for example, a single row holding 7 gives 7. Kinds 4, 5 and any
     * other value run the same code.
     */
    public final Integer queryFirstInt() {
        int kind = this.kind;
        Integer num = null;
        e0_2 query = this.query;
        NoteDaoImpl database = this.database;
        switch (kind) {
            case 4: {
                Cursor cursor = p0_2.v((a0_2) database.db, query);
                try {
                    // moveToFirst is false on an empty cursor, so num keeps its initial null.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        num = Integer.valueOf(cursor.getInt(0));
                    }
                    // The return inside try still runs the finally block, so the cursor is closed
                    // before the value reaches the caller.
                    return num;
                } finally {
                    cursor.close();
                }
            }
            case 5: {
                Cursor cursor = p0_2.v((a0_2) database.db, query);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        num = Integer.valueOf(cursor.getInt(0));
                    }
                    return num;
                } finally {
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = p0_2.v((a0_2) database.db, query);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        num = Integer.valueOf(cursor.getInt(0));
                    }
                    return num;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        e0_2 query = this.query;
        NoteDaoImpl database = this.database;
        switch (kind) {
            case 0:
                return queryNotes();
            case 1:
                return queryNotes();
            case 2:
                return queryNotes();
            case 3:
                // Kind 3 maps only the first row, and any further rows are ignored.
                Cursor cursor = p0_2.v((a0_2) database.db, query);
                try {
                    int idColumn = d4.a_2.m(cursor, "id");
                    int nameColumn = d4.a_2.m(cursor, "name");
                    int descColumn = d4.a_2.m(cursor, "desc");
                    int createdAtColumn = d4.a_2.m(cursor, "createdAt");
                    int backgroundColorColumn = d4.a_2.m(cursor, "backgroundColor");
                    int lockedColumn = d4.a_2.m(cursor, "locked");
                    int pinnedColumn = d4.a_2.m(cursor, "pinned");
                    int archivedColumn = d4.a_2.m(cursor, "archived");
                    int deletedColumn = d4.a_2.m(cursor, "deleted");
                    int deletedOnColumn = d4.a_2.m(cursor, "deletedOn");
                    int modifiedOnColumn = d4.a_2.m(cursor, "modifiedOn");
                    Note note = null;
                    Long modifiedOn = null;
                    if (cursor.moveToFirst()) {
                        Note loaded = new Note();
                        loaded.id = cursor.getLong(idColumn);
                        loaded.name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        loaded.content = cursor.isNull(descColumn) ? null : cursor.getString(descColumn);
                        loaded.createdAt = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                        loaded.backgroundColor = cursor.getInt(backgroundColorColumn);
                        // deleted starts true and is cleared only when the column holds exactly 0,
                        // which is the same non-zero rule the list branches use.
                        boolean deleted = true;
                        loaded.locked = cursor.getInt(lockedColumn) != 0;
                        loaded.pinned = cursor.getInt(pinnedColumn) != 0;
                        loaded.archived = cursor.getInt(archivedColumn) != 0;
                        if (cursor.getInt(deletedColumn) == 0) {
                            deleted = false;
                        }
                        loaded.deleted = deleted;
                        loaded.deletedOn = NoteMapper.fromTimestamp(cursor.isNull(deletedOnColumn) ? null : Long.valueOf(cursor.getLong(deletedOnColumn)));
                        // modifiedOn stays null when the column is SQL NULL, and that null is what
                        // reaches NoteMapper.fromTimestamp.
                        if (!cursor.isNull(modifiedOnColumn)) {
                            modifiedOn = Long.valueOf(cursor.getLong(modifiedOnColumn));
                        }
                        loaded.modifiedOn = NoteMapper.fromTimestamp(modifiedOn);
                        note = loaded;
                    }
                    // note stays null only when moveToFirst found no row, so an empty result
                    // becomes an exception rather than a null return.
                    if (note != null) {
                        return note;
                    }
                    // The message appends the string returned by the query's b() call.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.b());
                } finally {
                    cursor.close();
                }
            case 4:
                return queryFirstInt();
            case 5:
                return queryFirstInt();
            default:
                return queryFirstInt();
        }
    }

    @Override
    public final void finalize() {
        int kind = this.kind;
        e0_2 query = this.query;
        switch (kind) {
            case 0:
                query.n();
                return;
            case 1:
                query.n();
                return;
            case 2:
                query.n();
                return;
            case 3:
                query.n();
                return;
            case 4:
                query.n();
                return;
            case 5:
                query.n();
                return;
            default:
                query.n();
                return;
        }
    }
}
