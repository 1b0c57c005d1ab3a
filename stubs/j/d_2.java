// Stand-in for Room's SharedSQLiteStatement: n() gives the SQL, c() compiles it, q() releases it.
package j;

import n1.a0_2;

import r1.i_2;

public abstract class d_2 {
    public final a0_2 db;

    public d_2(a0_2 db) {
        this.db = db;
    }

    public abstract String n();

    public i_2 c() {
        return new i_2(db.sql().compileStatement(n()));
    }

    public void q(i_2 statement) {
        statement.s.close();
    }
}
