// Stand-in for Crashlytics' SessionReportingCoordinator: there is no report server, so sending
// records the session id asked for (null: all sessions) on the given executor.
package report;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import tasks.Operation;
import tasks.TaskImpl;

public class ReportSender {
    public final List<String> sent = Collections.synchronizedList(new ArrayList<>());

    public Operation send(String sessionId, Executor executor) {
        TaskImpl task = new TaskImpl();
        executor.execute(() -> {
            sent.add(sessionId);
            task.setResult(null);
        });
        return task;
    }
}
