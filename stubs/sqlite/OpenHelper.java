// Stand-in for SupportSQLiteOpenHelper: Android's SQLiteOpenHelper handing create and upgrade to
// Room's open callback.
package sqlite;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import persistence.OpenCallback;

public class OpenHelper extends SQLiteOpenHelper {
    final OpenCallback callback;

    public OpenHelper(HelperConfig config) {
        super(config.context, config.name, null, config.callback.delegate.version);
        callback = config.callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    /**
     * Open and downgrade never reach the callback; SQLiteOpenHelper's default downgrade throws.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int from, int to) {
        callback.onUpgrade(db, from, to);
    }
}
