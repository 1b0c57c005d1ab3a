/*
 * LiveData observer that mirrors one setting into its spinner on the settings screen, with the
 * kind chosen per observed value. The sort code selects position code minus 1, so code 2 selects
 * the second entry. Font-size changes fall to the default branch and change nothing.
 */
package prefs;

import androidx.lifecycle.Observer;

import com.bellenia.notes.ui.settings.SettingsActivity;

/**
 * Shows a setting in its control: kind 0 the list style, 1 the sort code (1 to 3, in the order of
 * SortOrders.SORT_LABELS), 2 the font size, which has no control on this screen.
 */
public final class SettingsObserver implements Observer<Object> {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsObserver(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                // The spinner lists "List style view" then "Grid style view".
                activity.binding.listStyleSpinner.setSelection("Grid style view".equalsIgnoreCase((String) value) ? 1 : 0);
                break;
            case 1:
                // Assumes a code from 1 to 3; other codes give a position outside the spinner's
                // entries.
                activity.binding.sortSpinner.setSelection((Integer) value - 1);
                break;
            default:
                break;
        }
    }
}
