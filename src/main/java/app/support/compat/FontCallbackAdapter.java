/*
 * A single class stands in for many unrelated callback interfaces: the kind value and the untyped
 * target object together decide which role an instance plays, and each callback casts target to
 * the type its role expects. The font methods pick the best entry by a weight-and-italic score,
 * copy font data to a temp file to build a Typeface, and record the family in the
 * ConcurrentHashMap target under the typeface's native handle. Constructors set kind and target as
 * a pair, so a callback must only reach an instance whose target has the matching type, or its
 * cast throws ClassCastException.
 */
package app.support.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import measure.EventLogger;
import measure.EventRecorder;
import measure.MeasurementHost;
import measure.NetworkHandler;
import util.Preconditions;

public class FontCallbackAdapter implements menu.MenuCallback, menu.PresenterCallback, androidx.appcompat.widget.q_2, profile.ResultCallback, androidx.databinding.ObservableReference, hooks.Hook,
        inject.InstanceFactory, FutureCallback, connect.ConnectionFailedListener, tasks.TaskContinuation, EventLogger, measure.NetworkCallback, events.EventListener, tasks.SuccessListener, tasks.FailureListener, tasks.CompleteListener {
    // Selects which callback role this instance plays.
    public int kind;
    /**
     * The collaborator for the chosen role; its runtime type must match the callbacks used, for
     * example a ConcurrentHashMap for createFromFontFamily or a CountDownLatch for the task
     * listeners.
     */
    public Object target;

    public FontCallbackAdapter(int kind) {
        this.kind = kind;
        // Kind 29 gets a latch of count 1 that onSuccess, onFailure or onComplete releases; every
        // other kind gets the map that createFromFontFamily fills.
        if (kind != 29) {
            this.target = new ConcurrentHashMap();
        } else {
            this.target = new CountDownLatch(1);
        }
    }

    // Picks the candidate closest to the requested weight, preferring a matching italic flag.
    public static Object selectBestMatch(Object[] candidates, int style, typefaces.StyleExtractor extractor) {
        // Bit 1 of style asks for weight 700 instead of 400, and bit 2 asks for italic. The score
        // is twice the weight distance plus 1 for an italic mismatch, so weight dominates: for
        // style 3, an upright 700 scores 1 and an italic 400 scores 600, so the upright 700 wins.
        // An empty array returns null.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            int score = (Math.abs(extractor.getWeight(candidate) - targetWeight) * 2) + (extractor.isItalic(candidate) == italic ? 0 : 1);
            // The null check takes the first candidate outright; a later one replaces it only with
            // a strictly lower score, so ties keep the earliest.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    @Override
    public final void H(Throwable error) {
        adsdk.AdsRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        pings.PingHelper.sendPing(((signals.SignalGenerator) this.target).pinger, ((signals.SignalGenerator) this.target).pingParams, "sgf", new Pair("sgf_reason", error.getMessage()), new Pair("sgi_rn", Integer.toString(((signals.SignalGenerator) this.target).initAttempts.get())));
        adlog.AdLog.error("Failed to initialize webview for loading SDKCore. ", error);
        if (((Boolean) flags.FlagRegistry.instance.store.get(AdsFlags.SIGNAL_WEBVIEW_RETRY)).booleanValue() && !((signals.SignalGenerator) this.target).webViewReady.get() && ((signals.SignalGenerator) this.target).initAttempts.getAndIncrement() < ((Integer) flags.FlagRegistry.instance.store.get(AdsFlags.SIGNAL_WEBVIEW_MAX_ATTEMPTS)).intValue()) {
            ((signals.SignalGenerator) this.target).initializeWebView();
        }
    }

    @Override
    public final void c(Object result) {
        signals.SignalSession session = (signals.SignalSession) result;
        adlog.AdLog.info("Initialized webview successfully for SDKCore.");
        if (((Boolean) flags.FlagRegistry.instance.store.get(AdsFlags.SIGNAL_WEBVIEW_RETRY)).booleanValue()) {
            pings.PingHelper.sendPing(((signals.SignalGenerator) this.target).pinger, ((signals.SignalGenerator) this.target).pingParams, "sgs", new Pair("sgi_rn", Integer.toString(((signals.SignalGenerator) this.target).initAttempts.get())));
            ((signals.SignalGenerator) this.target).webViewReady.set(true);
        }
    }

    @Override
    public final void handleResult(outcomes.ConnectionOutcome outcome) {
        ((apiclient.ConnectionHandler) this.target).handleResult(outcome);
    }

    /**
     * These three listeners all count down the kind-29 latch, so a waiter wakes on whichever
     * outcome arrives first; later calls find the count already at zero and change nothing.
     */
    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onComplete() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onResponse(String url, int status, Throwable error, byte[] body, Map headers) {
        ((NetworkHandler) this.target).handleResponse(url, status, error, body, headers);
    }

    @Override
    public final Object onResult(tasks.Task task) {
        // Kind 18 remaps failed app set ID lookups, kind 22 snapshots the target collection into a
        // completed task, and every other kind yields null.
        switch (this.kind) {
            case 18:
                appset.AppSetClient client = (appset.AppSetClient) this.target;
                // Only a failed, non-canceled task with an ApiFailure is remapped. Codes 43001 to
                // 43003 and 17 retry through the fallback client, 43000 becomes an internal-error
                // failure, 15 becomes a timeout failure, and any other code returns the original
                // task. Successes, cancellations and other exception types pass through unchanged.
                if (!task.isSuccessful() && !((tasks.TaskImpl) task).canceled) {
                    Exception exception = task.getException();
                    if (exception instanceof apierrors.ApiFailure) {
                        int code = ((apierrors.ApiFailure) exception).status.code;
                        if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
                            task = client.fallback.request();
                        } else if (code != 43000) {
                            if (code != 15) {
                                return task;
                            }
                            task = support.Helpers.failedTask(new Exception("The operation to get app set ID timed out. Please try again later."));
                        } else {
                            task = support.Helpers.failedTask(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                        }
                    }
                }
                return task;
            case 22:
                // Copying into a new list keeps the task result apart from later changes to the
                // target collection.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll((Collection) this.target);
                return support.Helpers.completedTask(arrayList);
            default:
                return null;
        }
    }

    @Override
    public final void onRejected(Object value) {
        checks.Checks.check(value);
        throw null;
    }

    @Override
    public final void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final boolean onMenuItemSelected(menu.MenuModel menuModel, MenuItem menuItem) {
        // Returning false leaves the selected item unconsumed for other handlers.
        return false;
    }

    @Override
    public final void onMenuModeChange(menu.MenuModel menuModel) {
        // If the toolbar's overflow menu is showing, the window callback hears that panel 108
        // closed. Otherwise it is asked to prepare panel 0 and, only if it agrees, told that panel
        // 108 opened.
        ToolbarBar toolbarBar = (ToolbarBar) this.target;
        boolean overflowShowing = false;
        ActionMenuView actionMenuView = toolbarBar.toolbarWrapper.toolbar.menuView;
        // A missing menu view or presenter counts as the overflow not showing.
        if (actionMenuView != null) {
            ActionMenuPresenter presenter = actionMenuView.presenter;
            if (presenter != null && presenter.isOverflowMenuShowing()) {
                overflowShowing = true;
            }
        }
        if (overflowShowing) {
            toolbarBar.windowCallback.onPanelClosed(108, menuModel);
        } else if (toolbarBar.windowCallback.onPreparePanel(0, null, menuModel)) {
            toolbarBar.windowCallback.onMenuOpened(108, menuModel);
        }
    }

    @Override
    public final void onResultCode(int code, Object data) {
        // The shared log callback sees the result before the receiver stores the code.
        installer.ProfileInstall.logCallback.onResultCode(code, data);
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    }

    @Override
    public final void addListener(androidx.lifecycle.MutableLiveData source) {
        Preconditions.checkNotNull(source);
        throw null;
    }

    public Typeface createFromFontFamily(Context context, fontres.FontFamilyEntry family, Resources resources, int style) {
        // The extractor supplies each font file entry's weight and italic flag to selectBestMatch.
        adapters.EntryStyleAdapter extractor = new adapters.EntryStyleAdapter(6, this);
        fontres.FontFileEntry entry = (fontres.FontFileEntry) selectBestMatch(family.entries, style, extractor);
        // A family with no entries returns null and leaves the cache and the map untouched.
        if (entry == null) {
            return null;
        }
        int resourceId = entry.resourceId;
        String fileName = entry.fileName;
        Typeface typeface = typefaces.TypefaceLoader.impl.createFromResources(context, resources, resourceId, fileName, style);
        // Only a successful load is cached, under a key built from the resource, file name, 0 and
        // the style.
        if (typeface != null) {
            typefaces.TypefaceLoader.cache.put(typefaces.TypefaceLoader.createResourceKey(resources, resourceId, fileName, 0, style), typeface);
        }
        // The family is remembered under the typeface's native handle.
        long nativeInstance;
        if (typeface != null) {
            // The handle is read through reflection on a hidden Typeface field; if the field is
            // absent or inaccessible, the error is logged and the handle falls back to 0.
            try {
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeInstance = 0L;
            }
        } else {
            nativeInstance = 0L;
        }
        // A zero handle records nothing, but the typeface is still returned.
        if (nativeInstance != 0L) {
            ((ConcurrentHashMap) this.target).put(nativeInstance, family);
        }
        return typeface;
    }

    public Typeface createFromFontInfo(Context context, fontprovider.FontInfo[] fontInfos, int style) {
        InputStream inputStream = null;
        // An empty array returns null before any font is chosen or opened.
        if (fontInfos.length < 1) {
            return null;
        }
        fontprovider.FontInfo bestFont = findBestFont(style, fontInfos);
        try {
            // The chosen font is opened through the content resolver, and an IOException yields
            // null. The finally block hands the stream to closeQuietly on every path, even when
            // opening failed and the stream is still null.
            inputStream = context.getContentResolver().openInputStream(bestFont.uri);
            return createFromInputStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            support.Helpers.closeQuietly(inputStream);
        }
    }

    public Typeface createFromInputStream(Context context, InputStream inputStream) {
        // Typeface.createFromFile needs a path, so the stream is first copied into a temp file; if
        // no temp file can be made, the result is null.
        File tempFile = support.Helpers.createTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (support.Helpers.copyStreamToFile(tempFile, inputStream)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Deleting in finally removes the temp file on every path once it exists, including
            // after a successful load.
            tempFile.delete();
        }
    }

    public Typeface createFromResources(Context context, Resources resources, int resourceId, String path, int style) {
        // Follows the same temp-file steps as createFromInputStream, but the copy comes from the
        // raw resource.
        File tempFile = support.Helpers.createTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (support.Helpers.copyResourceToFile(tempFile, resources, resourceId)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public fontprovider.FontInfo findBestFont(int style, fontprovider.FontInfo[] fontInfos) {
        // The adapter gives selectBestMatch the weight and italic flag of each FontInfo.
        return (fontprovider.FontInfo) selectBestMatch(fontInfos, style, new InfoStyleAdapter(5, this));
    }

    @Override
    public final void onCloseMenu(menu.MenuModel menuModel, boolean allMenusAreClosing) {
        // Closing a submenu first closes its whole root menu, and only then forwards the close to
        // the presenter's own callback, if one is set.
        if (menuModel instanceof menu.SubMenuModel) {
            menuModel.getRootMenu().close(false);
        }
        menu.PresenterCallback callback = ((ActionMenuPresenter) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menuModel, allMenusAreClosing);
        }
    }

    @Override
    public final boolean onOpenSubMenu(menu.MenuModel menuModel) {
        // The presenter's own root menu is refused. Any other menu is cast to a submenu and its
        // item id stored as openSubMenuId before the callback is asked; with no callback, the
        // result is false.
        if (menuModel == ((ActionMenuPresenter) this.target).menu) {
            return false;
        }
        ((ActionMenuPresenter) this.target).openSubMenuId = ((menu.SubMenuModel) menuModel).item.id;
        menu.PresenterCallback callback = ((ActionMenuPresenter) this.target).callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menuModel);
        }
        return false;
    }

    public final void dispatchEvent(int level, String message, List args, boolean monitored, boolean service) {
        // With levelIndex = level - 1: 0 selects verbose, 1 an error channel, 3 debug, 4 a warning
        // channel, and anything else, such as level 3, selects info. Among the error and warning
        // channels, monitored picks the monitored one, else a false service picks the unmonitored
        // one, else the plain one. Each branch checks that the log is initialized before reading a
        // channel.
        int levelIndex = level - 1;
        measure.LogChannel channel = null;
        if (levelIndex != 0) {
            if (levelIndex != 1) {
                if (levelIndex != 3) {
                    if (levelIndex != 4) {
                        measure.MeasurementLog log = ((MeasurementHost) ((measure.HostComponent) this.target).host).log;
                        MeasurementHost.checkInitialized(log);
                        channel = log.infoLog;
                    } else {
                        MeasurementHost host = (MeasurementHost) ((measure.HostComponent) this.target).host;
                        if (monitored) {
                            measure.MeasurementLog log = host.log;
                            MeasurementHost.checkInitialized(log);
                            channel = log.warnMonitoredLog;
                        } else if (!service) {
                            measure.MeasurementLog log = host.log;
                            MeasurementHost.checkInitialized(log);
                            channel = log.warnUnmonitoredLog;
                        } else {
                            measure.MeasurementLog log = host.log;
                            MeasurementHost.checkInitialized(log);
                            channel = log.warnLog;
                        }
                    }
                } else {
                    measure.MeasurementLog log = ((MeasurementHost) ((measure.HostComponent) this.target).host).log;
                    MeasurementHost.checkInitialized(log);
                    channel = log.debugLog;
                }
            } else {
                MeasurementHost host = (MeasurementHost) ((measure.HostComponent) this.target).host;
                if (monitored) {
                    measure.MeasurementLog log = host.log;
                    MeasurementHost.checkInitialized(log);
                    channel = log.errorMonitoredLog;
                } else if (!service) {
                    measure.MeasurementLog log = host.log;
                    MeasurementHost.checkInitialized(log);
                    channel = log.errorUnmonitoredLog;
                } else {
                    measure.MeasurementLog log = host.log;
                    MeasurementHost.checkInitialized(log);
                    channel = log.errorLog;
                }
            }
        } else {
            measure.MeasurementLog log = ((MeasurementHost) ((measure.HostComponent) this.target).host).log;
            MeasurementHost.checkInitialized(log);
            channel = log.verboseLog;
        }
        // The argument count picks the formatter; zero arguments, or more than three, log only the
        // message. The two-argument form takes the message last.
        switch (args.size()) {
            case 1:
                channel.logWithArg(message, args.get(0));
                return;
            case 2:
                channel.logWithTwoArgs(args.get(0), args.get(1), message);
                return;
            case 3:
                channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            default:
                channel.log(message);
                return;
        }
    }

    @Override
    public final void logEvent(String name, Bundle params) {
        if (!TextUtils.isEmpty(name)) {
            ((EventRecorder) this.target).getClass();
            MeasurementHost.verify();
            throw null;
        }
        // An empty or null name is recorded as an "_err" event with origin "auto", the given
        // params, both flags true and the current wall-clock time.
        EventRecorder recorder = (EventRecorder) this.target;
        ((MeasurementHost) recorder.host).clock.getClass();
        recorder.logEventInternal("auto", "_err", params, true, true, System.currentTimeMillis());
    }

    @Override
    public final Object get() {
        // Builds a scheduler config from the provided clock and one entry per priority: DEFAULT
        // with primary 30000, HIGHEST with primary 1000, and VERY_LOW with primary 86400000 and
        // the DEVICE_IDLE flag. Each entry has secondary 86400000.
        timing.Clock clock = (timing.Clock) ((provide.ValueProvider) this.target).get();
        HashMap hashMap = new HashMap();
        priority.Priority defaultPriority = priority.Priority.DEFAULT;
        builders.ConfigBuilder defaultBuilder = new builders.ConfigBuilder(15);
        Set emptySet = Collections.emptySet();
        if (emptySet != null) {
            defaultBuilder.tertiary = emptySet;
            defaultBuilder.primary = 30000L;
            defaultBuilder.secondary = 86400000L;
            hashMap.put(defaultPriority, defaultBuilder.buildConfig());
            priority.Priority highestPriority = priority.Priority.HIGHEST;
            builders.ConfigBuilder highestBuilder = new builders.ConfigBuilder(15);
            Set emptySet2 = Collections.emptySet();
            if (emptySet2 != null) {
                highestBuilder.tertiary = emptySet2;
                highestBuilder.primary = 1000L;
                highestBuilder.secondary = 86400000L;
                hashMap.put(highestPriority, highestBuilder.buildConfig());
                priority.Priority veryLowPriority = priority.Priority.VERY_LOW;
                builders.ConfigBuilder veryLowBuilder = new builders.ConfigBuilder(15);
                Set emptySet3 = Collections.emptySet();
                if (emptySet3 != null) {
                    veryLowBuilder.tertiary = emptySet3;
                    veryLowBuilder.primary = 86400000L;
                    veryLowBuilder.secondary = 86400000L;
                    Set idleFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(scheduling.SchedulerFlag.DEVICE_IDLE)));
                    if (idleFlags == null) {
                        throw new NullPointerException("Null flags");
                    }
                    veryLowBuilder.tertiary = idleFlags;
                    hashMap.put(veryLowPriority, veryLowBuilder.buildConfig());
                    // A null clock throws "missing required property: clock".
                    if (clock != null) {
                        // Every Priority constant must have an entry; only three are added, so
                        // more constants would throw here.
                        if (hashMap.keySet().size() < priority.Priority.values().length) {
                            throw new IllegalStateException("Not all priorities have been configured");
                        }
                        new HashMap();
                        return new scheduling.SchedulerConfig(clock, hashMap);
                    }
                    throw new NullPointerException("missing required property: clock");
                }
                throw new NullPointerException("Null flags");
            }
            throw new NullPointerException("Null flags");
        }
        throw new NullPointerException("Null flags");
    }

    /**
     * The caller must pass a target whose type matches the callbacks that kind will receive.
     */
    public FontCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public FontCallbackAdapter(Context context, gestures.GestureHandler gestureHandler) {
        this.kind = 6;
        // Kind 6 wraps the handler in a GestureDetector built with a null Handler.
        this.target = new GestureDetector(context, gestureHandler, null);
    }

    public FontCallbackAdapter(TextView textView) {
        this.kind = 9;
        // Kind 9 wraps the view in a helper, and a null view is rejected.
        if (textView != null) {
            this.target = new textview.TextViewHelper(textView);
        } else {
            throw new NullPointerException("textView cannot be null");
        }
    }

    public FontCallbackAdapter(Object value) {
        // The argument is not used; this gives a kind-29 instance with a new latch.
        this(29);
    }

    public FontCallbackAdapter(SwipeDismissBehavior swipeDismissBehavior) {
        // Kind 26 sets the behavior's alpha start to 0.1 and end to 0.6, each clamped to 0 to 1,
        // sets the swipe direction to 0, and leaves target null.
        this.kind = 26;
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.alphaStartSwipeDistance = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.alphaEndSwipeDistance = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.swipeDirection = 0;
    }

    public FontCallbackAdapter(MaterialButtonToggleGroup group) {
        // Kind 23 keeps the toggle group as its target.
        this(23, group);
    }

    public FontCallbackAdapter(ActionBarHelper helper) {
        this.kind = 4;
        this.target = helper;
    }
}
