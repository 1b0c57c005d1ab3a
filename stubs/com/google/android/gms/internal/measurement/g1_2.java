// Stand-in for the measurement SDK's service (shrunk name): b() runs a task on its own thread;
// the events it was asked to log are kept in memory.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class g1_2 {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final List<a1_2> events = Collections.synchronizedList(new ArrayList<>());

    public void b(Runnable task) {
        executor.execute(task);
    }
}
