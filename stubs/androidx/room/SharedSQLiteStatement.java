// Stand-in for Room's SharedSQLiteStatement: createQuery() gives the SQL, acquire() compiles it,
// release() closes it.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import n1.a0_2;

public abstract class SharedSQLiteStatement {
    public final a0_2 db;

    public SharedSQLiteStatement(a0_2 db) {
        this.db = db;
    }

    public abstract String createQuery();

    /**
     * acquire compiles a new statement on every call and release closes it, while Room reuses one
     * cached statement whenever it is free.
     */
    public SupportSQLiteStatement acquire() {
        return new SupportSQLiteStatement(db.sql().compileStatement(createQuery()));
    }

    public void release(SupportSQLiteStatement statement) {
        statement.s.close();
    }
}
