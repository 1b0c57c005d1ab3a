/*
 * Writes and finds id-tagged sections in an Android Parcel between a start offset and an end
 * bound. startSection writes a placeholder size and the id, and it back-patches the size of the
 * section it closes. findSection walks forward one section at a time using those stored sizes.
 * subWriter creates a nested writer on the same Parcel that shares the three caches.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

public final class ParcelSectionWriter extends ParcelWriter {
    public final String name;

    public final Parcel parcel;

    public final int offset;

    public final int end;

    /**
     * Read cursor for findSection. It starts at offset and advances by each section's stored size.
     */
    public int position;
    public final SparseIntArray sectionStarts = new SparseIntArray();
    public int openSectionId = -1;
    public int readSectionId = -1;

    public ParcelSectionWriter(Parcel parcel, int offset, int end, String name, ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        this.offset = offset;
        this.end = end;
        this.position = offset;
        this.name = name;
    }

    public ParcelSectionWriter(Parcel parcel) {
        // Starts at the Parcel's current data position and bounds reading by the Parcel's total
        // data size.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    @Override
    public final ParcelSectionWriter subWriter() {
        Parcel parcel = this.parcel;
        int current = this.position;
        // The child reads up to this writer's current position, or up to its end if this writer
        // has not advanced yet. Its name gains two spaces of indent.
        return new ParcelSectionWriter(parcel, parcel.dataPosition(), current == this.offset ? this.end : current, name + "  ", this.readCache, this.writeCache, this.parcelizerCache);
    }

    @Override
    public final boolean findSection(int sectionId) {
        // Each section is stored as [size, id, payload]; skip forward section by section.
        while (true) {
            int current = this.position;
            if (current >= this.end) {
                return this.readSectionId == sectionId;
            }
            if (this.readSectionId == sectionId) {
                return true;
            }
            // Ids are compared as decimal strings, so 9 counts as after 10; the search stops once
            // the last read id sorts after the target.
            if (String.valueOf(this.readSectionId).compareTo(String.valueOf(sectionId)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.position);
            int size = this.parcel.readInt();
            this.readSectionId = this.parcel.readInt();
            this.position += size;
        }
    }

    @Override
    public final void startSection(int sectionId) {
        int previousId = this.openSectionId;
        SparseIntArray sparseIntArray = this.sectionStarts;
        Parcel parcel = this.parcel;
        if (previousId >= 0) {
            // Back-patch the size of the section that is being closed.
            int start = sparseIntArray.get(previousId);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(start);
            // The stored size counts from the size int itself, so it covers both header ints and
            // the payload. For a start of 100 and a position of 120 it writes 20, and findSection
            // then jumps exactly to the next header.
            parcel.writeInt(dataPosition - start);
            parcel.setDataPosition(dataPosition);
        }
        this.openSectionId = sectionId;
        sparseIntArray.put(sectionId, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(sectionId);
    }
}
