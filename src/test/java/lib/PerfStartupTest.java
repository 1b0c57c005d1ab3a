/*
 * Runs PerfStartup twice on the test application, once with a StartupConfig and once with null. It
 * then checks which wiring repeats on every start and which happens only once. The tracker
 * callbacks and gauge starts grow by one per start, while only one task reaches the executor
 * passed in; running that task completes the app-start trace.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;
import config.PerfSettings;
import java.util.ArrayList;
import java.util.List;
import monitor.ActivityStateTracker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import perf.startup.PerfStartup;
import platform.AppHandle;
import platform.StartupConfig;

@RunWith(RobolectricTestRunner.class)
public class PerfStartupTest {
    @Test
    public void wiresMonitoringOnEveryStart() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStateTracker tracker = ActivityStateTracker.getInstance();
        // The tracker and the session manager are singletons, so these counts serve as baselines
        // and only their growth is asserted.
        int callbacks = tracker.callbacks.size();
        int gauges = SessionManager.getInstance().gaugeStarts;
        List<Runnable> queued = new ArrayList<>();
        // The flag is forced on first, so the false read later shows that startup rewrote it.
        PerfSettings.state.enabled = true;

        new PerfStartup(new AppHandle(app), new StartupConfig(), queued::add);
        new PerfStartup(new AppHandle(app), null, queued::add);

        assertFalse(PerfSettings.state.enabled); // no logcat meta-data in the manifest
        assertSame(app, PerfSettings.getInstance().cache.context);
        assertTrue(tracker.registered);
        assertEquals(callbacks + 2, tracker.callbacks.size());
        assertEquals(gauges + 2, SessionManager.getInstance().gaugeStarts);
        AppStartTrace trace = AppStartTrace.getInstance();
        assertTrue(trace.registered);
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertTrue(trace.startedFromBackground); // no activity was created
    }
}
