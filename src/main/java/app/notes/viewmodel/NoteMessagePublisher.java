/*
 * Has two roles, picked by which interface method is called. As a ResultContinuation, then returns
 * a task already completed with the payload, and when the flag is set also stores it as the owning
 * ConfigCache's pending task. As an Action, run posts a SortOption naming the payload note to the
 * owning NoteViewModel's snackbar LiveData, for delete, archive or restore by kind. Owner and
 * payload types differ by role, so a caller must pass the matching pair or the casts fail.
 */
package app.notes.viewmodel;

import io.reactivex.functions.Action;
import config.ConfigCache;
import config.ConfigResult;
import notes.ui.SortOption;
import model.Note;
import taskutil.ResultTasks;
import tasks.ResultContinuation;
import tasks.TaskResult;

import java.util.HashMap;

public final class NoteMessagePublisher implements Action, ResultContinuation {
    public final int kind;
    public final Object owner;
    public final boolean archived;
    public final Object payload;

    public NoteMessagePublisher(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.owner = obj;
        this.archived = z;
        this.payload = obj2;
    }

    @Override
    public final TaskResult then(Object obj) {
        ConfigCache configCache = (ConfigCache) this.owner;
        boolean z = this.archived;
        ConfigResult configResult = (ConfigResult) this.payload;
        Void ignored = (Void) obj;
        HashMap hashMap = ConfigCache.instances;
        // The pending task is replaced only when the flag is set, and the write is made while
        // holding the cache's monitor.
        if (z) {
            synchronized (configCache) {
                configCache.pendingTask = ResultTasks.forResult(configResult);
            }
        } else {
            configCache.getClass();
        }
        return ResultTasks.forResult(configResult);
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean z = this.archived;
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                NoteViewModel noteViewModel = (NoteViewModel) obj2;
                Note note2 = (Note) obj;
                noteViewModel.getClass();
                // The flag picks the number: when true, 2 for delete, 1 for archive and 3 for
                // restore; when false, -1 in every case.
                noteViewModel.snackbar.setValue(SortOption.ofTypeOne("Note " + note2.name + " deleted!", z ? 2 : -1));
                return;
            case 1:
                NoteViewModel noteViewModel2 = (NoteViewModel) obj2;
                Note note3 = (Note) obj;
                noteViewModel2.getClass();
                noteViewModel2.snackbar.setValue(SortOption.ofTypeOne("Note: " + note3.name + " archived", z ? 1 : -1));
                return;
            default:
                NoteViewModel noteViewModel3 = (NoteViewModel) obj2;
                Note note4 = (Note) obj;
                noteViewModel3.getClass();
                noteViewModel3.snackbar.setValue(SortOption.ofTypeOne("Note: " + note4.name + " restored", z ? 3 : -1));
                return;
        }
    }
}
