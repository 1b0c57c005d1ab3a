// Stand-in for the measurement SDK's log-event task: running it logs the event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class LogEventTask implements Runnable {
    public final MeasurementService service;
    public final String origin;
    public final String name;
    public final Bundle params;

    public LogEventTask(MeasurementService service, String origin, String name, Bundle params) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        service.events.add(this);
    }
}
