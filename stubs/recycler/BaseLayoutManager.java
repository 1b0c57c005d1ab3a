// Stand-in for RecyclerView.LayoutManager: the number of columns the list places its rows in.
package recycler;

public abstract class BaseLayoutManager {
    public final int spans;

    protected BaseLayoutManager(int spans) {
        this.spans = spans;
    }
}
