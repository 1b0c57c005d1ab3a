// Stand-in for RecyclerView.OnItemTouchListener: sees each touch first and may take the gesture.
package recycler;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchListener {
    boolean onInterceptTouchEvent(RecyclerView list, MotionEvent e);

    void onTouchEvent(RecyclerView list, MotionEvent e);
}
