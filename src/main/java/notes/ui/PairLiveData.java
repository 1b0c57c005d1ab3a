/*
 * Combines a search text source and a selected view source into one Pair value that is updated
 * whenever either emits; each observer reads the other source's current value.
 */
package notes.ui;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class PairLiveData extends MediatorLiveData {
    public PairLiveData(MutableLiveData searchTextLiveData, MutableLiveData selectedViewLiveData) {
        super(0);
        MediatorObserver observerA = new MediatorObserver(this, selectedViewLiveData, 0);
        addSource(searchTextLiveData, observerA);
        MediatorObserver observerB = new MediatorObserver(this, searchTextLiveData, 1);
        addSource(selectedViewLiveData, observerB);
    }
}
