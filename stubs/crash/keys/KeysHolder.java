// Stand-in for Crashlytics' custom keys (UserMetadata.SerializeableKeysMap): the mark flags unsaved keys.
package crash.keys;

import android.util.Log;

import crash.model.KeyValues;

import java.util.concurrent.atomic.AtomicMarkableReference;

public class KeysHolder {
    public final AtomicMarkableReference<KeyValues> ref = new AtomicMarkableReference<>(new KeyValues(), false);

    // Writes changed keys (to logcat: nothing is stored elsewhere) and clears the mark.
    public synchronized void commit() {
        if (ref.isMarked()) {
            ref.set(ref.getReference(), false);
            Log.i("CrashReporter", "custom keys " + ref.getReference());
        }
    }
}
