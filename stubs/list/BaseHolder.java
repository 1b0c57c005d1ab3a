// Stand-in for ItemTouchHelper.SimpleCallback: it allows no drag or swipe direction, so the swipe
// helper never selects a row and touches pass through to the rows.
package list;

import recycler.SwipeCallback;

public class BaseHolder extends SwipeCallback {
}
