// Stand-in for androidx.lifecycle.ServiceLifecycleDispatcher's DispatchRunnable: hands one event to
// the registry, once.
package androidx.lifecycle;

public class DispatchRunnable implements Runnable {
    final LifecycleRegistry registry;
    final Lifecycle.Event event;
    boolean executed;

    public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!executed) {
            registry.handleLifecycleEvent(event);
            executed = true;
        }
    }
}
