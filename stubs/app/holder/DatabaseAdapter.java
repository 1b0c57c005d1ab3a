// Stand-in for WorkManager's WorkTag insertion adapter (Room EntityInsertionAdapter); the tag DAO
// (MultiTypeHolder kind 0) only creates it.
package app.holder;

import database.Database;

public class DatabaseAdapter {
    public final Object dao;
    public final Database db;
    public final int kind;

    public DatabaseAdapter(Object dao, Database db, int kind) {
        this.dao = dao;
        this.db = db;
        this.kind = kind;
    }
}
