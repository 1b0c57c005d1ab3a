// Stand-in for RxJava's DisposableHelper, over Cancelables: DISPOSED marks a disposed reference.
package reactive.internal;

import java.util.concurrent.atomic.AtomicReference;

import reactive.disposables.Cancelable;

public final class DisposeState {
    public static final Cancelable DISPOSED = () -> { };

    public static void dispose(AtomicReference reference) {
        Object current = reference.getAndSet(DISPOSED);
        if (current != null && current != DISPOSED) {
            ((Cancelable) current).dispose();
        }
    }
}
