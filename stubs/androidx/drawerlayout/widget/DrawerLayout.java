// Stand-in for androidx DrawerLayout: a FrameLayout whose child with layout_gravity start is the
// drawer, hidden until opened (toolbar button or a rightward drag from the left edge); a touch beside
// the open drawer closes it. f/o/d/a keep the obfuscated names the first commit calls.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    private final ArrayList<DrawerListener> listeners = new ArrayList<>();
    private float downX = -1;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        f(Gravity.START).setVisibility(GONE);
    }

    public View f(int gravity) { // findDrawerWithGravity
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int g = ((LayoutParams) child.getLayoutParams()).gravity;
            if (g != LayoutParams.UNSPECIFIED_GRAVITY && (g & gravity) == gravity) return child;
        }
        return null;
    }

    public static boolean o(View drawer) { // isDrawerOpen
        return drawer.getVisibility() == VISIBLE;
    }

    public void a(DrawerListener listener) { // addDrawerListener
        listeners.add(listener);
    }

    public void open() {
        View drawer = f(Gravity.START);
        // The drawer is shown at once, whereas androidx slides it in with a scrim behind it.
        drawer.setVisibility(VISIBLE);
        for (DrawerListener l : listeners) l.onDrawerOpened(drawer);
    }

    public void d() { // closeDrawers
        View drawer = f(Gravity.START);
        if (!o(drawer)) return;
        drawer.setVisibility(GONE);
        for (DrawerListener l : listeners) l.onDrawerClosed(drawer);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View drawer = f(Gravity.START);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX() < 20 * getResources().getDisplayMetrics().density ? e.getX() : -1;
            if (o(drawer) && e.getX() > drawer.getRight()) {
                d();
                return true;
            }
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && downX >= 0 && !o(drawer)
                && e.getX() - downX > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            open();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        onInterceptTouchEvent(e);
        return true;
    }

    /**
     * Only opened and closed are reported here; androidx's DrawerListener also has onDrawerSlide
     * and onDrawerStateChanged.
     */
    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }
}
