// Stand-in for SupportSQLiteStatement over a framework statement; i() is executeUpdateDelete.
package r1;

import android.database.sqlite.SQLiteStatement;

public final class i_2 {
    public final SQLiteStatement s;

    public i_2(SQLiteStatement s) {
        this.s = s;
    }

    public int i() {
        return s.executeUpdateDelete();
    }
}
