/*
 * Serves as the source observer for mediator LiveData, and caseId chooses its behaviour. Cases 0
 * and 1 rebuild a Pair of search text and selected view whenever either side changes, reading the
 * other side's current value from target. Any other id forwards a value to the wrapped observer
 * only while the mediator's pending flag is set.
 */
package notes.ui;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class MediatorObserver implements Observer<Object> {
    public final int caseId;
    public final MutableLiveData liveData;
    public final Object target;

    public MediatorObserver(MutableLiveData liveData, Object target, int classId) {
        this.caseId = classId;
        this.liveData = liveData;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int caseId = this.caseId;
        Object target = this.target;
        MutableLiveData liveData = this.liveData;
        switch (caseId) {
            case 0:
                PairLiveData pairLiveData = (PairLiveData) liveData;
                LiveData selectedViewLiveData = (LiveData) target;
                String searchText = (String) value;
                pairLiveData.getClass();
                // A new search text is paired with the last selected view; if that source was
                // never set its getValue() is null, giving for example Pair("abc", null).
                pairLiveData.setValue(Pair.create(searchText, (Integer) selectedViewLiveData.getValue()));
                break;
            case 1:
                PairLiveData pairLiveData2 = (PairLiveData) liveData;
                LiveData searchLiveData2 = (LiveData) target;
                Integer selectedView = (Integer) value;
                pairLiveData2.getClass();
                pairLiveData2.setValue(Pair.create((String) searchLiveData2.getValue(), selectedView));
                break;
            default:
                // Forwards the value only once per pending event
                MediatorLiveData eventLiveData = (MediatorLiveData) liveData;
                Observer observer = (Observer) target;
                // compareAndSet tests and clears the flag in one step, so two concurrent
                // deliveries can't both pass.
                if (eventLiveData.pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
                break;
        }
    }
}
