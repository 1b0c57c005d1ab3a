package notes.ui;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.d0_2;

public final class PairLiveData extends b0_2 {
    /**
     * Emits a (searchText, selectedView) pair when either source changes. Each observer reads the
     * other source for the missing half.
     */
    public PairLiveData(d0_2 searchTextLiveData, d0_2 selectedViewLiveData) {
        super(0);
        MediatorObserver observerA = new MediatorObserver(this, selectedViewLiveData, 0);
        l(searchTextLiveData, observerA);
        MediatorObserver observerB = new MediatorObserver(this, searchTextLiveData, 1);
        l(selectedViewLiveData, observerB);
    }
}
