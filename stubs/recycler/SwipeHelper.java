// Stand-in for ItemTouchHelper, attached to a list by the first commit's inlined attachToRecyclerView.
// Its callback allows no drag or swipe, so no row is ever selected and touches pass through.
package recycler;

import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;

import compat.GestureHelper;

import java.util.ArrayList;

public class SwipeHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {
    public final SwipeCallback callback;
    public RecyclerView recyclerView;
    public final ArrayList<SwipeAnimation> recoverAnimations = new ArrayList<>();
    public ItemHolder selected;
    public int activePointerId = -1;
    public VelocityTracker velocityTracker;
    public GestureListener gestureListener;
    public GestureHelper gestureDetector;
    public float swipeEscapeVelocity;
    public float maxSwipeVelocity;
    public int touchSlop;
    public final ItemTouchListener itemTouchListener = new ItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView list, MotionEvent e) {
            if (gestureDetector != null) gestureDetector.onTouchEvent(e);
            return selected != null;
        }

        @Override
        public void onTouchEvent(RecyclerView list, MotionEvent e) {
            if (gestureDetector != null) gestureDetector.onTouchEvent(e);
        }
    };

    public SwipeHelper(SwipeCallback callback) {
        this.callback = callback;
    }
}
