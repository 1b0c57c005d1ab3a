// Stand-in for AsyncListDiffer's background diff: hands the new list to the main thread, where, if no
// newer list was submitted meanwhile, it replaces the old one (reported as all rows removed, then
// all inserted).
package list;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class DiffRunnable implements Runnable {
    private final ListDiffer differ;
    private final List oldList, newList;
    private final int generation;

    public DiffRunnable(ListDiffer differ, List oldList, List newList, int generation) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (differ.generation != generation) return;
            differ.currentList = newList;
            differ.readOnlyList = Collections.unmodifiableList(newList);
            differ.updateCallback.onRemoved(0, oldList.size());
            differ.updateCallback.onInserted(0, newList.size());
            differ.notifyListeners(oldList);
        });
    }
}
