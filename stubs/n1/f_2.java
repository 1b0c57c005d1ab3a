// Stand-in for Room's EntityInsertionAdapter and EntityDeletionOrUpdateAdapter (one class here):
// A binds an entity to the statement, B inserts one.
package n1;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class f_2 extends SharedSQLiteStatement {
    public f_2(a0_2 db) {
        super(db);
    }

    public abstract void A(SupportSQLiteStatement statement, Object entity);

    public void B(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            A(statement, entity);
            statement.s.executeInsert();
        } finally {
            release(statement);
        }
    }
}
