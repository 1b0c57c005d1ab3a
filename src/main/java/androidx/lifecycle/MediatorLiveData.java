// One class merged from androidx.lifecycle.MediatorLiveData (kind 0) and the app's
// single-event LiveData (kind 1): setValue() marks a value pending, and each observer is wrapped in
// MediatorObserver case 2, which hands a pending value on once.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import notes.ui.MediatorObserver;

public class MediatorLiveData<T> extends MutableLiveData<T> {
    public final int kind;
    /**
     * Raised by every setValue in kind 1 before observers are notified; nothing in this class
     * lowers it again.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);
    /**
     * Keyed by the source LiveData, so adding the same source a second time keeps the first
     * observer and ignores the new one.
     */
    final Map<LiveData<?>, Source> sources = new HashMap<>();

    public MediatorLiveData(int kind) {
        this.kind = kind;
    }

    @Override
    public void observe(LifecycleOwner owner, Observer observer) {
        // Kind 0 registers the observer as given, while kind 1 registers a MediatorObserver
        // wrapper around it in its place.
        super.observe(owner, kind == 1 ? new MediatorObserver(this, observer, 2) : observer);
    }

    @Override
    public void setValue(T value) {
        if (kind == 1) {
            // Set before super.setValue because LiveData's setValue dispatches to active observers
            // synchronously, so they must already see the flag raised.
            pending.set(true);
        }
        super.setValue(value);
    }

    public void addSource(LiveData<?> source, Observer onChanged) {
        Source added = new Source(source, onChanged);
        // putIfAbsent returns null only for a new source, which is observed at once only while
        // this LiveData has active observers; otherwise onActive attaches it later.
        if (sources.putIfAbsent(source, added) == null && hasActiveObservers()) {
            source.observeForever(added);
        }
    }

    public void removeSource(LiveData<?> source) {
        Source removed = sources.remove(source);
        if (removed != null) {
            // Detaches the Source wrapper, since that wrapper is what was registered on the
            // source, not the caller's observer.
            source.removeObserver(removed);
        }
    }

    @Override
    protected void onActive() {
        // Attaches every source while this has observers, and onInactive detaches them, so sources
        // are only observed while someone listens here.
        for (Source source : sources.values()) {
            source.source.observeForever(source);
        }
    }

    @Override
    protected void onInactive() {
        for (Source source : sources.values()) {
            source.source.removeObserver(source);
        }
    }

    static final class Source implements Observer<Object> {
        final LiveData<?> source;
        final Observer observer;
        /**
         * Records the source version last forwarded; a callback at an unchanged version, as after
         * re-attaching in onActive, is dropped instead of repeating the value.
         */
        int version = -1;

        Source(LiveData<?> source, Observer observer) {
            this.source = source;
            this.observer = observer;
        }

        @Override
        public void onChanged(Object value) {
            if (version != source.version) {
                version = source.version;
                observer.onChanged(value);
            }
        }
    }
}
