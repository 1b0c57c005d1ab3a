// Stand-in for com.google.firebase.FirebaseApp: its context, and checkState (checkNotDeleted).
package platform;

import android.content.Context;

public class AppHandle {
    public final Context context;
    public boolean deleted;

    public AppHandle(Context context) {
        this.context = context;
    }

    public void checkState() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }
}
