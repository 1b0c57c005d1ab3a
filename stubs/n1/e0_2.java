// Stand-in for Room's RoomSQLiteQuery (also named room.RoomSqlStatement, database.SqlQuery and
// persistence.BoundQuery; acquire hands out the last, which is all of them): SQL and its arguments,
// each bound with its own type. bindString takes the value first and bindLong the index first,
// as they are called. b() is the SQL; n() and release() release it (there is no pool here).
package n1;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteProgram;

import persistence.BoundQuery;

public class e0_2 {
    public String sql;
    public Object[] args;

    public static BoundQuery acquire(String sql, int argCount) {
        BoundQuery query = new BoundQuery();
        query.sql = sql;
        query.args = new Object[argCount];
        return query;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(String value, int index) {
        args[index - 1] = value;
    }

    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    public String b() {
        return sql;
    }

    public void n() {
    }

    public void release() {
        n();
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            DatabaseUtils.bindObjectToProgram(program, i + 1, args[i]);
        }
    }
}
