/*
 * Sets up performance monitoring from a Firebase app handle. It sets PerfSettings from
 * ContextFlags, gives the settings cache the app context, and hooks the ActivityStateTracker into
 * activity lifecycle callbacks. When a StartupConfig is given it also starts app start tracing on
 * the supplied executor, and it ends by starting gauge collection.
 */
package perf.startup;

import android.app.Application;
import android.content.Context;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.metrics.AppStartTrace.StartFromBackgroundRunnable;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

import config.PerfSettings;
import monitor.ActivityStateTracker;
import notes.ui.ContextFlags;
import platform.AppHandle;
import platform.StartupConfig;

public final class PerfStartup {
    public PerfStartup(AppHandle firebaseApp, StartupConfig startupConfig, Executor executor) {
        firebaseApp.checkState();
        Context firebaseContext = firebaseApp.context;

        PerfSettings perf = PerfSettings.getInstance();
        perf.getClass();

        boolean logcatEnabled = ContextFlags.isEnabled(firebaseContext);
        PerfSettings.state.enabled = logcatEnabled;

        perf.cache.setContext(firebaseContext);

        ActivityStateTracker appStateMonitor = ActivityStateTracker.getInstance();
        // Lifecycle callbacks are registered only once per process
        synchronized (appStateMonitor) {
            // If the application context is not an Application, nothing is registered and the flag
            // stays false, so a later construction tries again.
            if (!appStateMonitor.registered) {
                Context applicationContext = firebaseContext.getApplicationContext();
                if (applicationContext instanceof Application) {
                    ((Application) applicationContext).registerActivityLifecycleCallbacks(appStateMonitor);
                    appStateMonitor.registered = true;
                }
            }
        }
        // This add is outside the once-only guard, so each construction adds another
        // StartupCallback.
        appStateMonitor.addCallback(new StartupCallback());

        if (startupConfig != null) {
            AppStartTrace appStartTrace = AppStartTrace.getInstance();
            appStartTrace.registerActivityLifecycleCallbacks(firebaseContext);
            executor.execute(new StartFromBackgroundRunnable(28, appStartTrace));
        }
        SessionManager.getInstance().initializeGaugeCollection();
    }
}
