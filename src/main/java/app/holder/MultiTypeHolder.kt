/*
 * Packs many small, unrelated jobs into one holder with an integer kind and three untyped slots.
 * The jobs include toolbar navigation restore, chunked buffer reads and sorted triple-list
 * inserts. Others are a work-tag query, lifecycle event posting, widget measuring and layout,
 * report submission, view-model lookup, required-value builders, platform detection, video
 * callback wiring and location lookup. Each constructor sets kind and fills the slots with the
 * objects one job needs, and each method casts the slots back to the types that job expects. Some
 * jobs keep state across calls in the slots, such as the buffer offset, the pending lifecycle
 * runnable, the shared measure result or callbacks waiting for a video controller.
 */
package app.holder

import ads.VideoCallbacksWrapper
import ads.VideoControllerBinder

import android.content.ClipDescription
import android.content.Context
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.RemoteException
import android.util.Log

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.DispatchRunnable
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

import callbacks.HolderCallback

import com.google.android.gms.internal.ads.qf
import com.google.android.gms.internal.ads.va0
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.material.appbar.MaterialToolbar

import common.CrashController
import common.EventTasks
import common.Utils

import compat.CallbackHost
import compat.DaylightState
import compat.NavigationDelegate

import config.Settings

import content.ContentInfoSource

import database.Database
import database.SqlQuery

import priority.Priority as DeliveryPriority

import drawable.ArrowDrawable

import events.EventListener

import extras.ExtrasFactory

import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

import adlog.AdLog as AdLogger

import measure.MeasureResult
import measure.Measurer

import owners.OwnerExtras

import report.ArchBuildId
import report.SignalInfo

import scheduling.ScheduleValue

import settings.AppSettings

import solver.GoalRow
import solver.TextUtil
import solver.Variable

import streams.ChunkReader
import streams.ChunkStream

import support.Callback

import tasks.CompletableOperation
import tasks.Operation
import tasks.TaskContinuation

import text.TextJoiner

import timing.Clock

import transport.BackendContext

import widgets.Widget
import widgets.WidgetContainer

/**
 * Implements six interfaces at once; each interface method reads the slots in the layout of the
 * kind that uses it, so calling it on another kind's holder casts the wrong objects.
 */
class MultiTypeHolder : NavigationDelegate, ContentInfoSource, Callback, EventListener, TaskContinuation, ChunkReader {
    /**
     * Selects the slot layout; only clone and toString branch on it, and every other method
     * assumes its matching layout.
     */
    var kind = 0
    /**
     * Each slot is cast at every use; a non-null value of another type throws ClassCastException,
     * while null passes any nullable cast.
     */
    var primary : Any? = null
    var secondary : Any? = null
    var tertiary : Any? = null

    /**
     * Takes the slots in third, first, second order, unlike the constructor that takes kind last.
     */
    constructor(kind: Int, third: Any?, first: Any?, second: Any?) {
        this.kind = kind;
        this.tertiary = third; this.primary = first; this.secondary = second
    }

    companion object {
        @JvmField
        var sharedInstance: MultiTypeHolder? = null
    }

    // kind == 19
    constructor(qf: qf?, context: Context?, uri: Uri?) {
        kind = 19
        primary = qf
        secondary = context
        tertiary = uri
    }

    // kind == 5
    constructor(context: Context?, locationManager: LocationManager?) {
        kind = 5
        // Each holder gets its own DaylightState, and getLastLocation reads secondary as the
        // location manager.
        tertiary = DaylightState();
        primary = context
        secondary = locationManager;
    }

    // kind == 8
    constructor(runnable: Runnable?) {
        kind = 8;
        // CopyOnWriteArrayList copies its array on every write, so readers can iterate while
        // others add.
        secondary = CopyOnWriteArrayList<Any?>();
        tertiary = HashMap<Any?, Any?>();
        primary = runnable;
    }

    // kind == 2
    constructor(binding: MaterialToolbar) {
       kind = 2;
       primary = binding;
       // The icon and description as they were at construction are kept, so later calls can
       // restore them.
       secondary = binding.navigationIcon;
       tertiary = binding.navigationContentDescription;
    }

    override fun configureToolbar(navigationIcon: ArrowDrawable?, descriptionRes: Int) {
        // Sets the icon before the description; a descriptionRes of 0 restores the saved original
        // text instead of loading a resource.
        var binding = primary as Toolbar
        binding.setNavigationIcon(navigationIcon);
        setNavigationDescriptionRes(descriptionRes);
    }

    override fun setNavigationDescriptionRes(descriptionRes: Int) {
        // 0 means use the description saved at construction, which may itself be null.
        if (descriptionRes == 0) {
            (primary as Toolbar)
                .setNavigationContentDescription(tertiary as CharSequence?)
        } else {
            (primary as Toolbar)
                .setNavigationContentDescription(descriptionRes)
        }
    }

    override fun getContext2(): Context {
        return (primary as Toolbar).context
    }

    /**
     * Reports visible whatever the toolbar's state.
     */
    override fun isNavigationVisible(): Boolean {
        return true
    }

    override fun getUpIndicator(): Drawable? {
        // Returns the icon saved at construction, not the toolbar's current one.
        return secondary as Drawable?
    }

    /**
     * These accessors each cast one slot: a null slot yields null and a slot of another type
     * throws.
     */
    override fun getDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    override fun getPlatformObject(): Any? {
        return null
    }

    override fun getContentUri(): Uri? {
        return primary as Uri?
    }

    override fun getLinkUri(): Uri? {
        return tertiary as Uri?
    }

    override fun doNothing() {

    }

    // Reads the next chunk into the buffer and advances the shared offset.
    @Throws(IOException::class)
    override fun readInto(stream: ChunkStream, length: Int) {
        // The byte buffer is in primary and the offset is in a one-element IntArray in secondary,
        // which keeps the offset mutable; e.g. offset 0 and length 16 leave the next write at 16.
        // If read throws, the offset is unchanged, and the stream is closed in every case, so each
        // stream serves one call.
        try {
            stream.read(primary as ByteArray, (secondary as IntArray)[0], length)
            (secondary as IntArray)[0] += length
        } finally {
            stream.close()
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 18 gets three growable lists, the shape insertSorted needs.
            18 -> { primary = ArrayList<Any?>();
                secondary = ArrayList<Any?>();
                tertiary = ArrayList<Any?>();
            }
            // Kind 22 starts with two separately created b_2 values and an empty list, the same
            // slot shape as the b_2 constructor.
            22 -> { primary = com.google.android.gms.internal.measurement.b_2("", 0L, null);
                secondary = com.google.android.gms.internal.measurement.b_2("", 0L, null);
                tertiary = ArrayList<Any?>();
            }
            // These kinds leave all three slots null.
            28, 29, 14, 15 -> {}
            // Only primary is set, to a fresh Object that carries nothing but identity.
            16 -> { primary = Any(); }
            else -> { primary = Collections.emptyList<Any>();
                secondary = Collections.emptyList<Any>(); }
        }
    }

    // Inserts the value where it stays ordered by the first key, then by the second key.
    fun insertSorted(value: String?, firstKey: Double, secondKey: Double) {
        // Linear scan for the first stored pair greater than (firstKey, secondKey); values are in
        // primary, first keys in tertiary and second keys in secondary, and all three lists must
        // stay the same length.
        var i = 0
        while (i < (primary as List<*>).size) {
            val first = (tertiary as List<*>)[i] as Double
            val second = (secondary as List<*>)[i] as Double
            // E.g. with stored pairs (1.0,5.0),(2.0,3.0), inserting (2.0,1.0) stops at i=1 because
            // 2.0 ties and 1.0<3.0; an exactly equal pair does not break, so it lands after
            // existing equals.
            if (firstKey < first || first == firstKey && secondKey < second) {
                break
            }
            i++
        }
        (primary as MutableList<Any?>).add(i, value)
        (tertiary as MutableList<Any?>).add(i, firstKey)
        (secondary as MutableList<Any?>).add(i, secondKey)
    }

    // kind == 0
    constructor(database: Database) {
        kind = 0
        primary = database
        secondary = DatabaseAdapter(this, database, 6)
        tertiary = DatabaseStatement(this, database, 2)
    }

    fun getTagsForWorkSpec(workSpecId: String?): ArrayList<String?> {
        // The query is acquired here and released in the finally block below, after the cursor is
        // closed.
        val _statement = SqlQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        if (workSpecId == null) {
            // A null id is bound as SQL NULL, and work_spec_id=NULL is never true in SQL, so the
            // result is then empty.
            _statement.bindNull(1)
        } else {
            _statement.bindString(workSpecId, 1)
        }
        (primary as Database).assertCanQuery()
        val _cursor = Helpers.query(primary as Database, _statement)
        try {
            // Sized from the cursor's row count; a NULL tag becomes a null entry instead of being
            // skipped.
            val _result = ArrayList<String?>(_cursor.count)
            while (_cursor.moveToNext()) {
                if (_cursor.isNull(0)) {
                    _result.add(null)
                } else {
                    _result.add(_cursor.getString(0))
                }
            }
            return _result
        } finally {
            // The cursor is closed before the statement is released, whether or not reading
            // failed.
            _cursor.close()
            _statement.release()
        }
    }

    // kind == 10
    constructor(provider: LifecycleOwner) {
        kind = 10;
        primary = LifecycleRegistry(provider)
        // Handler() with no looper binds to the calling thread's Looper, so this must run on a
        // thread that has one, and posted work runs on that thread.
        secondary = Handler();
    }

    fun postLifecycleObserver(event: Lifecycle.Event) {
       (tertiary as DispatchRunnable?)?.run()
       tertiary = DispatchRunnable(primary as LifecycleRegistry, event);
       (secondary as Handler)
            .postAtFrontOfQueue(tertiary as DispatchRunnable);
    }

    // kind == 1
    constructor(registry: ActivityResultRegistry?, key: String?, contract: ActivityResultContract?) {
        kind = 1
        tertiary = registry; primary = key; secondary = contract;
    }

    // kind == 7
    constructor(container: WidgetContainer?) {
        kind = 7
        // primary holds the children found by collectWrapChildren, the single MeasureResult is
        // reused by every measure call, and tertiary is the container layoutWidget lays out.
        primary = ArrayList<Widget>();
        secondary = MeasureResult()
        tertiary = container
    }

    /**
     * Copies the widget's behaviours and size into the shared MeasureResult, clears
     * needsSolverPass, lets the measurer fill it, then writes size and baseline back. The result
     * is whatever needsSolverPass the measurer left set.
     */
    fun measure(strategy: Int, constraintWidget: Widget, measurer: Measurer): Boolean {
        (secondary as MeasureResult).horizontalBehavior =
            constraintWidget.dimensionBehaviour[0]
        (secondary as MeasureResult).verticalBehavior =
            constraintWidget.dimensionBehaviour[1]
        (secondary as MeasureResult).horizontalDimension = constraintWidget.getWidth()
        (secondary as MeasureResult).verticalDimension =
            constraintWidget.getHeight()
        (secondary as MeasureResult).needsSolverPass = false
        (secondary as MeasureResult).strategy = strategy
        // These flags are true only for behaviour 3 together with a dimensionRatio above 0.
        val horizontalBehavior: Boolean =
            (secondary as MeasureResult).horizontalBehavior == 3
        val verticalBehavior: Boolean =
            (secondary as MeasureResult).verticalBehavior == 3
        val horizontalRatio: Boolean =
            horizontalBehavior && constraintWidget.dimensionRatio > 0.0f
        val verticalRatio: Boolean =
            verticalBehavior && constraintWidget.dimensionRatio > 0.0f
        // Such an axis with resolvedMatchConstraint 4 goes to the measurer as behaviour 1: e.g.
        // behaviour 3, ratio 1.5 and resolved 4 give 1, while ratio 0 keeps 3.
        if (horizontalRatio && constraintWidget.resolvedMatchConstraint[0] == 4) {
            (secondary as MeasureResult).horizontalBehavior = 1
        }
        if (verticalRatio && constraintWidget.resolvedMatchConstraint[1] == 4) {
            (secondary as MeasureResult).verticalBehavior = 1
        }
        measurer.measure(constraintWidget, (secondary as MeasureResult))
        constraintWidget.setWidth((secondary as MeasureResult).measuredWidth)
        constraintWidget.setHeight((secondary as MeasureResult).measuredHeight)
        constraintWidget.hasBaseline = (secondary as MeasureResult).measuredHasBaseline
        constraintWidget.baselineDistance =
            (secondary as MeasureResult).measuredBaseline
        // Replaces the flag copied just above, so hasBaseline ends true only for a positive
        // baselineDistance; a distance of 0 gives false.
        constraintWidget.hasBaseline = constraintWidget.baselineDistance > 0
        (secondary as MeasureResult).strategy = 0
        return (secondary as MeasureResult).needsSolverPass
    }

    /**
     * The parameter's minimums are cleared while width and height are set to x and y, then
     * restored with negatives raised to 0 (e.g. -5 becomes 0); the layout itself runs on the
     * container held in tertiary.
     */
    fun layoutWidget(
        container: WidgetContainer,
        optimizationLevel: Int,
        x: Int,
        y: Int
    ) {
        val minWidth: Int = container.minWidth
        val minHeight: Int = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(x)
        container.setHeight(y)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        (tertiary as WidgetContainer).optimizationLevel = optimizationLevel
        (tertiary as WidgetContainer).layout()
    }

    /**
     * Rebuilds primary from scratch with each child whose behaviour is 3 on either axis, then
     * marks the container's layout state dirty.
     */
    fun collectWrapChildren(container: WidgetContainer) {
        (primary as ArrayList<Widget>).clear()
        var i = 0
        val size = container.children.size
        while (i < size) {
            val child : Widget = container.children[i] as Widget;
            val type = child.dimensionBehaviour;
            if (type[0] == 3 || type[1] == 3) {
                (primary as ArrayList<Widget>).add(child);
            }
            i++
        }
        container.layoutState.dirty = true
    }

    // kind == 24
    constructor(host: CallbackHost, controller: Controller?) {
        kind = 24
        primary = controller
        secondary = host
        // The callback is created with this holder, kept in tertiary and registered with the host
        // before the constructor returns.
        val callback = HolderCallback(1, this)
        tertiary = callback
        host.addCallback(callback)
    }

    /**
     * Expects tertiary as CrashController, primary as the Executor and secondary as the optional
     * session id string.
     */
    override fun submitAppSettings(aSettings: Any?): CompletableOperation? {
        val settings = aSettings as AppSettings?
        if (settings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null
            )
            return Helpers.completedTask(null as Void?)
        }
        // Starts the core's event tasks and sends reports on the executor, combining both through
        // Helpers.whenAllDone; the session id is passed only when includeSessionId is true,
        // otherwise null.
        return Helpers.whenAllDone(
            Arrays.asList<Operation>(
                EventTasks.start(
                    (tertiary as CrashController).core
                ),
                (tertiary as CrashController).core.reportSender.send(
                    if ((tertiary as CrashController).includeSessionId) secondary as String? else null,
                    primary as Executor
                )
            )
        )
    }

    // kind == 21
    constructor(appId: String?, settings: Settings?, clock: Clock?) {
        kind = 21
        tertiary = appId; primary = settings; secondary = clock;
    }

    // kind == 11
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: CreationExtras) {
        kind = 11
        primary = store; secondary = factory; tertiary = defaultCreationExtras;
    }

    /**
     * Uses empty creation extras.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.NewInstanceFactory) : this(store, factory, CreationExtras.Empty.INSTANCE)

    /**
     * mask is ignored.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.NewInstanceFactory, mask: Int) : this(store, factory)

    /**
     * Uses the owner's own default factory when it has one, else the shared NewInstanceFactory,
     * with extras from OwnerExtras.of(owner).
     */
    constructor(owner: ViewModelStoreOwner) : this(owner.viewModelStore,
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else ViewModelProvider.NewInstanceFactory.getInstance(),
        OwnerExtras.of(owner))

    constructor(owner: ViewModelStoreOwner, factory: ExtrasFactory) : this(owner.viewModelStore, factory,
        OwnerExtras.of(owner)
    )


    fun getViewModel(modelClass: Class<out ViewModel>): ViewModel {
        // canonicalName is null for local and anonymous classes, so they yield no key. Otherwise
        // class a.B maps to the prefix plus a.B, which gives one instance per class in each store.
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return getOrCreateViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName)
    }

    // kind == 22
    constructor(current: com.google.android.gms.internal.measurement.b_2) {
        this.kind = 22
        this.primary = current;
        this.secondary = current.clone();
        this.tertiary = ArrayList<com.google.android.gms.internal.measurement.b_2>();
    }

    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        // Only kind 22 can be cloned. The copy is built from a clone of primary, so its secondary
        // comes from primary, not from this holder's secondary. Each element of tertiary is cloned
        // into the copy's new list, and other kinds throw CloneNotSupportedException.
        if (kind == 22) {
            var m = MultiTypeHolder((primary as com.google.android.gms.internal.measurement.b_2).clone())
            for (c in (tertiary as List<com.google.android.gms.internal.measurement.b_2>))
            (m.tertiary as MutableList<Any?>).add(c.clone())
                return m
        }
        throw CloneNotSupportedException()
    }

    fun getOrCreateViewModel(modelClass: Class<out ViewModel>, key: String): ViewModel {
        // A stored instance of the requested class is returned; with a SavedStateViewModelFactory
        // that has a lifecycle, it is first passed to Utils.attachHandle with the factory's
        // registry.
        val viewModel = (primary as ViewModelStore).map.get(key) as ViewModel?
        if (modelClass.isInstance(viewModel)) {
            when (secondary as ViewModelProvider.Factory?) {
                is SavedStateViewModelFactory -> {
                    val vThat = secondary as SavedStateViewModelFactory
                    val result = viewModel!!
                    val lifecycle = vThat.lifecycle
                    if (lifecycle != null) {
                        val registry = vThat.savedStateRegistry!!
                        Utils.attachHandle(result, registry, lifecycle)
                    }
                }
            }
            return viewModel as ViewModel
        }
        // A copy of the default extras gets the key under VIEW_MODEL_KEY, so the factory sees
        // which key it creates for while the defaults in tertiary stay unchanged.
        val extras_ = MutableCreationExtras(tertiary as CreationExtras)
        extras_.set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, key);
        // A factory without the extras overload at runtime throws AbstractMethodError, and the
        // one-argument create is used instead.
        val newViewModel: ViewModel = try {
            (secondary as ViewModelProvider.Factory).create(modelClass, extras_)
        } catch (e: AbstractMethodError) {
            (secondary as ViewModelProvider.Factory).create(modelClass)
        }
        // Any instance of another class stored under the key is replaced, and onCleared() is called on it.
        val previous = (primary as ViewModelStore).map.put(key, newViewModel) as ViewModel?
        previous?.onCleared()
        return newViewModel
    }

    /**
     * Same as the first constructor, but the slots come in first, second, third order with kind
     * last.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        primary = first; secondary = second; tertiary = third
    }

    /**
     * Collects a label for each missing slot and throws if any are missing; e.g. null primary and
     * secondary give "Missing required properties: arch libraryName".
     */
    fun buildNdkLibrary(): ArchBuildId {
        var str = ""
        if (primary == null) {
            str += " arch"
        }
        if (secondary == null) {
            str += " libraryName"
        }
        if (tertiary == null) {
            str = TextJoiner.join(str, " buildId")
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:".plus(str))
        }
        return ArchBuildId(primary as String?, secondary as String?, tertiary as String?)
    }

    /**
     * Same checks as buildNdkLibrary, with the third slot cast to Long.
     */
    fun buildFrame(): SignalInfo {
        var str = ""
        if (primary == null) {
            str += " name"
        }
        if (secondary == null) {
            str += " code"
        }
        if (tertiary == null) {
            str = TextJoiner.join(str, " address")
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:".plus(str))
        }
        return SignalInfo(primary as String?, secondary as String?, tertiary as Long?)
    }

    /**
     * secondary is never checked, so the byte array may be null; backendName and priority are
     * required, and the setters below fill them.
     */
    fun buildBackendContext(): BackendContext {
        var str = ""
        if (primary == null) {
            str += " backendName"
        }
        if (tertiary == null) {
            str += " priority"
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:".plus(str))
        }
        return BackendContext(primary as String?, secondary as ByteArray?, tertiary as DeliveryPriority?)
    }

    /**
     * All three slots are required, and tertiary must be a Set.
     */
    fun buildScheduleValue(): ScheduleValue {
        var str = ""
        if (primary == null) {
            str += " delta"
        }
        if (secondary == null) {
            str += " maxAllowedDelay"
        }
        if (tertiary == null) {
            str = TextJoiner.join(str, " flags")
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:".plus(str))
        }
        return ScheduleValue(primary as Long?, secondary as Long?, tertiary as Set<*>?)
    }

    // kind == 25
    constructor(source: n3_2) {
        kind = 25; tertiary = source
        // The Context comes from source.u; a nonzero string resource id selects the first
        // platform, with its name in primary and the resource text in secondary.
        val unityVersionResId = Utils.getResourceId(source.u as Context, "com.google.firebase.crashlytics.unity_version", "string")
        if (unityVersionResId != 0) {
            primary = "Unity"
            secondary = (source.u as Context).resources.getString(unityVersionResId)
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) Log.v("FirebaseCrashlytics",
                "Unity Editor version is: " + secondary, null)
        } else {
            // The asset is opened only to test that it exists and is closed at once; null assets
            // or an IOException count as absent.
            var isFlutterAssetFilesExistObj: InputStream? = null
            val isFlutterAssetFilesExist = try {
                if ((source.u as Context).assets != null) {
                    isFlutterAssetFilesExistObj = (source.u as Context).assets.open("flutter_assets/NOTICES.Z")
                    isFlutterAssetFilesExistObj?.close()
                    val isFlutterAssetFileExists = true
                    isFlutterAssetFileExists
                } else {
                    val isFlutterAssetFileExists = false
                    isFlutterAssetFileExists
                }
            } catch (ioe: IOException) {
                val isFlutterAssetFileExists = false
                isFlutterAssetFileExists
            }
            if (isFlutterAssetFilesExist) {
                primary = "Flutter"
                secondary = null
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) Log.v("FirebaseCrashlytics",
                    "Development platform is: $primary", null)
            } else {
                // With neither marker found, both name and version stay null.
                primary = null
                secondary = primary
            }
        }
    }

    /**
     * mask is ignored.
     */
    constructor(source: n3_2, mask: Int) : this(source)

    // kind == 6
    constructor(goalRow: GoalRow?, otherRow: GoalRow?) {
        // The rows go into tertiary and secondary, and primary stays null.
        kind = 6; tertiary = goalRow; secondary = otherRow;
    }

    /**
     * For kind 6, prints the first nine values of the variable in primary between brackets, then
     * the variable; a null primary gives "[ ] null". Other kinds use the default Object string.
     */
    override fun toString(): String {
        if (kind == 6) {
            var t: String =  "[ "
            if ((primary as Variable?) != null) {
                    for ( n in 0..8)
                    t = TextUtil.builder(t).append((primary as Variable).values[n]).append(" ").toString()
            }
            return t + "] " + (primary as Variable?)
        }
        return super.toString()
    }

    fun setVideoCallbacks(videoLifecycleCallbacks: va0?) {
        // Both setters lock on primary. The callbacks are saved first, so without a controller
        // they wait for setVideoController; otherwise they are wrapped and passed on, and a
        // RemoteException is only logged.
        synchronized(primary as Any) {
            this.tertiary = videoLifecycleCallbacks
            val videoController = this.secondary as VideoControllerBinder? ?: return
            try {
                videoController.setVideoLifecycleCallbacks(VideoCallbacksWrapper(videoLifecycleCallbacks))
            } catch (e: RemoteException) {
                AdLogger.error("Unable to call setVideoLifecycleCallbacks on video controller.", e)
            }
        }
    }

    fun setVideoController(useControllerVideo: VideoControllerBinder?) {
        synchronized(primary as Any) {
            this.secondary = useControllerVideo
            val videoLifecycleCallbacks = this.tertiary as va0?
            if (videoLifecycleCallbacks != null) {
                // JVM monitors are reentrant, so entering the same lock again here is allowed;
                // this applies the saved callbacks to the new controller.
                setVideoCallbacks(videoLifecycleCallbacks)
            }
        }
    }

    /**
     * Returns null when the provider is disabled or any exception occurs, such as a
     * SecurityException without location permission; the exception is only logged at debug level.
     */
    fun getLastLocation(provider: String): Location? {
        var lastKnownLocation: Location? = null
        try {
            if ((secondary as LocationManager).isProviderEnabled(provider)) {
                lastKnownLocation = (secondary as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return lastKnownLocation
    }

    /**
     * Null is rejected when the value is set, so buildBackendContext's missing-value check only
     * catches a backend name that was never set.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    fun setPriority(priority: DeliveryPriority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        tertiary = priority
    }
}
