// Stand-in for Room's CursorUtil.getColumnIndexOrThrow.
package d4;

import android.database.Cursor;

public final class a_2 {
    /**
     * Looks up the name only as given; Room's helper also tries it wrapped in backticks.
     */
    public static int m(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }
}
