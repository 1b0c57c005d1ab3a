/*
 * Base for Robolectric screen tests: helpers seed notes through the app's own DAO tasks, launch
 * activities through ActivityController, and poll the main looper until background results arrive.
 * A test builds data with note and insert, starts a screen with startHome or start, then reads
 * Home's rows and snackbar through rowTitles, row and snackbar. Every controller passed through
 * track goes into the static started list. The After hook pauses, stops and destroys each of those
 * controllers, then resets the static repository and theme so the next test starts fresh.
 * Activities built without track are not torn down.
 */
package com.bellenia.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoteItemBinding;
import app.notes.db.NoteQueryTask;
import app.notes.db.NoteWriteTask;

import com.bellenia.notes.data.NoteRepository;
import com.bellenia.notes.ui.main.MainActivity;

import com.google.android.material.snackbar.SnackbarContentLayout;

import compat.ThemeManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import model.Note;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import popup.SnackbarFrame;

import room.RoomSqlStatement;

/**
 * Shared steps of the screen tests: notes put straight into the database, the screens started the
 * way Android starts them, and waiting for background work to reach the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    /**
     * Holds every controller given to track, and is shared by all tests in the run. forgetAppState
     * empties it after each test.
     */
    static final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void forgetAppState() {
        // the activities of a test end with it, as when the app's task is closed
        for (ActivityController<?> controller : started) {
            // Controllers whose activity a test already destroyed are skipped, so pause, stop and
            // destroy only run on a live activity.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        started.clear();
        // statics outlive a test: the next NoteApp opens its own database and starts in the default mode
        NoteRepository.instance = null;
        ThemeManager.currentTheme = -100;
    }

    /**
     * Builds a Note that is not yet saved. createdAt is free text, such as "01 Jan 2024 10:00:00"
     * in the tests.
     */
    static Note note(String name, String content, String createdAt) {
        Note note = new Note();
        note.name = name;
        note.content = content;
        note.createdAt = createdAt;
        return note;
    }

    static void insert(Note... notes) {
        for (Note note : notes) {
            // The write task runs synchronously on the test thread, so the row exists before any
            // screen that reads it is started.
            new NoteWriteTask(NoteRepository.noteDao, note, 0).call();
        }
    }

    @SuppressWarnings("unchecked")
    static List<Note> notesWhere(String condition) throws Exception {
        return (List<Note>) new NoteQueryTask(NoteRepository.noteDao, RoomSqlStatement.acquire("SELECT * FROM note WHERE " + condition + " ORDER BY id", 0), 0).call();
    }

    static MainActivity startHome() {
        // Uses the same action and category as a launcher tap, so MainActivity gets the intent it
        // would get from the home screen.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return start(MainActivity.class, intent);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs create, start, postCreate, resume and visible. track registers the controller
        // so forgetAppState destroys it afterwards.
        ActivityController<T> controller = track(Robolectric.buildActivity(screen, intent).setup());
        settle();
        // a night-mode change recreates the activity
        return controller.get();
    }

    // Runs the main looper until background work has had time to post its results.
    static void settle() {
        // Five rounds of idling plus a 20 ms sleep give worker threads about 100 ms to post
        // results. The final idle runs whatever they posted during the last sleep.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> ActivityController<T> track(ActivityController<T> controller) {
        // Returns its argument so the call can wrap buildActivity(...).setup() inline.
        started.add(controller);
        return controller;
    }

    static void waitFor(BooleanSupplier condition) {
        // fail turns a timeout into an assertion error, where reached alone would only return
        // false.
        if (!reached(condition)) {
            fail("condition not reached");
        }
    }

    // Runs the main looper until the condition holds, for ten seconds at most.
    static boolean reached(BooleanSupplier condition) {
        // 500 rounds at 20 ms each is where the ten seconds come from. The looper is idled before
        // every check, so callbacks posted in the meantime have already run.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep();
        }
        return false;
    }

    static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // InterruptedException is rethrown unchecked so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    // Waits for Home's rows to show these titles, in this order.
    static void assertRows(MainActivity activity, String... titles) {
        List<String> expected = Arrays.asList(titles);
        // The result of the wait is ignored on purpose. On timeout, the assertEquals below reports
        // both the expected and the actual titles instead of a bare failure.
        reached(() -> rowTitles(activity).equals(expected));
        assertEquals(expected, rowTitles(activity));
    }

    // The titles of the note rows Home shows, in list order.
    static List<String> rowTitles(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = activity.binding.rvNotes;
        // Only the attached children are read, so rows scrolled out of view are not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row view carries its data binding under R.id.dataBinding. The text compared as
            // the row's title is read from the binding's timestampView.
            NoteItemBinding row = (NoteItemBinding) list.getChildAt(i).getTag(R.id.dataBinding);
            titles.add(row.timestampView.getText().toString());
        }
        return titles;
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    static View row(MainActivity activity, String title) {
        ViewGroup list = activity.binding.rvNotes;
        // indexOf gives -1 for a title that is not shown, and getChildAt(-1) then returns null.
        return list.getChildAt(rowTitles(activity).indexOf(title));
    }

    // The snackbar Home shows, or null.
    static SnackbarContentLayout snackbar(MainActivity activity) {
        ViewGroup coordinator = activity.binding.coordinatorLayout;
        for (int i = 0; i < coordinator.getChildCount(); i++) {
            // The snackbar's frame is a direct child of the coordinator. Its first child is the
            // content layout holding the message and the action.
            if (coordinator.getChildAt(i) instanceof SnackbarFrame) {
                return (SnackbarContentLayout) ((ViewGroup) coordinator.getChildAt(i)).getChildAt(0);
            }
        }
        return null;
    }
}
