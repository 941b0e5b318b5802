package analytics.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import api.ApiClient;
import apiclient.ClientManager;
import apiclient.ServiceBroker;
*/

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.ConnectionResult;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.measurement.internal.zzw;
*/
import com.google.android.material.bottomsheet.BottomSheetBehavior;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import com.lxj.xpopup.widget.LoadingView;
import com.lxj.xpopup.widget.PopupDrawerLayout;
import concurrent.PendingRunnable;
import concurrent.SerialExecutor;
*/
import config.ConfigStore;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import draghelper.DragHelper;
import futures.CancellableFuture;
import futures.ConnectionEvent;
import layout.LayoutController;
import lifecycle.ReferencePair;
import popup.BaseBottomPopup;
import popup.BasePopup;
import popupanim.PopupAnimator;
import position.PopupPosition;
import rpc.PendingCall;
import sheet.SettlingTracker;
import signin.SignOutEvent;
import tasks.DeferredAction;
import tracking.UploadTracker;
import util.MultiHolder;
import viewcompat.ViewCompatHelper;
import wakelock.WakeLockHolder;
*/
import org.json.JSONObject;
import app.util.Logger2;
import androidx.media3.exoplayer.ExoPlayer;
import app.player.VideoPlayerController;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.WeakHashMap;

/**
 * taskId selects which branch of run() executes, and payload must be of the type that branch casts
 * to. A mismatched pair fails with a ClassCastException when run.
 */
public final class DispatchTask implements Runnable {
    public final int taskId;
    public Object payload;

    /**
     * Uses branch 8 with a null payload, which that branch accepts and does nothing for.
     */
    public DispatchTask() {
        taskId = 8;
    }

    public DispatchTask(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    /**
     * The force argument is not stored; only the controller task is kept.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public DispatchTask(ControllerTask controllerTask, boolean force) {
        taskId = 0;
        this.payload = controllerTask;
    }

*/
    /**
     * Only the first argument is kept as the payload; the config argument is unused.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public DispatchTask(NullChecks nullChecks, ControllerConfig controllerConfig) {
        taskId = 4;
        this.payload = nullChecks;
    }

*/
    /**
     * Runs queued tasks in order until the queue is empty; returns at once if the queue is already
     * being drained.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public void drainQueue() {
        // The started flag makes only the first pass claim the executor. State 4 marks a drain in
        // progress, so a second caller sees it and returns without running anything;
        // workerRunCount counts claimed drains.
        boolean started = false;
        boolean interrupted = false;
        SerialExecutor executor = (SerialExecutor) this.payload;
        try {
            while (true) {
                ArrayDeque queue = executor.queue;
                Runnable task;
                synchronized (queue) {
                    if (!started) {
                        if (executor.state == 4) {
                            return;
                        }
                        executor.workerRunCount += 1L;
                        executor.state = 4;
                        started = true;
                    }
                    // Polling and the empty check happen under the queue lock. A task added after
                    // the queue is found empty therefore sees state 1 and starts a new drain
                    // rather than being stranded.
                    task = (Runnable) executor.queue.poll();
                    if (task == null) {
                        executor.state = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not
                // reach the next. The flag is remembered and restored on the thread in the finally
                // block.
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged and draining continues. An Error
                    // escapes this loop.
                    Logger2.logError("SequentialExecutor", "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

*/
    @Override
    public final void run() {
        switch (taskId) {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 0:
                ControllerTask controllerTask = (ControllerTask) this.payload;
                ((NullChecks) controllerTask.controller).processUploads();
                break;
            case 1:
                MeasurementServiceClient service = ((MeasurementConnection) this.payload).service;
                Context context = ((MeasurementHost) service.host).context;
                // Reports a disconnect for the measurement service component, built from the
                // host's context.
                MeasurementServiceClient.onServiceDisconnected(service, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                break;
            case 2:
                MeasurementServiceClient service2 = ((MeasurementConnection) ((ConnectionEvent) this.payload).connection).service;
                WorkerScheduler scheduler = ((MeasurementHost) service2.host).scheduler;
                // The scheduler must be active before work is posted to it.
                MeasurementHost.ensureActive(scheduler);
                scheduler.post(new ClientTask(service2, 2));
                break;
            case 3:
                ScheduledTask task = (ScheduledTask) this.payload;
                LifecycleTracker lifecycleTracker = (LifecycleTracker) task.owner.tracker;
                lifecycleTracker.checkOnWorkerThread();
                MeasurementHost host = (MeasurementHost) lifecycleTracker.host;
                MeasurementLog log = host.logger;
                MeasurementHost.ensureActive(log);
                log.info.write("Application going to the background");
                MeasurementPrefs prefs = host.prefs;
                MeasurementHost.ensureValid(prefs);
                prefs.backgrounded.set(true);
                lifecycleTracker.checkOnWorkerThread();
                lifecycleTracker.inBackground = true;
                MeasurementConfig measurementConfig = host.config;
                // Engagement time is recorded only when engagement tracking is enabled, and the
                // pending delayed task is cancelled so it does not fire while the app is in the
                // background.
                if (!measurementConfig.isEngagementDisabled()) {
                    long elapsed = task.elapsedMillis;
                    EngagementTracker engagementTracker = lifecycleTracker.engagementTracker;
                    engagementTracker.recordEngagement(elapsed, false, false);
                    ((DelayedTask) engagementTracker.task).cancel();
                }
                MeasurementLog backgroundLog = host.logger;
                MeasurementHost.ensureActive(backgroundLog);
                backgroundLog.verbose.writeValue(task.timestampMillis, "Application backgrounded at: timestamp_millis");
                TriggerRegistry registry = host.triggerRegistry;
                MeasurementHost.ensureReady(registry);
                registry.checkOnWorkerThread();
                registry.checkInitialized();
                MeasurementHost registryHost = (MeasurementHost) registry.host;
                MeasurementServiceClient client = registryHost.getServiceClient();
                client.checkOnWorkerThread();
                client.checkInitialized();
                // A bound service must be at least this version to take the app info.
                boolean sendAppInfo = true;
                if (client.isServiceBound()) {
                    MeasurementUtils clientUtils = ((MeasurementHost) client.host).utils;
                    MeasurementHost.ensureValid(clientUtils);
                    sendAppInfo = clientUtils.getServiceVersion() >= 242600;
                }
                if (sendAppInfo) {
                    MeasurementServiceClient sender = registryHost.getServiceClient();
                    sender.checkOnWorkerThread();
                    sender.checkInitialized();
                    zzr appInfo = sender.buildAppInfo(true);
                    sender.runWhenConnected(new ServiceCall(sender, appInfo, 1));
                }
                if (measurementConfig.isEnabled(null, Flags.SGTM_BATCH_UPLOAD)) {
                    MeasurementUtils utils = host.utils;
                    MeasurementHost.ensureValid(utils);
                    Context appContext = host.context;
                    // The latency stays at 1000 ms when the package matches the upload settings;
                    // otherwise it comes from the SGTM_MIN_LATENCY flag.
                    long latencyMillis = 1000L;
                    if (!utils.matchesPackage(appContext.getPackageName(), measurementConfig.uploadSettings)) {
                        latencyMillis = measurementConfig.getLong(appContext.getPackageName(), Flags.SGTM_MIN_LATENCY);
                    }
                    MeasurementHost.ensureActive(backgroundLog);
                    backgroundLog.debug.writeValue(latencyMillis, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    MeasurementHost.ensureService(host.uploadScheduler);
                    host.uploadScheduler.schedule(latencyMillis);
                    break;
                }
                break;
            case 4:
                NullChecks controller = (NullChecks) this.payload;
                controller.getScheduler().checkOnWorkerThread();
                controller.tracker = new UploadTracker(controller);
                MeasurementStore store = new MeasurementStore(controller);
                store.initialize();
                controller.store = store;
                MeasurementConfig controllerConfig = controller.getConfig();
                ServiceContext serviceContext = controller.serviceContext;
                Guards.notNull(serviceContext);
                controllerConfig.source = serviceContext;
                UploadPrefs uploadPrefs = new UploadPrefs(controller);
                uploadPrefs.initialize();
                controller.uploadPrefs = uploadPrefs;
                DataCollector collector = new DataCollector(controller);
                collector.initialize();
                controller.collector = collector;
                UploadComponent component = new UploadComponent(controller, 1);
                component.initialize();
                controller.component = component;
                HistoryComponent history = new HistoryComponent(controller);
                history.initialize();
                controller.history = history;
                controller.controllerTask = new ControllerTask(controller);
                // A count mismatch is only logged. Initialization still completes and the
                // controller is marked initialized.
                if (controller.initializedCount != controller.expectedCount) {
                    controller.getLog().error.writeValues("Not all upload components initialized", controller.initializedCount, controller.expectedCount);
                }
                // Every component is built and assigned before this flag is set, so code checking
                // it sees a complete controller.
                controller.initialized.set(true);
                controller.getLog().debug.write("UploadController is now fully initialized");
                controller.getScheduler().checkOnWorkerThread();
                MeasurementStore prunedStore = controller.store;
                NullChecks.ensureInitialized(prunedStore);
                prunedStore.prune();
                MeasurementStore triggerStore = controller.store;
                NullChecks.ensureInitialized(triggerStore);
                triggerStore.checkOnWorkerThread();
                triggerStore.checkInitialized();
                if (triggerStore.hasTriggerUris()) {
                    FlagCache maxAge = Flags.TRIGGER_URI_MAX_AGE;
                    // A max age of 0 turns pruning off entirely.
                    if (((Long) maxAge.resolve(null)).longValue() != 0L) {
                        SQLiteDatabase database = triggerStore.getDatabase();
                        MeasurementHost storeHost = (MeasurementHost) triggerStore.host;
                        storeHost.clock.getClass();
                        // Removes rows whose timestamp is more than the max age away from now in
                        // either direction, so rows stamped in the future are removed too. With
                        // now at 10000 and a max age of 3000, only rows between 7000 and 13000 are
                        // kept.
                        int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.resolve(null))});
                        if (delete > 0) {
                            MeasurementLog storeLog = storeHost.logger;
                            MeasurementHost.ensureActive(storeLog);
                            storeLog.debug.writeValue(Integer.valueOf(delete), "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // initTime is written only while it is still 0, so it keeps the first
                // initialization time across later runs.
                if (controller.uploadPrefs.initTime.get() == 0L) {
                    LongPref initTime = controller.uploadPrefs.initTime;
                    controller.getClock().getClass();
                    initTime.set(System.currentTimeMillis());
                }
                controller.processUploads();
                break;
            case 5:
                MeasurementHost triggerHost = (MeasurementHost) this.payload;
                MeasurementUtils triggerUtils = triggerHost.utils;
                MeasurementHost.ensureValid(triggerUtils);
                triggerUtils.checkOnWorkerThread();
                // Only an eligibility of exactly 1 proceeds; any other value just logs a warning.
                if (triggerUtils.getTriggerEligibility() == 1L) {
                    TriggerRegistry triggerRegistry = triggerHost.triggerRegistry;
                    MeasurementHost.ensureReady(triggerRegistry);
                    triggerRegistry.checkOnWorkerThread();
                    TriggerObserver observer = triggerRegistry.observer;
                    // Any existing observer is unregistered before registration restarts on a new
                    // thread, so two observers are never active together.
                    if (observer != null) {
                        observer.unregister();
                    }
                    MeasurementHost.ensureReady(triggerRegistry);
                    new Thread(new RegistryTask(triggerRegistry, 3)).start();
                    break;
                } else {
                    MeasurementLog triggerLog = triggerHost.logger;
                    MeasurementHost.ensureActive(triggerLog);
                    triggerLog.warn.write("registerTrigger called but app not eligible");
                    break;
                }
            case 6:
                MeasurementHost zzwHost = ((zzw) this.payload).a;
                MeasurementHost.ensureService(zzwHost.uploadScheduler);
                zzwHost.uploadScheduler.schedule((Long) Flags.UPLOAD_DELAY.resolve(null));
                break;
            case 7:
                BasePopup basePopup = (BasePopup) ((PopupAnimator) this.payload).popup;
                if (!(basePopup instanceof BaseBottomPopup)) {
                    basePopup.getPopupContentView().animate().translationY(0.0f).setInterpolator(new LinearInterpolator()).setDuration(100L).start();
                    break;
                }
                break;
            case 8:
                View view = (View) this.payload;
                if (view != null) {
                    com.lxj.xpopup.util.c_2.c(view);
                    break;
                }
                break;
            case 9:
                WakeLockHolder wakeLock = (WakeLockHolder) this.payload;
                synchronized (wakeLock.lock) {
                    // The check and both releases run under the wake lock's own lock, so nothing
                    // can acquire it between them.
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.release();
                        // If one release leaves it held, more than one reference remains. The
                        // count is forced to 1 so the final release drops the lock completely.
                        if (wakeLock.isHeld()) {
                            wakeLock.refCount = 1;
                            wakeLock.releaseInternal();
                        }
                    }
                }
                break;
            case 10:
                LoadingView loadingView = (LoadingView) this.payload;
                loadingView.q0++;
                loadingView.postInvalidate(0, 0, loadingView.getMeasuredWidth(), loadingView.getMeasuredHeight());
                loadingView.postDelayed(loadingView.v0, 80L);
                break;
            case 11:
                PopupDrawerLayout popupDrawerLayout = (PopupDrawerLayout) this.payload;
                // Stop any running settle, then slide the drawer out of view.
                DragHelper dragHelper = popupDrawerLayout.h0;
                dragHelper.cancel();
                // State 2 means settling. Aborting the scroller jumps it to its final position,
                // and the callback gets that position and the jump's delta so the view stays in
                // sync.
                if (dragHelper.dragState == 2) {
                    OverScroller overScroller = dragHelper.scroller;
                    int currX = overScroller.getCurrX();
                    int currY = overScroller.getCurrY();
                    overScroller.abortAnimation();
                    int currX2 = overScroller.getCurrX();
                    int currY2 = overScroller.getCurrY();
                    View capturedView = dragHelper.capturedView;
                    dragHelper.callback.onPositionChanged(capturedView, currX2, currY2, currX2 - currX, currY2 - currY);
                }
                dragHelper.setDragState(0);
                DragHelper drawerDragHelper = popupDrawerLayout.h0;
                View drawerView = popupDrawerLayout.j0;
                // Targets a position fully out of view: minus the drawer's width for a Left
                // position, otherwise the layout's full width.
                drawerDragHelper.smoothSlideTo(drawerView, popupDrawerLayout.k0 == PopupPosition.Left ? -drawerView.getMeasuredWidth() : popupDrawerLayout.getMeasuredWidth(), 0);
                WeakHashMap weakHashMap = ViewCompatHelper.animatorMap;
                popupDrawerLayout.postInvalidateOnAnimation();
                break;
            case 12:
                MultiHolder holder = (MultiHolder) this.payload;
                PendingRunnable pending = (PendingRunnable) holder.value;
                // getAndSet(null) lets only one caller take the runnable, so removal happens at
                // most once. If it was already cleared, there is nothing to do.
                if (pending.ref.getAndSet(null) != null) {
                    ((Handler) holder.target).removeCallbacks((PendingRunnable) holder.value);
                    break;
                }
                break;
            case 13:
                try {
                    drainQueue();
                } catch (Error e) {
                    // An Error leaves drainQueue while state is still 4, so it is reset to 1 here.
                    // Otherwise later submissions would find the executor marked busy and never
                    // start a drain.
                    SerialExecutor serialExecutor = (SerialExecutor) this.payload;
                    synchronized (serialExecutor.queue) {
                        serialExecutor.state = 1;
                    }
                    throw e;
                }
                break;
            case 14:
                CancellableFuture future = (CancellableFuture) this.payload;
                future.cancel(true);
                break;
            case 15:
                ReferencePair pair = (ReferencePair) this.payload;
                pair.second = null;
                pair.first = null;
                break;
            case 16:
                DeferredAction action = (DeferredAction) this.payload;
                action.execute();
                break;
            case 17:
                SettlingTracker tracker = (SettlingTracker) this.payload;
                // Cleared first so settleTo can post this tracker again while the sheet keeps
                // settling.
                tracker.posted = false;
                DragHelper stateSettlingHelper = ((BottomSheetBehavior) tracker.behavior).Q0;
                // While the view is still settling, post another settle run; otherwise apply the target state.
                if (stateSettlingHelper != null && stateSettlingHelper.continueSettling(true)) {
                    tracker.settleTo(tracker.targetState);
                } else {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) tracker.behavior;
                    if (bottomSheetBehavior.P0 == 2) {
                        bottomSheetBehavior.M(tracker.targetState);
                    }
                }
                break;
            case 18:
                PendingCall call = (PendingCall) this.payload;
                IOException timeout = new IOException("TIMEOUT");
                // trySetException fails when the call has already completed, so a response that
                // arrived first is kept and no warning is logged.
                if (call.trySetException(timeout)) {
                    Log.w("Rpc", "No response");
                }
                break;
*/
            case 19:
                app.tracking.ScreenTracker audioHolder = (app.tracking.ScreenTracker) this.payload;
                try {
                    ConfigStore configStore = ConfigStore.getInstance();
                    configStore.getClass();
                    String reportConfig = ConfigStore.getReportConfig();
                    // An empty config or a missing data object leaves the stored limits untouched.
                    if (TextUtils.isEmpty(reportConfig)) {
                        return;
                    }
                    JSONObject data = new JSONObject(reportConfig).optJSONObject("data");
                    if (data == null) {
                        return;
                    }
                    try {
                        // Each field falls back on its own when missing or unparsable: a limit of
                        // 10, or a window of 3600000 ms, which is one hour.
                        audioHolder.reportCount = data.getLong("limit_num");
                    } catch (Exception ignored) {
                        audioHolder.reportCount = 10L;
                    }
                    try {
                        // The config holds seconds and the field holds milliseconds, so 30 becomes
                        // 30000.
                        audioHolder.reportTimeSpan = data.getLong("limit_time_seconds") * 1000L;
                    } catch (Exception ignored) {
                        audioHolder.reportTimeSpan = 3600000L;
                    }
                    app.core.PreferencesStore prefsHolder = audioHolder.prefs;
                    Context holderContext = audioHolder.context;
                    // The preferences holder is created lazily from the context the first time it
                    // is needed.
                    if (prefsHolder == null) {
                        audioHolder.prefs = app.core.PreferencesStore.getInstance(holderContext);
                    }
                    app.core.PreferencesStore countPrefs = audioHolder.prefs;
                    long limitCount = audioHolder.reportCount;
                    ((SharedPreferences.Editor) countPrefs.editor).putLong("reportConfigNumber", limitCount);
                    ((SharedPreferences.Editor) countPrefs.editor).commit();
                    if (audioHolder.prefs == null) {
                        audioHolder.prefs = app.core.PreferencesStore.getInstance(holderContext);
                    }
                    app.core.PreferencesStore spanPrefs = audioHolder.prefs;
                    long limitWindow = audioHolder.reportTimeSpan;
                    ((SharedPreferences.Editor) spanPrefs.editor).putLong("reportConfigTimeSpan", limitWindow);
                    ((SharedPreferences.Editor) spanPrefs.editor).commit();
                    return;
                } catch (Exception ignored) {
                    return;
                }
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 20:
                ClientManager clientManager = (ClientManager) this.payload;
                clientManager.resume();
                break;
            case 21:
                ApiClient apiClient = ((ClientManager) ((SignOutEvent) this.payload).manager).client;
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                break;
            case 22:
                ServiceBroker broker = (ServiceBroker) this.payload;
                broker.listener.onConnectionFailed(new ConnectionResult(4, null, null));
                break;
*/
            case 23:
                VideoPlayerController watcher = (VideoPlayerController) this.payload;
                ExoPlayer player = watcher.player;
                if (player != null) {
                    long position = player.getCurrentPosition();
                    boolean playing = watcher.controlsShown;
                    // A stall means playing, not loading, and the position unchanged since the
                    // previous check. Position 0 is excluded so playback that has not started yet
                    // is not treated as stalled.
                    if (playing && !player.isLoading() && position == watcher.hideRequestTime && position > 0) {
                        if (player.getPlaybackState() != 4) {
                            player.stop();
                        }
                        watcher.playbackState.setValue(4);
                        watcher.isLoading.setValue(false);
                        watcher.hideControls();
                        break;
                    } else {
                        // Stores the position for the next comparison and reposts this same task,
                        // which keeps polling until a stall is found. When the player is null,
                        // nothing is reposted and polling ends.
                        watcher.hideRequestTime = position;
                        watcher.handler.postDelayed(this, watcher.hideDelayMs);
                        break;
                    }
                }
                break;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 24:
                DragHelper helper = (DragHelper) this.payload;
                helper.setDragState(0);
                break;
            case 25:
                androidx.drawerlayout.widget.b_2 dragCallback = (androidx.drawerlayout.widget.b_2) this.payload;
                int edgeSize = dragCallback.b.edgeSize;
                boolean leftEdge = dragCallback.a == 3;
                DrawerLayout drawerLayout = dragCallback.d;
                View drawer;
                int targetLeft;
                // Gravity 3 is LEFT and 5 is RIGHT; the callback's own gravity picks which drawer
                // peeks.
                if (leftEdge) {
                    drawer = drawerLayout.e(3);
                    // The left drawer is placed so only edgeSize pixels show. A 280 px wide drawer
                    // with a 20 px edge gives a left of -260.
                    targetLeft = (drawer != null ? -drawer.getWidth() : 0) + edgeSize;
                } else {
                    drawer = drawerLayout.e(5);
                    // The right drawer's left edge sits edgeSize pixels inside the parent's right
                    // side. A 1080 px parent with a 20 px edge gives 1060.
                    targetLeft = drawerLayout.getWidth() - edgeSize;
                }
                // Only moves the drawer when it is further out of view than the peek position, so
                // a drawer already more open is never pulled back.
                if (drawer != null && ((leftEdge && drawer.getLeft() < targetLeft) || (!leftEdge && drawer.getLeft() > targetLeft))) {
                    if (drawerLayout.h(drawer) == 0) {
                        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawer.getLayoutParams();
                        DragHelper edgeDragHelper = dragCallback.b;
                        edgeDragHelper.smoothSlideTo(drawer, targetLeft, drawer.getTop());
                        layoutParams.c = true;
                        drawerLayout.invalidate();
                        View otherDrawer = drawerLayout.e(dragCallback.a == 3 ? 5 : 3);
                        if (otherDrawer != null) {
                            drawerLayout.b(otherDrawer, true);
                        }
                        if (!drawerLayout.y0) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Action 3 is ACTION_CANCEL. Sending it to every child makes them drop
                            // any touch in progress while the drawer peeks, and the flag below
                            // limits this to once.
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            int childCount = drawerLayout.getChildCount();
                            for (int i2 = 0; i2 < childCount; i2++) {
                                drawerLayout.getChildAt(i2).dispatchTouchEvent(obtain);
                            }
                            obtain.recycle();
                            drawerLayout.y0 = true;
                            break;
                        }
                    }
                }
                break;
            case 26:
                ViewPager viewPager = (ViewPager) this.payload;
                viewPager.setScrollState(0);
                viewPager.p();
                break;
            case 27:
                LayoutController layoutController = (LayoutController) this.payload;
                // Cleared before refresh so a refresh can schedule another pass.
                layoutController.pending = false;
                layoutController.refresh();
                break;
            case 28:
                androidx.appcompat.widget.g0_2 widget = (androidx.appcompat.widget.g0_2) this.payload;
                widget.s0 = null;
                widget.drawableStateChanged();
                break;
            default:
                Toolbar toolbar = (Toolbar) this.payload;
                ActionMenuView actionMenuView = toolbar.h0;
                androidx.appcompat.widget.k_2 presenter = actionMenuView != null ? actionMenuView.A0 : null;
                if (presenter != null) {
                    presenter.n();
                    break;
                }
                break;
*/
        }
    }
}
