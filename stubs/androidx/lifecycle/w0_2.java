// Stand-in for androidx.lifecycle.ServiceLifecycleDispatcher's dispatch runnable: hands one event to
// the registry, once.
package androidx.lifecycle;

public class w0_2 implements Runnable {
    final LifecycleRegistry registry;
    final Lifecycle.Event event;
    boolean executed;

    public w0_2(LifecycleRegistry registry, Lifecycle.Event event) {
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
