// Stand-in for ItemTouchHelper.Callback: its clearView puts a moved row back in place.
package recycler;

public class SwipeCallback {
    /**
     * Only translation is reset here; androidx also restores the elevation it raised during the
     * move.
     */
    public static void clearView(ItemHolder holder) {
        holder.itemView.setTranslationX(0f);
        holder.itemView.setTranslationY(0f);
    }
}
