// Stand-in for androidx.versionedparcelable VersionedParcel: the three reflection caches and the
// section calls its Parcel form implements.
package app.parcel;

import p.b_2;

public abstract class ParcelWriter {
    public final b_2 firstCache;
    public final b_2 secondCache;
    public final b_2 thirdCache;

    public ParcelWriter(b_2 firstCache, b_2 secondCache, b_2 thirdCache) {
        this.firstCache = firstCache;
        this.secondCache = secondCache;
        this.thirdCache = thirdCache;
    }

    public abstract ParcelWriter subWriter();

    public abstract boolean findSection(int sectionId);

    public abstract void startSection(int sectionId);
}
