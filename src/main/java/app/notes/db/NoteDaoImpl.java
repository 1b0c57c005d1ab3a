/*
 * Holds the note database and three write adapters built on it: insert, delete by id and full
 * update by id. Every adapter is the same Adapter class told apart by kind. Kind chooses both the
 * SQL text and how many of the note's values are bound, so a query's placeholder count and its
 * bind count must always change together.
 */
package app.notes.db;

import android.database.DatabaseUtils;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.bellenia.notes.data.db.NoteDatabase;

import mapper.NoteMapper;
import model.Note;
import n1.f_2;

/** Room's generated note DAO: the database and the insert, delete and update adapters. */
public class NoteDaoImpl {
    public final NoteDatabase db;
    public final f_2 insertAdapter;
    public final f_2 deleteAdapter;
    public final f_2 updateAdapter;

    public NoteDaoImpl(NoteDatabase db) {
        this.db = db;
        insertAdapter = new Adapter(db, 0);
        deleteAdapter = new Adapter(db, 1);
        updateAdapter = new Adapter(db, 2);
    }

    /** Kind 0 inserts, 1 deletes by id, 2 updates every column by id. */
    static final class Adapter extends f_2 {
        final int kind;

        Adapter(NoteDatabase db, int kind) {
            super(db);
            this.kind = kind;
        }

        @Override
        public String createQuery() {
            switch (kind) {
                case 0:
                    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id; a
                    // nonzero id is inserted as given, and ABORT fails the insert if that id
                    // exists.
                    return "INSERT OR ABORT INTO `Note` (`id`,`name`,`desc`,`createdAt`,`backgroundColor`,`locked`,`pinned`,`archived`,`deleted`,`deletedOn`,`modifiedOn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
                case 1:
                    return "DELETE FROM `Note` WHERE `id` = ?";
                default:
                    // The id is both set and matched, so binding note.id to slots 1 and 12 keeps
                    // the row's id unchanged.
                    return "UPDATE OR ABORT `Note` SET `id` = ?,`name` = ?,`desc` = ?,`createdAt` = ?,`backgroundColor` = ?,`locked` = ?,`pinned` = ?,`archived` = ?,`deleted` = ?,`deletedOn` = ?,`modifiedOn` = ? WHERE `id` = ?";
            }
        }

        @Override
        public void A(SupportSQLiteStatement statement, Object entity) {
            Note note = (Note) entity;
            // In column order; the update binds the id once more for its WHERE.
            Object[] values = {note.id, note.name, note.content, note.createdAt, note.backgroundColor,
                    note.locked, note.pinned, note.archived, note.deleted,
                    NoteMapper.dateToTimestamp(note.deletedOn), NoteMapper.dateToTimestamp(note.modifiedOn), note.id};
            // Matches the placeholders: 11 for insert, 1 for delete, 12 for update. For example,
            // delete binds only slot 1 to values[0], the id, and ignores the rest.
            int count = kind == 0 ? 11 : kind == 1 ? 1 : 12;
            for (int i = 0; i < count; i++) {
                // Bind slots are 1-based, hence i + 1. bindObjectToProgram binds a boolean as 1 or
                // 0 and a null timestamp as SQL NULL.
                DatabaseUtils.bindObjectToProgram(statement.s, i + 1, values[i]);
            }
        }
    }
}
