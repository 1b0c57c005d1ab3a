// Stand-in for Play services' Task implementation: a result or an exception, set once; the
// actions added by whenDone run when it is set.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskImpl implements CompletableOperation {
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;
    final List<Runnable> actions = new ArrayList<>();

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    void finish(Object value, Exception e) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            result = value;
            exception = e;
            complete = true;
        }
        // Actions run on the thread that completes the task; Play services listeners run on the
        // main thread unless an executor is given.
        for (Runnable action : actions) {
            action.run();
        }
    }

    public void whenDone(Runnable action) {
        synchronized (this) {
            if (!complete) {
                actions.add(action);
                return;
            }
        }
        action.run();
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }
}
