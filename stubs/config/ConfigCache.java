// Stand-in for Firebase Remote Config's ConfigCacheClient: the clients by file name, and the task
// of the cached config.
package config;

import java.util.HashMap;

import tasks.TaskResult;

public class ConfigCache {
    public static final HashMap instances = new HashMap();
    public TaskResult pendingTask;
}
