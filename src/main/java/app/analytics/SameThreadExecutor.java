/*
 * Executor that runs each task at once on the calling thread, so execute returns only after the
 * task finishes and its exceptions reach the caller.
 */
package app.analytics;

import java.util.concurrent.Executor;

public final class SameThreadExecutor implements Executor {
    public static final SameThreadExecutor instance = new SameThreadExecutor();

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
