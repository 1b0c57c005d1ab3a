/*
 * Holds a shared Selector built with 1 and the three sort labels in order.
 */
package notes.ui;

import config.Selector;

public abstract class SortOrders {
    public static final Selector defaultSortHandler = new Selector(1);

    public static final String[] SORT_LABELS = new String[]{"Alphabetically", "Date Created", "Date Modified"};
}
