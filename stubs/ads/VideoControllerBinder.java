// Stand-in for Mobile Ads' IVideoController binder interface.
package ads;

import android.os.RemoteException;

public interface VideoControllerBinder {
    void setVideoLifecycleCallbacks(VideoCallbacksWrapper callbacks) throws RemoteException;
}
