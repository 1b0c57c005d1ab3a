// Stand-in for androidx AsyncListDiffer (its submitList is inlined in MainActivityObserver):
// currentList may be null, readOnlyList never is; a change between two lists goes through a
// DiffRunnable on config.executor.
package list;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ListDiffer {
    public int generation;
    public List currentList;
    public List readOnlyList = Collections.emptyList();
    public final UpdateCallback updateCallback;
    public final Config config = new Config();

    public ListDiffer(UpdateCallback updateCallback, ItemCallback<?> diffCallback) {
        this.updateCallback = updateCallback;
        config.diffCallback = diffCallback;
    }

    // onCurrentListChanged: this app registers no list listeners.
    public void notifyListeners(Object previousList) {
    }

    public static class Config {
        private static final Executor BACKGROUND = Executors.newFixedThreadPool(2);
        public final Executor executor = BACKGROUND;
        public ItemCallback diffCallback;
    }
}
