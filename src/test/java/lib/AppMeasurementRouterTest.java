/*
 * Checks the rules AppMeasurementRouter applies before passing events from named origins to the
 * measurement service. Also checks that it allows at most one analytics listener per accepted
 * origin. Event work is queued on the service's executor. A test waits for it by submitting an
 * empty task and blocking on that task.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import app.analytics.AppMeasurementRouter;
import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.MeasurementService;
import compat.AppMeasurementCore;
import holder.AnalyticsListener;
import java.util.HashSet;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppMeasurementRouterTest {
    final MeasurementService service = new MeasurementService();
    final AppMeasurementCore core = new AppMeasurementCore(service);
    final AppMeasurementRouter router = new AppMeasurementRouter(core);

    @Test
    public void eventsPassTheRulesBeforeTheyAreQueued() throws Exception {
        Bundle crash = new Bundle();
        router.logEvent("clx", "_ae", crash);
        router.logEvent("auto", "x", new Bundle());
        router.logEvent("fcm", "_e", new Bundle());
        Bundle dbg = new Bundle();
        dbg.putLong("_dbg", 1);
        router.logEvent("fcm", "x", dbg);
        Bundle campaign = new Bundle();
        router.logEvent("fiam", "_cmp", campaign);
        router.logEvent("clx", "_cmp", new Bundle());
        // The empty task acts as a barrier: blocking on it lets the queued event work finish
        // before the events are counted.
        service.executor.submit(() -> { }).get();
        // Only two of the six calls reach the queue. The first one is the clx _ae event, which
        // gains an _r value of 1.
        assertEquals(2, service.events.size());
        LogEventTask first = service.events.get(0);
        assertEquals("_ae", first.name);
        assertEquals(1L, first.params.getLong("_r"));
        // The router writes into the caller's own Bundle, so the fiam _cmp bundle now carries
        // _cis.
        assertEquals("fiam_integration", campaign.getString("_cis"));
    }

    @Test
    public void oneListenerPerKnownOrigin() {
        AnalyticsListener listener = new AnalyticsListener() { };
        // A second clx registration returns null and fiam gets its own slot. fcm and auto are
        // refused, which leaves two listeners and two core callbacks.
        assertNotNull(router.registerListener("clx", listener));
        assertNull(router.registerListener("clx", listener));
        assertNotNull(router.registerListener("fiam", listener));
        assertNull(router.registerListener("fcm", listener));
        assertNull(router.registerListener("auto", listener));
        assertEquals(new HashSet<>(Arrays.asList("clx", "fiam")), router.listeners.keySet());
        assertEquals(2, core.callbacks.size());
    }
}
