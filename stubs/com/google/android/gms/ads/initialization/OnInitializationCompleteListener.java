// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (no mediation adapters, so no status).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
