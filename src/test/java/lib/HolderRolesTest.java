/*
 * MultiTypeHolder also takes its role from its constructor argument, and each test builds one role
 * and checks it. The roles are sorted insertion, builders that report missing properties, a
 * worktag DAO query, lifecycle event posting, widget measuring, the toolbar navigation
 * description, video callbacks, last-location lookup and deep cloning. assertFails holds the
 * message check the builder tests share.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import ads.VideoCallbacksWrapper;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.RemoteException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import app.holder.MultiTypeHolder;
import com.google.android.gms.internal.ads.va0;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.material.appbar.MaterialToolbar;
import database.Database;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import priority.Priority;
import widgets.Widget;
import widgets.WidgetContainer;

@RunWith(RobolectricTestRunner.class)
public class HolderRolesTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builders may throw either exception type, so only the message is compared. A build that
     * throws nothing fails the test.
     */
    static void assertFails(String message, Callable<?> build) throws Exception {
        try {
            build.call();
            fail();
        } catch (IllegalStateException | NullPointerException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void insertSortedKeepsKeyOrderAndInsertionOrderOnTies() {
        // Entries are ordered by the second argument, then by the third. b and e tie on (1, 5) and
        // stay in insertion order, which gives d, a, c, b, e.
        MultiTypeHolder h = new MultiTypeHolder(18);
        h.insertSorted("a", 1, 2);
        h.insertSorted("b", 1, 5);
        h.insertSorted("c", 1, 3);
        h.insertSorted("d", 0, 9);
        h.insertSorted("e", 1, 5);
        assertEquals(Arrays.asList("d", "a", "c", "b", "e"), h.getPrimary());
    }

    @Test
    public void buildersNameEveryMissingProperty() throws Exception {
        // Each builder names every missing property in a single message.
        assertFails("Missing required properties: delta maxAllowedDelay flags", () -> new MultiTypeHolder(15).buildScheduleValue());
        assertFails("Missing required properties: backendName priority", () -> new MultiTypeHolder(14).buildBackendContext());
        assertFails("Missing required properties: arch libraryName buildId", () -> new MultiTypeHolder(28).buildNdkLibrary());
        assertFails("Missing required properties: name code address", () -> new MultiTypeHolder(29).buildFrame());
        // A setter given null fails at once, not when the object is built.
        assertFails("Null backendName", () -> {
            new MultiTypeHolder(14).setBackendName(null);
            return null;
        });
        MultiTypeHolder h = new MultiTypeHolder(14);
        h.setBackendName("cct");
        h.setPriority(Priority.HIGHEST);
        assertEquals("cct", h.buildBackendContext().backendName);
    }

    @Test
    public void workTagQueryReturnsDistinctTagsOfOneSpec() throws Exception {
        // A null path opens an in-memory database. Spec a gets a duplicate t1 row so the distinct
        // check has something to remove.
        SQLiteDatabase sql = SQLiteDatabase.create(null);
        sql.execSQL("CREATE TABLE worktag (tag TEXT, work_spec_id TEXT)");
        sql.execSQL("INSERT INTO worktag VALUES ('t1','a'),('t1','a'),('t2','a'),('t3','b')");
        // only the connection is used
        Database db = new Database() {
            @Override public SQLiteDatabase sql() { return sql; }
            public sqlite.OpenHelper createOpenHelper(persistence.DatabaseConfig c) { return null; }
            public persistence.ChangeTracker createInvalidationTracker() { return null; }
            public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() { return null; }
            public java.util.Set getRequiredAutoMigrationSpecs() { return null; }
            public List getAutoMigrations(java.util.LinkedHashMap specs) { return null; }
        };
        MultiTypeHolder dao = new MultiTypeHolder(db);
        List<List<String>> tags = new ArrayList<>();
        // queries are refused on the main thread
        Thread worker = new Thread(() -> {
            tags.add(dao.getTagsForWorkSpec("a"));
            tags.add(dao.getTagsForWorkSpec(null));
        });
        worker.start();
        worker.join();
        // The order of the query result is not asserted, so it is sorted first. The duplicate t1
        // appears once, and a null spec id matches nothing.
        tags.get(0).sort(null);
        assertEquals(Arrays.asList("t1", "t2"), tags.get(0));
        assertTrue(tags.get(1).isEmpty());
        sql.close();
    }

    @Test
    public void lifecycleEventsRunInPostedOrder() {
        // An owner that returns null is enough, since the test reads the dispatcher's own
        // registry.
        MultiTypeHolder dispatcher = new MultiTypeHolder((LifecycleOwner) () -> null);
        LifecycleRegistry registry = (LifecycleRegistry) dispatcher.getPrimary();
        dispatcher.postLifecycleObserver(Lifecycle.Event.ON_CREATE);
        dispatcher.postLifecycleObserver(Lifecycle.Event.ON_START);
        // posting runs the pending event first
        assertEquals(Lifecycle.State.CREATED, registry.getCurrentState());
        // Idling the main looper runs the posted ON_START, which moves the registry to STARTED.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Lifecycle.State.STARTED, registry.getCurrentState());
    }

    @Test
    public void measureLayoutAndWrapChildren() {
        WidgetContainer container = new WidgetContainer();
        MultiTypeHolder measure = new MultiTypeHolder(container);
        Widget w = new Widget();
        // These values make the measurer pass horizontal behaviour 1 and strategy 2 to the
        // callback, as asserted below. The callback then supplies the measured values.
        w.dimensionBehaviour = new int[] {3, 1};
        w.dimensionRatio = 1.5f;
        w.resolvedMatchConstraint = new int[] {4, 0};
        int[] seen = new int[2];
        boolean pass = measure.measure(2, w, (widget, r) -> {
            seen[0] = r.horizontalBehavior;
            seen[1] = r.strategy;
            r.measuredWidth = 40;
            r.measuredBaseline = 12;
            r.needsSolverPass = true;
        });
        // needsSolverPass comes back as the return value, and a baseline of 12 marks the widget as
        // having a baseline.
        assertTrue(pass && w.hasBaseline);
        assertEquals(1, seen[0]);
        assertEquals(2, seen[1]);
        assertEquals(40, w.getWidth());

        // A negative minimum width is clamped to 0, the layout sets the width to 100, and the
        // container counts one layout.
        container.minWidth = -5;
        measure.layoutWidget(container, 257, 100, 200);
        assertEquals(0, container.minWidth);
        assertEquals(100, container.getWidth());
        assertEquals(1, container.layouts);

        // Of the two children only w is collected as a wrap child, and collecting marks the
        // container's layout dirty.
        container.children.add(w);
        container.children.add(new Widget());
        measure.collectWrapChildren(container);
        assertEquals(Arrays.asList(w), measure.getPrimary());
        assertTrue(container.layoutState.dirty);
    }

    @Test
    public void toolbarDelegateRestoresSavedDescription() {
        MaterialToolbar toolbar = new MaterialToolbar(context, null);
        // The description set before configureToolbar is saved, and passing 0 later restores it.
        toolbar.setNavigationContentDescription("Open");
        MultiTypeHolder delegate = new MultiTypeHolder(toolbar);
        delegate.configureToolbar(new drawable.ArrowDrawable(context), android.R.string.ok);
        assertEquals(context.getString(android.R.string.ok), toolbar.getNavigationContentDescription());
        assertTrue(toolbar.getNavigationIcon() instanceof drawable.ArrowDrawable);
        delegate.setNavigationDescriptionRes(0);
        assertEquals("Open", toolbar.getNavigationContentDescription());
    }

    @Test
    public void videoCallbacksReachALaterController() {
        MultiTypeHolder video = new MultiTypeHolder(16);
        va0 callbacks = new va0();
        // Callbacks set before any controller exists are handed to the controller later, wrapped
        // in a VideoCallbacksWrapper.
        video.setVideoCallbacks(callbacks);
        List<VideoCallbacksWrapper> got = new ArrayList<>();
        video.setVideoController(got::add);
        assertEquals(1, got.size());
        assertSame(callbacks, got.get(0).callbacks);
        // A controller that throws RemoteException must not make setVideoController throw. The
        // test passes as long as nothing escapes.
        video.setVideoController(c -> {
            throw new RemoteException();
        });
    }

    @Test
    public void lastLocationOnlyFromEnabledProvider() {
        // Permission is granted so that only the provider's enabled state decides the result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // A disabled provider yields null even though a last fix is stored.
        MultiTypeHolder twilight = new MultiTypeHolder(context, lm);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertNull(twilight.getLastLocation(LocationManager.GPS_PROVIDER));
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertEquals(fix.getTime(), twilight.getLastLocation(LocationManager.GPS_PROVIDER).getTime());
    }

    @Test
    public void cloneCopiesEventsDeeply() throws Exception {
        MultiTypeHolder events = new MultiTypeHolder(new b_2("e", 1, null));
        b_2 item = new b_2("x", 2, null);
        ((List) events.getTertiary()).add(item);
        // clone gives a new primary list and copies each event in the tertiary list instead of
        // sharing it.
        MultiTypeHolder copy = (MultiTypeHolder) events.clone();
        assertNotSame(events.getPrimary(), copy.getPrimary());
        assertEquals("x", ((b_2) ((List) copy.getTertiary()).get(0)).name);
        assertNotSame(item, ((List) copy.getTertiary()).get(0));
        try {
            // Kind 3 does not support clone.
            new MultiTypeHolder(3).clone();
            fail();
        } catch (CloneNotSupportedException expected) {
        }
    }
}
