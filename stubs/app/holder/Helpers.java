// Stand-in for Play services' Tasks statics (inherited) and Room's DBUtil.query, as MultiTypeHolder names them.
package app.holder;

import android.database.Cursor;

import database.Database;
import database.SqlQuery;
import taskutil.ResultTasks;

public class Helpers extends ResultTasks {
    public static Cursor query(Database db, SqlQuery query) {
        return s5.p0_2.v(db, query);
    }
}
