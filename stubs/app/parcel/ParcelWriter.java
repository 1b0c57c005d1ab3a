// Stand-in for androidx.versionedparcelable VersionedParcel: its read, write and parcelizer caches
// and the section calls its Parcel form implements.
package app.parcel;

import androidx.collection.ArrayMap;

public abstract class ParcelWriter {
    public final ArrayMap readCache;
    public final ArrayMap writeCache;
    public final ArrayMap parcelizerCache;

    public ParcelWriter(ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    public abstract ParcelWriter subWriter();

    public abstract boolean findSection(int sectionId);

    public abstract void startSection(int sectionId);
}
