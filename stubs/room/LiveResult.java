// Stand-in for Room's RoomTrackingLiveData: LiveData of a query's result, computed on a background
// thread when it becomes active and again after each change while it is.
package room;

import androidx.lifecycle.LiveData;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import persistence.ChangeTracker;

public final class LiveResult extends LiveData implements Runnable {
    final ChangeTracker tracker;
    final Callable query;

    public LiveResult(ChangeTracker tracker, Callable query) {
        this.tracker = tracker;
        this.query = query;
    }

    @Override
    public void run() {
        try {
            postValue(query.call());
        } catch (Exception e) {
            throw new RuntimeException("Exception while computing database live data.", e);
        }
    }

    // one thread, so results are posted in the order of the changes
    public void refresh() {
        Schedulers.single().scheduleDirect(this);
    }

    @Override
    protected void onActive() {
        tracker.active.add(this);
        refresh();
    }

    @Override
    protected void onInactive() {
        tracker.active.remove(this);
    }
}
