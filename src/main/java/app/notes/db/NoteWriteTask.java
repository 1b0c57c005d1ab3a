/*
 * Runs one write of a single Note as a Callable, with kind choosing the operation. Kind 0 hands
 * the note to the insert adapter's B. Kind 1 passes it, with a statement acquired from the delete
 * adapter, to A. Any other kind does the same with the update adapter. Each write sits between c()
 * and f() on the database's db object, and p() is called only after the write returns normally.
 */
package app.notes.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import n1.a0_2;
import n1.f_2;

import model.Note;

public final class NoteWriteTask implements Callable {
    /**
     * 0 inserts, 1 deletes, and any other value updates.
     */
    public final int kind;
    public final NoteDaoImpl database;
    public final Note note;

    public NoteWriteTask(NoteDaoImpl noteDaoImpl, Note note, int kind) {
        this.kind = kind;
        this.database = noteDaoImpl;
        this.note = note;
    }

    public final void runWrite() {
        int kind = this.kind;
        Note note = this.note;
        NoteDaoImpl noteDaoImpl = this.database;
        // The default label sits before case 0, but each branch returns, so no branch falls
        // through into another.
        switch (kind) {
            case 1:
                ((a0_2) noteDaoImpl.db).c();
                try {
                    f_2 deleteAdapter = (f_2) noteDaoImpl.deleteAdapter;
                    SupportSQLiteStatement statement = deleteAdapter.acquire();
                    try {
                        deleteAdapter.A(statement, note);
                        statement.executeUpdateDelete();
                    } finally {
                        // The statement goes back through release() even when the write throws.
                        deleteAdapter.release(statement);
                    }
                    ((a0_2) noteDaoImpl.db).p();
                    return;
                } finally {
                    ((a0_2) noteDaoImpl.db).f();
                }
            default:
                ((a0_2) noteDaoImpl.db).c();
                try {
                    f_2 updateAdapter = (f_2) noteDaoImpl.updateAdapter;
                    SupportSQLiteStatement statement = updateAdapter.acquire();
                    try {
                        updateAdapter.A(statement, note);
                        statement.executeUpdateDelete();
                    } finally {
                        updateAdapter.release(statement);
                    }
                    ((a0_2) noteDaoImpl.db).p();
                    return;
                } finally {
                    ((a0_2) noteDaoImpl.db).f();
                }
            case 0:
                ((a0_2) noteDaoImpl.db).c();
                try {
                    ((f_2) noteDaoImpl.insertAdapter).B(note);
                    ((a0_2) noteDaoImpl.db).p();
                    return;
                } finally {
                    ((a0_2) noteDaoImpl.db).f();
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                runWrite();
                return null;
            case 1:
                runWrite();
                return null;
            default:
                runWrite();
                return null;
        }
    }
}
