// Stand-in for Mobile Ads' flag definitions: the keys of two signal web view flags, y8 (retry a
// failed init) and z8 (most retries). Their defaults are in FlagRegistry.
package com.google.android.gms.internal.ads;

public class gf {
    public static final Object y8 = new Object();
    public static final Object z8 = new Object();
}
