// Stand-in for the gesture listener GestureDetectorCompat takes.
package gestures;

import android.view.GestureDetector;

public interface GestureHandler extends GestureDetector.OnGestureListener {
}
