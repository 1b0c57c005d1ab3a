// Stand-in for CrashlyticsController.logAnalyticsAppExceptionEvents: the stand-in crash reporter
// keeps no app-exception markers, so there is nothing to log and the task is done at once.
package common;

import crash.core.CrashController;
import taskutil.ResultTasks;
import tasks.Operation;

public class EventTasks {
    public static Operation start(CrashController core) {
        return ResultTasks.completedTask(null);
    }
}
