// Stand-in for the measurement SDK's AppMeasurementSdk: its service (a MeasurementService) and the event
// listeners registered on it.
package compat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import callbacks.HolderCallback;

public class AppMeasurementCore implements CallbackHost {
    public final Object service;
    public final List<HolderCallback> callbacks = new CopyOnWriteArrayList<>();

    public AppMeasurementCore(Object service) {
        this.service = service;
    }

    @Override
    public void addCallback(HolderCallback callback) {
        callbacks.add(callback);
    }
}
