/*
 * Builds the Note table on a fresh database and keeps the schema version it was made for; the db
 * and kind arguments are not kept.
 */
package schema;

import android.database.sqlite.SQLiteDatabase;

import n1.a0_2;

/** The note database's schema at the given version: it creates the Note table. */
public final class SchemaDelegate {
    public final int version;

    public SchemaDelegate(a0_2 db, int version, int kind) {
        this.version = version;
    }

    public void createAllTables(SQLiteDatabase db) {
        // IF NOT EXISTS makes a repeat call harmless, and the five flag columns are NOT NULL with
        // no default, so every insert must supply them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `desc` TEXT, `createdAt` TEXT, `backgroundColor` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `deletedOn` INTEGER, `modifiedOn` INTEGER)");
    }
}
