// Stand-in for androidx.lifecycle.LifecycleRegistry: holds an owner's state and tells each
// LifecycleEventObserver about every step up or down to it.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    final LifecycleOwner owner;
    final Map<LifecycleObserver, State> observers = new LinkedHashMap<>();
    State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // A second add of an observer already held resets it to INITIALIZED here and sends it
        // every event again, while LifecycleRegistry ignores the duplicate add.
        observers.put(observer, State.INITIALIZED);
        sync(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            sync(observer);
        }
    }

    void sync(LifecycleObserver observer) {
        State at;
        while ((at = observers.get(observer)) != null && at != state) {
            Event event = at.compareTo(state) < 0 ? Event.upFrom(at) : Event.downFrom(at);
            if (event == null) {
                // INITIALIZED to DESTROYED: nothing was ever told, so nothing is told now
                observers.put(observer, state);
                return;
            }
            observers.put(observer, event.getTargetState());
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }
}
