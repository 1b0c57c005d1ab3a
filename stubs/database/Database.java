// Stand-in for Room's RoomDatabase, under the name WorkManager's DAO uses (see n1.a0_2).
package database;

public abstract class Database extends n1.a0_2 {
}
