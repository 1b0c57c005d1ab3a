// Stand-in for Room's RoomSQLiteQuery, under the name WorkManager's DAO uses (see n1.e0_2).
package database;

public class SqlQuery extends room.RoomSqlStatement {
}
