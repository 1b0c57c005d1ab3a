// Stand-in for Play services' SuccessContinuation under the name MultiTypeHolder uses.
package support;

import tasks.CompletableOperation;
import tasks.ResultContinuation;
import tasks.TaskResult;

public interface Callback extends ResultContinuation {
    CompletableOperation submitAppSettings(Object settings);

    @Override
    default TaskResult then(Object result) {
        return submitAppSettings(result);
    }
}
