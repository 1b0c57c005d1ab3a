// Stand-in for firebase-perf SessionManager: counts the gauge-collection starts it is asked for.
package com.google.firebase.perf.session;

public final class SessionManager {
    public static final SessionManager instance = new SessionManager();
    public int gaugeStarts;

    public static SessionManager getInstance() {
        return instance;
    }

    public void initializeGaugeCollection() {
        gaugeStarts++;
    }
}
