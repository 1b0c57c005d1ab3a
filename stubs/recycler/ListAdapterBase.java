// Stand-in for androidx ListAdapter: an adapter over the list its differ holds; the differ reports
// its updates to this adapter's observable (notifier is that same object).
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import list.ItemCallback;
import list.ListDiffer;

public abstract class ListAdapterBase extends AdapterBase {
    public final RecyclerView.AdapterDataObservable notifier = observable;
    public final ListDiffer differ;

    protected ListAdapterBase(ItemCallback<?> diffCallback) {
        differ = new ListDiffer(observable, diffCallback);
    }
}
