// Stand-in for Room's RoomDatabase, under the name the note database extends (see n1.a0_2).
package persistence;

public abstract class SqlDatabase extends database.Database {
}
