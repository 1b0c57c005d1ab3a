// Stand-in for RecyclerView.Adapter: makes and binds the holders; observable tells the list of changes.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterBase {
    public final RecyclerView.AdapterDataObservable observable = new RecyclerView.AdapterDataObservable();

    public abstract int getItemCount();

    public abstract int getItemViewType(int position);

    public abstract ItemHolder onCreateViewHolder(RecyclerView parent, int viewType);

    public abstract void onBindViewHolder(ItemHolder holder, int position);
}
