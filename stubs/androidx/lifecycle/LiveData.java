// Stand-in for androidx.lifecycle.LiveData: a value holder that delivers each new value on the main
// thread to observers whose lifecycle is at least STARTED, and to forever-observers.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    static final Object NOT_SET = new Object();

    final Map<Observer, Wrapper> observers = new LinkedHashMap<>();
    final Handler main = new Handler(Looper.getMainLooper());
    Object data = NOT_SET;
    int version = -1;
    int activeCount;

    public LiveData() {
    }

    public LiveData(T value) {
        data = value;
        version = 0;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }

    public void observe(LifecycleOwner owner, Observer observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Wrapper wrapper = new Wrapper(owner, observer);
        // An observer already held is ignored here, even under another owner, while LiveData
        // throws IllegalArgumentException when the owners differ.
        if (observers.putIfAbsent(observer, wrapper) != null) {
            return;
        }
        owner.getLifecycle().addObserver(wrapper);
    }

    public void observeForever(Observer observer) {
        Wrapper wrapper = new Wrapper(null, observer);
        if (observers.putIfAbsent(observer, wrapper) == null) {
            wrapper.setActive(true);
        }
    }

    public void removeObserver(Observer observer) {
        Wrapper wrapper = observers.remove(observer);
        if (wrapper != null) {
            if (wrapper.owner != null) {
                wrapper.owner.getLifecycle().removeObserver(wrapper);
            }
            wrapper.setActive(false);
        }
    }

    /**
     * No main-thread check is made here, while LiveData's setValue throws when called off the main
     * thread.
     */
    protected void setValue(T value) {
        version++;
        data = value;
        for (Wrapper wrapper : new ArrayList<>(observers.values())) {
            wrapper.deliver();
        }
    }

    protected void postValue(T value) {
        // Each post here queues its own setValue, so every posted value is delivered, while
        // LiveData keeps only the latest value pending between posts.
        main.post(() -> setValue(value));
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    final class Wrapper implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer observer;
        boolean active;
        int lastVersion = -1;

        Wrapper(LifecycleOwner owner, Observer observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = source.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
            } else {
                setActive(state.isAtLeast(Lifecycle.State.STARTED));
            }
        }

        void setActive(boolean newActive) {
            if (newActive == active) {
                return;
            }
            active = newActive;
            activeCount += active ? 1 : -1;
            if (active && activeCount == 1) {
                onActive();
            } else if (!active && activeCount == 0) {
                onInactive();
            }
            if (active) {
                deliver();
            }
        }

        void deliver() {
            if (active && lastVersion < version && observers.get(observer) == this) {
                lastVersion = version;
                observer.onChanged(getValue());
            }
        }
    }
}
