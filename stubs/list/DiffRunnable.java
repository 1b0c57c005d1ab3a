// Stand-in for AsyncListDiffer's background diff: hands the new list to the main thread, where, if no
// newer list was submitted meanwhile, it replaces the old one (reported as all rows removed, then
// all inserted) unless every entry is the same item showing the same.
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
    @SuppressWarnings("unchecked")
    public void run() {
        ItemCallback callback = differ.config.diffCallback;
        boolean same = oldList.size() == newList.size();
        for (int i = 0; same && i < oldList.size(); i++) {
            // Compares position by position only; DiffUtil finds moved, inserted and changed rows
            // and reports each.
            same = callback.areItemsTheSame(oldList.get(i), newList.get(i)) && callback.areContentsTheSame(oldList.get(i), newList.get(i));
        }
        boolean changed = !same;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (differ.generation != generation) return;
            differ.currentList = newList;
            differ.readOnlyList = Collections.unmodifiableList(newList);
            if (changed) {
                differ.updateCallback.onRemoved(0, oldList.size());
                differ.updateCallback.onInserted(0, newList.size());
            }
            differ.notifyListeners(oldList);
        });
    }
}
