/*
 * Pure static conversions. Null passes through both date directions, so a missing date is stored
 * as NULL and read back as null. toCode example: type 2 (error) gives index 1.
 */
package mapper;

import java.util.Date;

/**
 * The note database's type converters (a Date is stored as epoch milliseconds), and toCode, which
 * turns a message type (1 info, 2 error) into the index MainActivityObserver switches on.
 */
public final class NoteMapper {
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static int toCode(int type) {
        return type - 1;
    }
}
