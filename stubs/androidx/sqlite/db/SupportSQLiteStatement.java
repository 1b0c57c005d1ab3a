// Stand-in for SupportSQLiteStatement over a framework statement.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

/**
 * A class, unlike the library's interface.
 */
public final class SupportSQLiteStatement {
    public final SQLiteStatement s;

    public SupportSQLiteStatement(SQLiteStatement s) {
        this.s = s;
    }

    public int executeUpdateDelete() {
        return s.executeUpdateDelete();
    }
}
