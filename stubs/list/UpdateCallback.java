// Stand-in for androidx ListUpdateCallback: where the list differ reports rows inserted and removed.
package list;

/**
 * Lacks onMoved and onChanged, which ListUpdateCallback also declares.
 */
public interface UpdateCallback {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);
}
