// Stand-in for Room's InvalidationTracker: live query results re-run, while observed, after each
// successful write transaction (the tracked database has one table, so every write changes it).
package persistence;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;

import n1.a0_2;

import room.LiveResult;

public class ChangeTracker {
    public final Set<LiveResult> active = new CopyOnWriteArraySet<>();

    public ChangeTracker(a0_2 db, Map shadowTables, Map viewTables, String... tables) {
    }

    public LiveResult createLiveResult(String[] tables, Callable query) {
        return new LiveResult(this, query);
    }

    public void changed() {
        for (LiveResult result : active) {
            result.refresh();
        }
    }
}
