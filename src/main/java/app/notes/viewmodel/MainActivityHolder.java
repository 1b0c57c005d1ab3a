/*
 * List holder type that keeps a reference to the MainActivity it was created for and adds no
 * behavior of its own.
 */
package app.notes.viewmodel;

import com.bellenia.notes.ui.main.MainActivity;

import list.BaseHolder;

public final class MainActivityHolder extends BaseHolder {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
