// Stand-in for androidx GestureDetectorCompat: wraps the platform GestureDetector.
package compat;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureHelper {
    private final GestureDetector detector;

    public GestureHelper(Context context, GestureDetector.OnGestureListener listener, int unusedHandler) {
        detector = new GestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent e) {
        return detector.onTouchEvent(e);
    }
}
