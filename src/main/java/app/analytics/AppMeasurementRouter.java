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

/**
 * Sends analytics events to the measurement core and keeps at most one listener holder per origin
 * string in a concurrent map.
 */
public final class AppMeasurementRouter implements AnalyticsEventSink {
    public static volatile AppMeasurementRouter instance;
    public final AppMeasurementCore appMeasurement;
    public final ConcurrentHashMap listeners;

    public AppMeasurementRouter(AppMeasurementCore appMeasurementCore) {
        Preconditions.checkNotNull(appMeasurementCore);
        this.appMeasurement = appMeasurementCore;
        this.listeners = new ConcurrentHashMap();
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        // An event is dropped without notice if its origin is reserved or if EventFilter rejects
        // its name or parameters.
        if (!EventFilter.reservedOrigins.contains(str) && EventFilter.isValidParams(bundle, str2) && EventFilter.isValidEvent(str, str2, bundle)) {
            if ("clx".equals(str) && "_ae".equals(str2)) {
                // Only a "clx" origin with event name "_ae" gets "_r" = 1. The caller's bundle is
                // changed in place.
                bundle.putLong("_r", 1L);
            }
            MeasurementService measurementService = (MeasurementService) this.appMeasurement.service;
            measurementService.getClass();
            measurementService.queue(new LogEventTask(measurementService, str, str2, bundle));
        }
    }

    @Override
    public final ListenerHandle registerListener(String str, AnalyticsListener analyticsListener) {
        Object multiTypeHolder;
        // A reserved origin never registers and gets null.
        if (EventFilter.reservedOrigins.contains(str)) {
            return null;
        }
        // Only one listener may be registered per origin.
        if (!(!str.isEmpty() && this.listeners.containsKey(str) && this.listeners.get(str) != null)) {
            // Only "fiam" and "clx" get a holder. Any other origin, including an empty one,
            // returns null.
            boolean equals = "fiam".equals(str);
            AppMeasurementCore appMeasurementCore = this.appMeasurement;
            if (equals) {
                multiTypeHolder = new FiamListenerHandler(appMeasurementCore, analyticsListener);
            } else {
                multiTypeHolder = "clx".equals(str) ? new MultiTypeHolder(appMeasurementCore, analyticsListener) : null;
            }
            if (multiTypeHolder != null) {
                this.listeners.put(str, multiTypeHolder);
                return new ListenerHandle(this, str, 15);
            }
        }
        return null;
    }
}
