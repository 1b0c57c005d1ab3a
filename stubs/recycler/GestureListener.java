// Stand-in for ItemTouchHelper's gesture listener: a long press would start a drag, which the
// callback never allows, so it only carries the flag the first commit clears on detach.
package recycler;

import android.view.GestureDetector;

import gestures.GestureHandler;

public class GestureListener extends GestureDetector.SimpleOnGestureListener implements GestureHandler {
    public boolean reactsToLongPress = true;

    public GestureListener(SwipeHelper helper) {
    }
}
