// Stand-in for firebase-perf FirebasePerformanceInitializer (an app-state callback).
package perf.startup;

public final class StartupCallback {
}
