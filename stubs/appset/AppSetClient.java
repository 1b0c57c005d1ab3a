// Stand-in for Play services' app set ID client. With no Play services here, a client answers
// with its own random ID; fallback is the client asked when the first one fails.
package appset;

import java.util.UUID;

import tasks.Task;
import taskutil.ResultTasks;

public class AppSetClient {
    public final AppSetClient fallback;
    final String id = UUID.randomUUID().toString();

    public AppSetClient(AppSetClient fallback) {
        this.fallback = fallback;
    }

    public Task request() {
        // Completes at once with a random id made for each client, unlike Play services, whose app
        // set ID persists across launches.
        return ResultTasks.completedTask(id);
    }
}
