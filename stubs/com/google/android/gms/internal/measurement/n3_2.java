// Stand-in for an obfuscated Crashlytics class holding the app context (u), which
// DevelopmentPlatformProvider (MultiTypeHolder kind 25) reads.
package com.google.android.gms.internal.measurement;

public class n3_2 {
    public final Object u;

    public n3_2(Object context) {
        this.u = context;
    }
}
