// Stand-in for Google Mobile Ads' MobileAds: there is no ad server, so initialising only reports done.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // This is called at once on the caller's thread and carries no status, whereas Mobile Ads
        // calls back once it has initialised and passes an InitializationStatus.
        listener.onInitializationComplete();
    }
}
