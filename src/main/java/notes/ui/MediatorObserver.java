package notes.ui;

import android.util.Pair;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.Observer;
import androidx.lifecycle.z_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One observer class with three behaviours chosen by caseId. Cases 0 and 1 feed a PairLiveData,
 * and any other value forwards pending events.
 */
public final class MediatorObserver implements Observer<Object> {
    public final int caseId;
    public final d0_2 liveData;
    public final Object target;

    public MediatorObserver(d0_2 liveData, Object target, int classId) {
        this.caseId = classId;
        this.liveData = liveData;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int caseId = this.caseId;
        Object target = this.target;
        d0_2 liveData = this.liveData;
        switch (caseId) {
            case 0:
                PairLiveData pairLiveData = (PairLiveData) liveData;
                z_2 selectedViewLiveData = (z_2) target;
                String searchText = (String) value;
                pairLiveData.getClass();
                // Case 0 pairs the new search text with the other source's current value.
                pairLiveData.k(Pair.create(searchText, (Integer) selectedViewLiveData.d()));
                break;
            case 1:
                PairLiveData pairLiveData2 = (PairLiveData) liveData;
                z_2 searchLiveData2 = (z_2) target;
                Integer selectedView = (Integer) value;
                pairLiveData2.getClass();
                // Case 1 mirrors case 0, with the selected view as the changing half.
                pairLiveData2.k(Pair.create((String) searchLiveData2.d(), selectedView));
                break;
            default:
                // Forwards the value only once per pending event
                b0_2 eventLiveData = (b0_2) liveData;
                Observer observer = (Observer) target;
                if (((AtomicBoolean) eventLiveData.m).compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
                break;
        }
    }
}
