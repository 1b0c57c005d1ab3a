// Stand-in for androidx LinearLayoutManager: rows stacked in one column (orientation 1 = vertical, the only one used).
package androidx.recyclerview.widget;

import recycler.BaseLayoutManager;

public class LinearLayoutManager extends BaseLayoutManager {
    public LinearLayoutManager(int orientation) {
        // The orientation argument is ignored here, while LinearLayoutManager lays rows out
        // horizontally when it is 0.
        super(1);
    }
}
