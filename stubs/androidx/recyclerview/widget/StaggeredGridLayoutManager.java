// Stand-in for androidx StaggeredGridLayoutManager: two vertical columns, each row in the shorter one.
package androidx.recyclerview.widget;

import recycler.BaseLayoutManager;

public class StaggeredGridLayoutManager extends BaseLayoutManager {
    public StaggeredGridLayoutManager() {
        super(2);
    }
}
