// Stand-in for Room's RoomDatabase (also named database.Database and persistence.SqlDatabase):
// opens through its open helper; c, p and f begin, mark successful and end a transaction, and
// the end of a successful one tells the change tracker.
package n1;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.ChangeTracker;
import persistence.DatabaseConfig;

import sqlite.OpenHelper;

public abstract class a0_2 {
    public OpenHelper helper;
    public ChangeTracker internalTracker;
    boolean written;

    public abstract OpenHelper createOpenHelper(DatabaseConfig config);

    public abstract ChangeTracker createInvalidationTracker();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public void init(DatabaseConfig config) {
        helper = createOpenHelper(config);
        internalTracker = createInvalidationTracker();
    }

    public SQLiteDatabase sql() {
        return helper.getWritableDatabase();
    }

    public void c() {
        sql().beginTransaction();
    }

    public void p() {
        sql().setTransactionSuccessful();
        written = true;
    }

    /**
     * Tells the tracker only after p; Room's endTransaction refreshes its tracker whenever the
     * outermost transaction ends.
     */
    public void f() {
        sql().endTransaction();
        if (written) {
            written = false;
            internalTracker.changed();
        }
    }

    /**
     * Room skips this check when main-thread queries are allowed.
     */
    public void assertCanQuery() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }
}
