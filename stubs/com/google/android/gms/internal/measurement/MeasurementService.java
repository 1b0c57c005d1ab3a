// Stand-in for the measurement SDK's service: queue() runs a task on its own thread;
// the events it was asked to log are kept in memory.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MeasurementService {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final List<LogEventTask> events = Collections.synchronizedList(new ArrayList<>());

    public void queue(Runnable task) {
        executor.execute(task);
    }
}
