// Stand-in for androidx DiffUtil.ItemCallback: tells the list differ whether two entries are the
// same item and whether its row would show the same.
package list;

public abstract class ItemCallback<T> {
    public abstract boolean areItemsTheSame(T oldItem, T newItem);

    public abstract boolean areContentsTheSame(T oldItem, T newItem);
}
