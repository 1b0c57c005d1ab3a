// Stand-in for androidx.versionedparcelable VersionedParcel: the three reflection caches and the
// section calls its Parcel form implements.
package app.parcel;

import androidx.collection.ArrayMap;

public abstract class ParcelWriter {
    public final ArrayMap firstCache;
    public final ArrayMap secondCache;
    public final ArrayMap thirdCache;

    public ParcelWriter(ArrayMap firstCache, ArrayMap secondCache, ArrayMap thirdCache) {
        this.firstCache = firstCache;
        this.secondCache = secondCache;
        this.thirdCache = thirdCache;
    }

    public abstract ParcelWriter subWriter();

    public abstract boolean findSection(int sectionId);

    public abstract void startSection(int sectionId);
}
