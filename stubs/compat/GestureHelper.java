// Stand-in for androidx GestureDetectorCompat under the name the swipe helper uses; the gesture
// detector is FontCallbackAdapter's kind-6 role.
package compat;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.support.compat.FontCallbackAdapter;

import gestures.GestureHandler;

public class GestureHelper extends FontCallbackAdapter {
    /**
     * The third argument is ignored; GestureDetectorCompat passes its Handler on to the detector.
     */
    public GestureHelper(Context context, GestureHandler listener, int unusedHandler) {
        super(context, listener);
    }

    public boolean onTouchEvent(MotionEvent e) {
        return ((GestureDetector) target).onTouchEvent(e);
    }
}
