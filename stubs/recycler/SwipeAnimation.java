// Stand-in for ItemTouchHelper.RecoverAnimation: a row sliding back after a released swipe.
package recycler;

import android.animation.ValueAnimator;

public class SwipeAnimation {
    public ValueAnimator animator;
    public ItemHolder viewHolder;
}
