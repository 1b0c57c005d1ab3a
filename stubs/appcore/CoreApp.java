// Stand-in for FirebaseApp: the application context.
package appcore;

import android.content.Context;

public class CoreApp {
    public final Context context;

    public CoreApp(Context context) {
        this.context = context;
    }

    // Nothing deletes the app here, so it is always alive.
    public void ensureAlive() {
    }
}
