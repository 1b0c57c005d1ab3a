// Stand-in for Room's RoomSQLiteQuery (see n1.e0_2).
package persistence;

public class BoundQuery extends database.SqlQuery {
}
