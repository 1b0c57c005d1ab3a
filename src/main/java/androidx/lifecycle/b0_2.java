// One class merged from androidx.lifecycle.MediatorLiveData (kind 0: l() is addSource) and the app's
// single-event LiveData (kind 1): k() marks a value pending in m, and each observer is wrapped in
// MediatorObserver case 2, which hands a pending value on once.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import notes.ui.MediatorObserver;

public class b0_2<T> extends d0_2<T> {
    public final int kind;
    public final AtomicBoolean m = new AtomicBoolean(false);
    final Map<z_2<?>, Source> sources = new HashMap<>();

    public b0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void e(LifecycleOwner owner, Observer observer) {
        super.e(owner, kind == 1 ? new MediatorObserver(this, observer, 2) : observer);
    }

    @Override
    public void k(T value) {
        if (kind == 1) {
            m.set(true);
        }
        super.k(value);
    }

    public void l(z_2<?> source, Observer onChanged) {
        Source added = new Source(source, onChanged);
        if (sources.putIfAbsent(source, added) == null && hasActiveObservers()) {
            source.observeForever(added);
        }
    }

    public void removeSource(z_2<?> source) {
        Source removed = sources.remove(source);
        if (removed != null) {
            source.removeObserver(removed);
        }
    }

    @Override
    protected void onActive() {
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
        final z_2<?> source;
        final Observer observer;
        int version = -1;

        Source(z_2<?> source, Observer observer) {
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
