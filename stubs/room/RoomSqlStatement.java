// Stand-in for Room's RoomSQLiteQuery (see n1.e0_2).
package room;

public class RoomSqlStatement extends n1.e0_2 {
}
