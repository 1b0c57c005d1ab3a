// Stand-in for Mobile Ads' flag definitions: the keys of two signal web view flags, whether a
// failed init is retried and the most init attempts. Their defaults are in FlagRegistry.
package com.google.android.gms.internal.ads;

public class AdsFlags {
    public static final Object SIGNAL_WEBVIEW_RETRY = new Object();
    public static final Object SIGNAL_WEBVIEW_MAX_ATTEMPTS = new Object();
}
