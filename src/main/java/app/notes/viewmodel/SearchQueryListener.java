/*
 * Pushes each change of the search box text into the view model's searchQuery LiveData, so typing
 * alone refreshes the note query. Submit returns false, leaving the search view's default submit
 * handling in place.
 */
package app.notes.viewmodel;

import android.widget.SearchView;

import com.bellenia.notes.ui.main.MainActivity;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MainActivity activity;

    public SearchQueryListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        this.activity.viewModel.searchQuery.setValue(str);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        return false;
    }
}
