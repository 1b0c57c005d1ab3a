// Stand-in for material NavigationView.OnNavigationItemSelectedListener.
package navigation;

import android.view.MenuItem;

public interface NavigationItemListener {
    boolean onNavigationItemSelected(MenuItem item);
}
