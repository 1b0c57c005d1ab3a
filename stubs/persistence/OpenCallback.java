// Stand-in for Room's RoomOpenHelper: creates the schema in a new file and runs the migrations,
// one version at a time, in an older one. (The identity hashes are not stored or checked here.)
package persistence;

import android.database.sqlite.SQLiteDatabase;

import schema.SchemaDelegate;

public class OpenCallback {
    public final DatabaseConfig config;
    public final SchemaDelegate delegate;

    public OpenCallback(DatabaseConfig config, SchemaDelegate delegate, String identityHash, String legacyHash) {
        this.config = config;
        this.delegate = delegate;
    }

    public void onCreate(SQLiteDatabase db) {
        delegate.createAllTables(db);
    }

    public void onUpgrade(SQLiteDatabase db, int from, int to) {
        for (int version = from; version < to; version++) {
            // A missing step throws NullPointerException here; Room throws IllegalStateException
            // naming the missing migration.
            config.migrations.get(version).migrate(db);
        }
    }
}
