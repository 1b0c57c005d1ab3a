/*
 * Checks how ParcelSectionWriter lays out sized, id-tagged sections in a Parcel and how it
 * searches forward for them. written() lays out sections whose payload is one int, id × 10, then
 * rewinds so that a fresh writer reads from the start.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import app.parcel.ParcelSectionWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelSectionWriterTest {
    static Parcel written(int... ids) {
        Parcel parcel = Parcel.obtain();
        ParcelSectionWriter writer = new ParcelSectionWriter(parcel);
        for (int id : ids) {
            writer.startSection(id);
            parcel.writeInt(id * 10);
        }
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void writesSizedSectionsAndFindsThem() {
        Parcel parcel = written(1, 2, 3);
        int[] ints = new int[9];
        // Each finished section reads as size, id, payload, and 12 is the byte count of those
        // three 4-byte ints.
        for (int i = 0; i < 9; i++) ints[i] = parcel.readInt();
        // the last section's size is still its placeholder
        assertEquals("[12, 1, 10, 12, 2, 20, 0, 3, 30]", java.util.Arrays.toString(ints));
        parcel.setDataPosition(0);
        ParcelSectionWriter reader = new ParcelSectionWriter(parcel);
        // A successful find leaves the cursor on the payload, so the next readInt gives that
        // section's value.
        assertTrue(reader.findSection(2));
        assertEquals(20, parcel.readInt());
        assertTrue(reader.findSection(3));
        assertEquals(30, parcel.readInt());
    }

    @Test
    public void comparesIdsAsDecimalText() {
        // "9" sorts after "10", so the search stops at section 9
        assertFalse(new ParcelSectionWriter(written(9, 10)).findSection(10));
    }

    @Test
    public void subWriterEndsAtTheParentsCursor() {
        Parcel parcel = written(1, 2);
        ParcelSectionWriter reader = new ParcelSectionWriter(parcel);
        assertEquals(reader.end, reader.subWriter().end);
        reader.findSection(1);
        ParcelSectionWriter child = reader.subWriter();
        // Section 1 starts at byte 0 and its size of 12 ends it at 12; after the find, the cursor
        // sits past the size and id, at 8.
        assertEquals(8, child.offset);
        assertEquals(12, child.end);
    }
}
