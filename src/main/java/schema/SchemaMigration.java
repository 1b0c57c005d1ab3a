/*
 * Records the version a migration step begins at; the constructor keeps only from and drops to and
 * kind.
 */
package schema;

import android.database.sqlite.SQLiteDatabase;

/**
 * One step of the note database's migrations (kind is the target version). Their SQL was not
 * recovered, so a step changes nothing: a database at version 3, 4 or 5 opens with its Note table
 * as it was.
 */
public final class SchemaMigration {
    /**
     * Source version of the step; the target version is not retained on the object.
     */
    public final int startVersion;

    public SchemaMigration(int from, int to, int kind) {
        this.startVersion = from;
    }

    public void migrate(SQLiteDatabase db) {
    }
}
