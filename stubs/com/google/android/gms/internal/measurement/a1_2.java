// Stand-in for the measurement SDK's log-event task (shrunk name): running it logs the event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class a1_2 implements Runnable {
    public final g1_2 service;
    public final String origin;
    public final String name;
    public final Bundle params;

    public a1_2(g1_2 service, String origin, String name, Bundle params) {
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
