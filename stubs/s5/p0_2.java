// Stand-in for Room's DBUtil.query: runs a query with its arguments bound and returns the cursor.
package s5;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;

import n1.a0_2;
import n1.e0_2;

public final class p0_2 {
    public static Cursor v(a0_2 db, e0_2 query) {
        return db.sql().rawQueryWithFactory((sqlDb, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.b(), null, null);
    }
}
