/*
 * FontCallbackAdapter takes its behaviour from its constructor arguments. Each test builds one
 * instance and checks one role: font matching and loading, a latch-backed waiter, app set ID
 * failure handling, scheduler configuration, measurement logging, signal web view retries,
 * sub-menu tracking, and panel opening on a menu mode change. Assertions read the fields of the
 * collaborators the adapter was given.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ActionMenuPresenter;
import app.support.compat.ActionBarHelper;
import app.support.compat.FontCallbackAdapter;
import app.support.compat.InfoStyleAdapter;
import apierrors.ApiFailure;
import appset.AppSetClient;
import compat.WindowCallback;
import com.google.android.gms.internal.ads.AdsFlags;
import flags.FlagRegistry;
import fontres.FontFileEntry;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import measure.EventRecorder;
import measure.MeasurementHost;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import priority.Priority;
import scheduling.ScheduleValue;
import scheduling.SchedulerConfig;
import scheduling.SchedulerFlag;
import signals.SignalGenerator;
import tasks.Task;
import tasks.TaskImpl;
import taskutil.ResultTasks;

@RunWith(RobolectricTestRunner.class)
public class FontCallbackAdapterTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bestFontIsNearestWeightThenItalic() {
        // Each entry gets a name, a weight, an italic flag and a fourth value. The candidates
        // weigh 400, 700, and 600 italic.
        FontFileEntry regular = new FontFileEntry("r", 400, false, 1);
        FontFileEntry bold = new FontFileEntry("b", 700, false, 2);
        Object[] fonts = {regular, bold, new FontFileEntry("s", 600, true, 3)};
        InfoStyleAdapter styles = new InfoStyleAdapter(6, null);
        // Style 1 (bold) and style 3 (bold italic) both pick the non-italic 700, because weight
        // distance is compared before italic. Style 0 picks the regular 400, and an empty array
        // gives null.
        assertSame(bold, FontCallbackAdapter.selectBestMatch(fonts, 1, styles));
        assertSame(bold, FontCallbackAdapter.selectBestMatch(fonts, 3, styles));
        assertSame(regular, FontCallbackAdapter.selectBestMatch(fonts, 0, styles));
        assertNull(FontCallbackAdapter.selectBestMatch(new Object[0], 0, styles));
    }

    @Test
    public void fontStreamLoadsThroughADeletedTempFile() {
        FontCallbackAdapter impl = new FontCallbackAdapter(0);
        // An empty font info array yields null.
        assertNull(impl.createFromFontInfo(context, new fontprovider.FontInfo[0], 0));
        // the runtime's Typeface takes any file
        assertNotNull(impl.createFromInputStream(context, new ByteArrayInputStream(new byte[] {1, 2, 3})));
        // Every file left in the cache directory is checked, so the temporary file whose name
        // starts with .font must have been deleted after loading.
        for (File f : context.getCacheDir().listFiles()) {
            assertFalse(f.getName().startsWith(".font"));
        }
    }

    @Test
    public void latchOpensOnAnyOutcome() {
        FontCallbackAdapter waiter = new FontCallbackAdapter((Object) "ignored");
        // Built from a plain Object, the adapter takes kind 29 and keeps a CountDownLatch as its
        // target.
        assertEquals(29, waiter.kind);
        waiter.onFailure(new Exception());
        // A failure counts the latch down to zero, so a waiting thread is released whatever the
        // outcome.
        assertEquals(0, ((CountDownLatch) waiter.target).getCount());
    }

    @Test
    public void appSetIdFailuresFallBackOrGetReadableMessages() {
        // With kind 18 over nested AppSetClients, failure code 43001 yields a successful task and
        // code 15 a task with a timeout message. Any other failed task is returned unchanged.
        FontCallbackAdapter continuation = new FontCallbackAdapter(18, new AppSetClient(new AppSetClient(null)));
        Task retried = (Task) continuation.onResult(ResultTasks.failedTask(new ApiFailure(43001)));
        assertTrue(retried.isSuccessful());
        Task timedOut = (Task) continuation.onResult(ResultTasks.failedTask(new ApiFailure(15)));
        assertEquals("The operation to get app set ID timed out. Please try again later.", timedOut.getException().getMessage());
        TaskImpl other = ResultTasks.failedTask(new ApiFailure(7));
        assertSame(other, continuation.onResult(other));

        List<String> source = new ArrayList<>(Arrays.asList("a"));
        // Kind 22 copies the source list when it builds its result, so adding b afterwards leaves
        // the task's result at [a].
        TaskImpl snapshot = (TaskImpl) new FontCallbackAdapter(22, source).onResult(null);
        source.add("b");
        assertEquals(Arrays.asList("a"), snapshot.result);
    }

    @Test
    public void schedulerConfigHasAllPriorities() {
        timing.Clock clock = new timing.Clock() {};
        // The provider supplies the clock, and the built config maps each Priority to a
        // ScheduleValue.
        SchedulerConfig config = (SchedulerConfig) new FontCallbackAdapter(0, (provide.ValueProvider) () -> clock).get();
        assertSame(clock, config.clock);
        ScheduleValue veryLow = (ScheduleValue) config.values.get(Priority.VERY_LOW);
        // VERY_LOW waits a day (86,400,000 ms) and runs only when the device is idle. HIGHEST
        // waits one second.
        assertEquals(86400000L, (long) veryLow.delta);
        assertEquals(Collections.singleton(SchedulerFlag.DEVICE_IDLE), veryLow.flags);
        assertEquals(1000L, (long) ((ScheduleValue) config.values.get(Priority.HIGHEST)).delta);
        try {
            // A provider that returns null makes the builder throw a NullPointerException naming
            // the clock.
            new FontCallbackAdapter(0, (provide.ValueProvider) () -> null).get();
            fail();
        } catch (NullPointerException e) {
            assertEquals("missing required property: clock", e.getMessage());
        }
    }

    @Test
    public void measurementLogAndErrorEvents() {
        MeasurementHost host = new MeasurementHost();
        EventRecorder recorder = new EventRecorder(host);
        FontCallbackAdapter bridge = new FontCallbackAdapter(0, recorder);
        // level 2 is error, 5 warn, 3 info; 1 to 3 args are passed on
        bridge.dispatchEvent(2, "e", Arrays.asList(1), true, false);
        bridge.dispatchEvent(2, "e", Arrays.asList(1, 2), false, false);
        bridge.dispatchEvent(5, "w", Arrays.asList(1, 2, 3), false, true);
        bridge.dispatchEvent(3, "i", Arrays.asList(1, 2, 3, 4), false, false);
        // Error events are split by the first flag into the monitored and unmonitored logs. The
        // fourth call's four arguments fall outside the range that is passed on, so only its
        // message is logged.
        assertEquals(Arrays.asList("e: 1"), host.log.errorMonitoredLog.lines);
        assertEquals(Arrays.asList("e: 1, 2"), host.log.errorUnmonitoredLog.lines);
        assertEquals(Arrays.asList("w: 1, 2, 3"), host.log.warnLog.lines);
        assertEquals(Arrays.asList("i"), host.log.infoLog.lines);

        // An event with an empty name is recorded as _err.
        bridge.logEvent("", new Bundle());
        assertEquals("_err", recorder.events.get(0)[1]);
    }

    @Test
    public void signalWebViewRetriesUpToTheLimit() {
        // The flags live in a shared static registry. The test sets them first and clears retry at
        // the end so later tests are unaffected.
        FlagRegistry.instance.store.put(AdsFlags.SIGNAL_WEBVIEW_RETRY, true);
        FlagRegistry.instance.store.put(AdsFlags.SIGNAL_WEBVIEW_MAX_ATTEMPTS, 2);
        SignalGenerator generator = new SignalGenerator();
        FontCallbackAdapter callback = new FontCallbackAdapter(0, generator);
        // Three failures against a limit of 2 attempts give two init requests.
        for (int i = 0; i < 3; i++) {
            callback.H(new Exception("no core"));
        }
        assertEquals(2, generator.initRequests);
        // Once a session arrives the web view is marked ready, and a later failure causes no
        // further request.
        callback.c(new signals.SignalSession());
        assertTrue(generator.webViewReady.get());
        callback.H(new Exception("late"));
        assertEquals(2, generator.initRequests);
        assertEquals("sgs", generator.pinger.get(3).get("action"));
        FlagRegistry.instance.store.put(AdsFlags.SIGNAL_WEBVIEW_RETRY, false);
    }

    @Test
    public void presenterCallbackTracksSubMenus() {
        ActionMenuPresenter presenter = new ActionMenuPresenter();
        // A plain MenuModel is not a sub-menu, so the adapter declines it even though the callback
        // would accept it.
        presenter.menu = new MenuModel(context);
        List<Object> calls = new ArrayList<>();
        presenter.callback = new PresenterCallback() {
            public void onCloseMenu(MenuModel m, boolean all) {
                calls.add(m);
            }

            public boolean onOpenSubMenu(MenuModel m) {
                return true;
            }
        };
        FontCallbackAdapter callback = new FontCallbackAdapter(0, presenter);
        assertFalse(callback.onOpenSubMenu(presenter.menu));
        SubMenuModel sub = new SubMenuModel(context, presenter.menu, 42);
        // A SubMenuModel with id 42 is accepted, and the presenter records 42 as the open sub-menu
        // id.
        assertTrue(callback.onOpenSubMenu(sub));
        assertEquals(42, presenter.openSubMenuId);
        // Closing is forwarded to the presenter's callback with the same sub-menu.
        callback.onCloseMenu(sub, true);
        assertEquals(Arrays.asList(sub), calls);
    }

    @Test
    public void menuModeChangeOpensOrClosesThePanel() {
        // get() builds the activity without running its lifecycle, which is enough to back a
        // Toolbar and a WindowCallback.
        PanelMenuCallbackTest.PanelActivity activity = Robolectric.buildActivity(PanelMenuCallbackTest.PanelActivity.class).get();
        ActionBarHelper bar = new ActionBarHelper(new Toolbar(activity, null), "", new WindowCallback(activity));
        FontCallbackAdapter callback = new FontCallbackAdapter(bar);
        MenuModel menu = new MenuModel(context);
        // With prepare set, the two mode changes yield a prepare and an open. Once the presenter's
        // overflow is showing, they are followed by a close.
        activity.prepare = true;
        callback.onMenuModeChange(menu);
        bar.toolbarWrapper.toolbar.menuView = new ActionMenuView();
        bar.toolbarWrapper.toolbar.menuView.presenter = new ActionMenuPresenter();
        bar.toolbarWrapper.toolbar.menuView.presenter.overflowShowing = true;
        callback.onMenuModeChange(menu);
        assertEquals(Arrays.asList("prepare 0", "opened 108", "closed 108"), activity.calls);
    }
}
