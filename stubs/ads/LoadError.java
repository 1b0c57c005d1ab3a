// Stand-in for Google Mobile Ads' LoadAdError: why an ad did not load.
package ads;

public class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
