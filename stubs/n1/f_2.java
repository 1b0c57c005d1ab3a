// Stand-in for Room's EntityInsertionAdapter and EntityDeletionOrUpdateAdapter (one class here):
// A binds an entity to the statement, B inserts one.
package n1;

import r1.i_2;

public abstract class f_2 extends j.d_2 {
    public f_2(a0_2 db) {
        super(db);
    }

    public abstract void A(i_2 statement, Object entity);

    public void B(Object entity) {
        i_2 statement = c();
        try {
            A(statement, entity);
            statement.s.executeInsert();
        } finally {
            q(statement);
        }
    }
}
