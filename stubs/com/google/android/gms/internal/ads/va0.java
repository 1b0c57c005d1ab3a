// Stand-in for Mobile Ads' VideoController.VideoLifecycleCallbacks (obfuscated name).
package com.google.android.gms.internal.ads;

public class va0 {
}
