// Stand-in for Mobile Ads' binder wrapper around VideoLifecycleCallbacks.
package ads;

import com.google.android.gms.internal.ads.va0;

public class VideoCallbacksWrapper {
    public final va0 callbacks;

    public VideoCallbacksWrapper(va0 callbacks) {
        this.callbacks = callbacks;
    }
}
