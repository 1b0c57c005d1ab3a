// Stand-in for Google Mobile Ads' AdListener: every event does nothing unless overridden.
package ads;

public abstract class AdEvents {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdOpened() {
    }

    public void onAdImpression() {
    }
}
