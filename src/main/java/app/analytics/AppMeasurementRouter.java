/*
 * Routes analytics events and listener registrations to a measurement core. logEvent forwards an
 * event only when EventFilter accepts its origin, name and bundle. It may add one flag to the
 * bundle, then queues a LogEventTask on the core's MeasurementService. registerListener stores at
 * most one handler per non-empty origin in a concurrent map, picks the handler type by origin, and
 * returns a ListenerHandle, or null when nothing was stored.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.MeasurementService;

import compat.AppMeasurementCore;
import filter.EventFilter;
import holder.AnalyticsListener;
import holder.FiamListenerHandler;
import holder.ListenerHandle;
import app.holder.MultiTypeHolder;
import util.Preconditions;

import java.util.concurrent.ConcurrentHashMap;

public final class AppMeasurementRouter implements AnalyticsEventSink {
    /**
     * Volatile, so a write on one thread is seen by others; nothing in this class assigns it.
     */
    public static volatile AppMeasurementRouter instance;
    public final AppMeasurementCore appMeasurement;
    public final ConcurrentHashMap listeners;

    public AppMeasurementRouter(AppMeasurementCore appMeasurementCore) {
        Preconditions.checkNotNull(appMeasurementCore);
        this.appMeasurement = appMeasurementCore;
        this.listeners = new ConcurrentHashMap();
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        if (!EventFilter.reservedOrigins.contains(origin) && EventFilter.isValidParams(bundle, name) && EventFilter.isValidEvent(origin, name, bundle)) {
            // An "_ae" event from origin "clx" gets a "_r" entry of 1 written into the caller's
            // own bundle before it is queued.
            if ("clx".equals(origin) && "_ae".equals(name)) {
                bundle.putLong("_r", 1L);
            }
            // The cast assumes the core's service field holds a MeasurementService; getClass
            // throws NullPointerException if it is null, before anything is queued.
            MeasurementService measurementService = (MeasurementService) this.appMeasurement.service;
            measurementService.getClass();
            measurementService.queue(new LogEventTask(measurementService, origin, name, bundle));
        }
    }

    @Override
    public final ListenerHandle registerListener(String origin, AnalyticsListener analyticsListener) {
        Object handler;
        if (EventFilter.reservedOrigins.contains(origin)) {
            return null;
        }
        // Only one listener may be registered per origin.
        if (!(!origin.isEmpty() && this.listeners.containsKey(origin) && this.listeners.get(origin) != null)) {
            // Only "fiam" and "clx" get a handler. Any other origin, including an empty one,
            // leaves handler null, so the method returns null and stores nothing.
            boolean isFiam = "fiam".equals(origin);
            AppMeasurementCore appMeasurementCore = this.appMeasurement;
            if (isFiam) {
                handler = new FiamListenerHandler(appMeasurementCore, analyticsListener);
            } else {
                handler = "clx".equals(origin) ? new MultiTypeHolder(appMeasurementCore, analyticsListener) : null;
            }
            if (handler != null) {
                this.listeners.put(origin, handler);
                // The handle ties this router to the origin key under which the handler was just
                // stored.
                return new ListenerHandle(this, origin, 15);
            }
        }
        return null;
    }
}
