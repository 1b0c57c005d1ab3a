// Stand-in for firebase-perf ConfigResolver: state.enabled is the AndroidLogger logcat flag, cache
// the DeviceCacheManager that keeps the app context.
package config;

import android.content.Context;

public final class PerfSettings {
    public static final PerfSettings instance = new PerfSettings();
    public static final State state = new State();
    public final Cache cache = new Cache();

    public static PerfSettings getInstance() {
        return instance;
    }

    public static final class State {
        public boolean enabled;
    }

    public static final class Cache {
        public Context context;

        public void setContext(Context context) {
            this.context = context;
        }
    }
}
