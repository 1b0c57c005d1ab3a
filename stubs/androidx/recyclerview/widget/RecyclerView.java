// Stand-in for androidx RecyclerView: one holder per adapter position, created and bound again on
// every adapter change, laid out in the layout manager's columns (each row in the shortest column);
// a vertical drag scrolls. Fields J, K, V keep the obfuscated names the first commit touches.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

import list.UpdateCallback;
import recycler.AdapterBase;
import recycler.BaseLayoutManager;
import recycler.ItemHolder;
import recycler.ItemTouchListener;

public class RecyclerView extends ViewGroup {
    public final ArrayList<ItemTouchListener> J = new ArrayList<>(); // item touch listeners
    public ItemTouchListener K; // the listener that took the current gesture
    public ArrayList V; // child-attach listeners, made on demand
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private AdapterBase adapter;
    private BaseLayoutManager layout;
    private int contentHeight;
    private float lastY;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Every change rebuilds and relayouts the rows, so there is nothing to skip.
    public void setHasFixedSize(boolean fixed) {
    }

    /**
     * Measuring or laying out before this is called throws here, because place() reads
     * layout.spans, while RecyclerView skips layout when no layout manager is attached.
     */
    public void setLayoutManager(BaseLayoutManager layoutManager) {
        layout = layoutManager;
        requestLayout();
    }

    public void setAdapter(AdapterBase adapter) {
        // A null adapter throws here, while RecyclerView accepts null and clears its rows.
        this.adapter = adapter;
        adapter.observable.list = this;
        rebuild();
    }

    /**
     * Decorations are only kept in this list and are never asked for offsets or drawing, unlike
     * RecyclerView.
     */
    public void i(ItemDecoration decoration) { // addItemDecoration
        decorations.add(decoration);
    }

    public void b0(ItemDecoration decoration) { // removeItemDecoration
        decorations.remove(decoration);
    }

    void rebuild() {
        removeAllViews();
        for (int p = 0; p < adapter.getItemCount(); p++) {
            ItemHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(p));
            adapter.onBindViewHolder(holder, p);
            addView(holder.itemView);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        contentHeight = place(width, false);
        setMeasuredDimension(width, resolveSize(contentHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, true);
        scrollTo(0, Math.min(getScrollY(), Math.max(0, contentHeight - (b - t)))); // the rows may have shrunk
    }

    // Measures (or lays out) each row in the shortest column; returns the content height.
    private int place(int width, boolean lay) {
        int[] col = new int[layout.spans];
        int colWidth = (width - getPaddingLeft() - getPaddingRight()) / col.length;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int s = 0;
            for (int k = 1; k < col.length; k++) if (col[k] < col[s]) s = k;
            if (lay) {
                int x = getPaddingLeft() + s * colWidth + lp.leftMargin, y = getPaddingTop() + col[s] + lp.topMargin;
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(colWidth - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
            col[s] += lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
        }
        int height = 0;
        for (int h : col) height = Math.max(height, h);
        return height + getPaddingTop() + getPaddingBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        for (ItemTouchListener l : J) {
            if (l.onInterceptTouchEvent(this, e)) {
                K = l;
                return true;
            }
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) lastY = e.getY();
        return e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(e.getY() - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (K != null) {
            K.onTouchEvent(this, e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) K = null;
        } else if (action == MotionEvent.ACTION_MOVE) {
            scrollTo(0, Math.max(0, Math.min(contentHeight - getHeight(), getScrollY() + (int) (lastY - e.getY()))));
            lastY = e.getY();
        } else if (action == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
        }
        return true;
    }

    // Adapter data observable; it is also the list differ's update callback. Any change rebuilds the rows.
    public static class AdapterDataObservable implements UpdateCallback {
        RecyclerView list;

        public void notifyRangeChanged(int position, Object payload, int count) {
            notifyChanged(position, payload, count);
        }

        public void notifyChanged(int position, Object payload, int count) {
            if (list != null) list.rebuild();
        }

        @Override
        public void onInserted(int position, int count) {
            notifyChanged(position, null, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyChanged(position, null, count);
        }
    }

    public abstract static class ItemDecoration {
    }

    public interface OnChildAttachStateChangeListener {
    }
}
