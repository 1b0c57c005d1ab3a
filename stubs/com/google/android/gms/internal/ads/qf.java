// Stand-in for an obfuscated Mobile Ads SDK class that MultiTypeHolder kind 19 only keeps.
package com.google.android.gms.internal.ads;

public class qf {
}
