/*
 * Callable form of a delete bounded by two dates, run by whoever calls call(). It acquires a
 * statement and binds from and to as epoch milliseconds to placeholders 1 and 2. It executes
 * between the database's calls c() and p(), then in finally calls f() and releases the statement.
 */
package queries;

import android.database.DatabaseUtils;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.notes.db.NoteDeleteStatement;

import dao.NoteDao;

import java.util.Date;
import java.util.concurrent.Callable;

import mapper.NoteMapper;

/** The DAO call that deletes the notes moved to Trash between two dates (kind 3). */
public final class DaoTask implements Callable {
    public final NoteDao dao;
    public final Date from;
    public final Date to;

    public DaoTask(int kind, NoteDao dao, Date from, Date to) {
        this.dao = dao;
        this.from = from;
        this.to = to;
    }

    @Override
    public Object call() {
        NoteDeleteStatement delete = new NoteDeleteStatement(dao.db, 1);
        SupportSQLiteStatement statement = delete.acquire();
        // A null bound is bound as SQL NULL through dateToTimestamp.
        DatabaseUtils.bindObjectToProgram(statement.s, 1, NoteMapper.dateToTimestamp(from));
        DatabaseUtils.bindObjectToProgram(statement.s, 2, NoteMapper.dateToTimestamp(to));
        dao.db.c();
        try {
            // The count of deleted rows is discarded, and call() returns null.
            statement.executeUpdateDelete();
            dao.db.p();
            return null;
        } finally {
            // Runs even when the update throws, so the statement is always handed back to the
            // NoteDeleteStatement that acquired it.
            dao.db.f();
            delete.release(statement);
        }
    }
}
