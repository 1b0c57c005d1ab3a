// Stand-in for Google Mobile Ads' AdView: there is no ad server, so every load fails and says so.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.AdEvents;
import ads.LoadError;

public class AdView extends FrameLayout {
    private AdEvents listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdEvents listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // This fails synchronously inside the call, and with no listener set it throws. Mobile Ads
        // reports a load result after the request has run, and it allows a missing listener.
        listener.onAdFailedToLoad(new LoadError("No ad available: there is no ad server"));
    }
}
