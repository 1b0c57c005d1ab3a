// Stand-in for Play services' Tasks statics: finished tasks, and one that waits for others.
package taskutil;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.Operation;
import tasks.TaskImpl;

public class ResultTasks {
    public static TaskImpl completedTask(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }

    public static TaskImpl forResult(Object result) {
        return completedTask(result);
    }

    public static TaskImpl failedTask(Exception e) {
        TaskImpl task = new TaskImpl();
        task.setException(e);
        return task;
    }

    // Succeeds with null once every task has finished; fails if any failed.
    public static TaskImpl whenAllDone(List<? extends Operation> tasks) {
        TaskImpl all = new TaskImpl();
        AtomicInteger left = new AtomicInteger(tasks.size() + 1);
        Runnable done = () -> {
            if (left.decrementAndGet() == 0) {
                int failed = 0;
                Exception cause = null;
                for (Operation t : tasks) {
                    if (!t.isSuccessful()) {
                        failed++;
                        cause = t.getException();
                    }
                }
                if (failed > 0) {
                    all.setException(new ExecutionException(failed + " out of " + tasks.size() + " underlying tasks failed", cause));
                } else {
                    all.setResult(null);
                }
            }
        };
        // Each task is cast to TaskImpl, so any other Operation throws ClassCastException here,
        // unlike Play services' Tasks.whenAll, which accepts any Task.
        for (Operation t : tasks) {
            ((TaskImpl) t).whenDone(done);
        }
        done.run();
        return all;
    }
}
