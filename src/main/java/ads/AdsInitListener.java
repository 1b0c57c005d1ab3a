/*
 * Receives the ads SDK's initialisation-complete callback; the empty handler adds no follow-up
 * step once the SDK is ready.
 */
package ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// The app's ads initialisation listener: nothing to do once ads are ready.
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
    }
}
