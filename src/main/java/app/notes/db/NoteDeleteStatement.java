/*
 * Supplies the SQL for a reusable Room statement on the note table: kind 0 deletes one row by id,
 * and any other kind deletes rows flagged deleted whose deletedOn lies between two bound values.
 */
package app.notes.db;

import androidx.room.SharedSQLiteStatement;

import com.bellenia.notes.data.db.NoteDatabase;

public final class NoteDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public NoteDeleteStatement(NoteDatabase noteDatabase, int kind) {
        super(noteDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM note WHERE id = ?";
            default:
                return "DELETE FROM note WHERE note.deleted = 1 AND note.deletedOn BETWEEN ? AND ?";
        }
    }
}
