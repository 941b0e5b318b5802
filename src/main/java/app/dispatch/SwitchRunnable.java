package app.dispatch;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import analytics.core.CredentialProvider;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import app.agent.callbacks.MultiCallback;
*/
import app.editor.image.JsBridge;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import app.hooks.Observer;
import app.hooks.ReviewCompleteListener;
import app.media.session.SessionEntry;
import app.media.session.SessionTask;
import app.media.session.SurfaceRequest;
import app.reminder.data.EventDao;
import app.util.TaggedWrapper;
import app.web.ApiCompat;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import backend.Backend;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import backends.TransportBackend;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import callback.ResultCallback;
*/

import kotlin.jvm.internal.Intrinsics;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import controller.ControllerRegistry;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import emoji.FontMetadataLoader;
import emoji.LoadCallback;
import emoji.MetadataLoader;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import events.EventPayload;
import events.Notifier;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import executors.TaskExecutor;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import fonts.FontConfig;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import futures.ChainedFuture;
import futures.Completer;
import futures.DirectExecutor;
import futures.FutureCallback;
import futures.ImmediateFuture;
import futures.PendingResult;
import futures.Transformer;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import http.Callback;
import http.ExecutorTask;
import http.Response;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import image.CornerTransform;
import image.ImageRequest;
import image.ImageRequestManager;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import lists.FrozenList;
import lists.ItemList;
import lists.ListSource;
*/

import app.util.Logger2;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import media.MediaItem;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import monitor.RequestListener;
import monitor.RequestMonitor;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import playback.PlaybackController;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import player.ControllerBinding;
import player.PlayerHandle;
import player.ServiceHolder;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import preview.SurfaceState;
import preview.SurfaceViewImpl;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import queue.EnqueueTask;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import registry.ClientRegistry;
import registry.EventEntity;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import render.FrameTask;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import reporting.Reporter;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import results.ResultTransform;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import service.ServiceRef;
*/

import share.ShareActions;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import surface.SurfaceSyncs;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import sync.SyncCallback;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import tasks.ReviewTaskSource;
*/

import kotlin.text.StringsKt;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import tracking.QuickAdapterHelper;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import transform.CropTransform;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import transport.EventScheduler;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import util.Checks;
import util.PlatformUtil;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import work.WorkQueue;
*/

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import kotlin.ResultKt;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.AttachedSurfaceControl;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.window.SurfaceSyncGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import androidx.fragment.app.S_2;
import androidx.fragment.app.i0_2;
import androidx.media3.session.A1_2;
import androidx.media3.session.B0_2;
import androidx.media3.session.C0_2;
import androidx.media3.session.L0_2;
*/
import androidx.media3.session.MediaSessionService;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import androidx.media3.session.P0_2;
import androidx.media3.session.j1_2;
import androidx.media3.session.legacy.M_2;
import androidx.media3.session.o0_2;
import androidx.media3.session.p0_2;
import androidx.media3.session.q1_2;
import androidx.media3.session.t0_2;
import androidx.media3.session.u0_2;
import androidx.media3.session.u1_2;
import androidx.media3.session.v0_2;
import androidx.media3.session.y1_2;
*/

import cn.quademex.common.imageloader.YSNetImageView;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.v1_2;
*/
import com.google.firebase.messaging.EnhancedIntentService;
import com.kizitonwose.calendar.view.CalendarView;
import com.bridevan.zentarex.databinding.ActivityScheduleCalendarBinding;
import com.bridevan.zentarex.ui.calendar.ScheduleCalendarActivity;
import com.bridevan.zentarex.ui.trending.ShareActivity;

import java.io.IOException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;
import androidx.lifecycle.MutableLiveData;

/**
 * Carries up to three object slots whose meaning depends on kind. Each constructor or caller must
 * pair a kind with the slot types that run() casts for that kind, or run() throws
 * ClassCastException. Any kind not listed below 29 takes the default branch.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public SwitchRunnable(ClientRegistry clientRegistry, SessionEntry sessionEntry, ResultCallback resultCallback) {
        this.kind = 5;
        Map sessions = Collections.EMPTY_MAP;
        this.target = clientRegistry;
        this.argument = sessionEntry;
        this.extra = resultCallback;
    }

    public SwitchRunnable(ControllerRegistry controllerRegistry, SessionEntry sessionEntry, ResultCallback resultCallback) {
        this.kind = 7;
        Map sessions = Collections.EMPTY_MAP;
        this.target = controllerRegistry;
        this.argument = sessionEntry;
        this.extra = resultCallback;
    }

*/
    /**
     * Only the controller, command and extras are stored, with kind 13. The notification manager
     * argument is not kept.
     */
/* (left out, continued)
    public SwitchRunnable(p0_2 notificationManager, androidx.media3.session.x_2 mediaController, String command, Bundle extras) {
        this.kind = 13;
        this.target = mediaController;
        this.argument = command;
        this.extra = extras;
    }
*/

    public SwitchRunnable(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    public SwitchRunnable(Object target, Object argument, Object spare, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Name goes into extra and value into argument, the reverse of the parameter order. Case 24
     * reads them that way.
     */
    public SwitchRunnable(JsBridge jsBridge, String name, Object value) {
        this.kind = 24;
        this.target = jsBridge;
        this.extra = name;
        this.argument = value;
    }

    /**
     * Exceptions a branch does not catch propagate to whatever thread runs this.
     */
    @Override
    public final void run() {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        TaggedWrapper sessionWrapper = null;
*/
        Integer heightValue = null;
        Object selected = null;
        switch (this.kind) {
            case 0:
                EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                ((DrmEventListener) this.argument).onDrmSessionError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, (Exception) this.extra);
                break;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 1:
                RequestMonitor requestMonitor = (RequestMonitor) this.target;
                // getClass() throws NullPointerException here if the slot is null, before any
                // state changes.
                requestMonitor.getClass();
                Log.d("RequestMonitor", "RequestListener " + (RequestListener) this.argument + " done " + requestMonitor);
                // Drops the finished request so it is no longer counted as pending.
                requestMonitor.pendingRequests.remove((PendingResult) this.extra);
                break;
            case 2:
                TaggedWrapper taggedWrapper = (TaggedWrapper) this.target;
                androidx.lifecycle.B_2 liveData = (MutableLiveData) taggedWrapper.first;
                Observer observer = (Observer) this.argument;
                // i runs only for a non-null argument, before f is called with extra. A null
                // argument skips it.
                if (observer != null) {
                    liveData.i(observer);
                }
                liveData.f((Observer) this.extra);
                break;
*/
            case 3:
                int shareInit = ShareActivity.DEFAULT_SHARE_TYPE;
                ShareActions.share((ShareActivity) this.target, (String) this.argument, (String) this.extra);
                break;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 4:
                ClientRegistry clientRegistry = (ClientRegistry) this.target;
                // Exactly one of the two runnables runs, chosen by the flag at run time rather
                // than at construction.
                if (clientRegistry.enabled) {
                    ((Runnable) this.argument).run();
                } else {
                    ((Runnable) this.extra).run();
                }
                break;
            case 5:
                SessionEntry sessionEntry = (SessionEntry) this.argument;
                Map sessions = Collections.EMPTY_MAP;
                ResultCallback resultCallback = (ResultCallback) this.extra;
                ClientRegistry clientRegistry2 = (ClientRegistry) this.target;
                clientRegistry2.getClass();
                // A RuntimeException from the delegate completes the callback exceptionally.
                // Checked exceptions and Errors are not caught. Success completes it with null.
                try {
                    clientRegistry2.delegate.apply(sessionEntry);
                    resultCallback.set(null);
                } catch (RuntimeException failure) {
                    resultCallback.setException(failure);
                }
                break;
            case 6:
                ((EventDao) this.target).applyEntry((EventEntity) this.argument, (Map.Entry) this.extra);
                break;
            case 7:
                SessionEntry sessionEntry2 = (SessionEntry) this.argument;
                Map sessions2 = Collections.EMPTY_MAP;
                ResultCallback resultCallback2 = (ResultCallback) this.extra;
                ControllerRegistry controllerRegistry = (ControllerRegistry) this.target;
                controllerRegistry.getClass();
                try {
                    controllerRegistry.delegate.apply(sessionEntry2);
                    resultCallback2.set(null);
                } catch (RuntimeException failure) {
                    resultCallback2.setException(failure);
                }
                break;
            case 8:
                ControllerRegistry controllerRegistry2 = (ControllerRegistry) this.target;
                if (controllerRegistry2.active) {
                    ((Runnable) this.argument).run();
                } else {
                    ((Runnable) this.extra).run();
                }
                break;
            case 9:
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.target;
                int serviceInit = EnhancedIntentService.j0;
                Intent intent = (Intent) this.argument;
                ReviewTaskSource reviewTaskSource = (ReviewTaskSource) this.extra;
                enhancedIntentService.getClass();
                // The finally block completes the task source even when c throws, so waiters are
                // released. The exception still propagates afterwards.
                try {
                    enhancedIntentService.c(intent);
                } finally {
                    reviewTaskSource.complete(null);
                }
                break;
            case 10:
                SurfaceViewImpl surfaceViewImpl = (SurfaceViewImpl) this.target;
                SurfaceState surfaceState = surfaceViewImpl.surfaceState;
                surfaceState.prepare();
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.argument;
                boolean needsRecreate = surfaceState.needsRecreate;
                ReviewCompleteListener reviewCompleteListener = (ReviewCompleteListener) this.extra;
                // While a recreate is pending, the request is released and resolved with null
                // instead of stored. The flag is cleared, so only this one request is dropped.
                if (needsRecreate) {
                    surfaceState.needsRecreate = false;
                    surfaceRequest.release();
                    surfaceRequest.completer.set(null);
                } else {
                    surfaceState.request = surfaceRequest;
                    surfaceState.listener = reviewCompleteListener;
                    Size size = surfaceRequest.size;
                    surfaceState.size = size;
                    surfaceState.pendingSize = false;
                    // When the surface is not ready, the holder is fixed to the requested size,
                    // e.g. 1280x720, so the next surface is created at that size.
                    if (!surfaceState.isReady()) {
                        Logger2.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                        surfaceState.host.view.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                }
                break;
            case 11:
                CredentialProvider credentialProvider = (CredentialProvider) this.target;
                B1_2 loadCallback = (B1_2) this.argument;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                credentialProvider.getClass();
                try {
                    FontConfig fontConfig = v1_2.b(credentialProvider.context);
                    if (fontConfig == null) {
                        // Caught below like any other failure: n receives it and the pool is shut
                        // down.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader fontMetadataLoader = (FontMetadataLoader) (MetadataLoader) fontConfig.metadataLoader;
                    // The executor is assigned under the loader's own lock.
                    synchronized (fontMetadataLoader.lock) {
                        fontMetadataLoader.executor = threadPoolExecutor;
                    }
                    ((MetadataLoader) fontConfig.metadataLoader).load(new LoadCallback(loadCallback, threadPoolExecutor));
                } catch (Throwable failure) {
                    loadCallback.n(failure);
                    threadPoolExecutor.shutdown();
                }
                break;
            case 12:
                ViewGroup viewGroup = (ViewGroup) this.target;
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                androidx.fragment.app.e_2 animationInfo = (androidx.fragment.app.e_2) this.extra;
                Intrinsics.checkNotNullParameter(animationInfo, "this$0");
                // The transition ends before c is told about the animation info.
                viewGroup.endViewTransition((View) this.argument);
                ((i0_2) animationInfo.c.Y).c(animationInfo);
                break;
            case 13:
                androidx.media3.session.x_2 mediaController = (androidx.media3.session.x_2) this.target;
                mediaController.i();
                androidx.media3.session.w_2 controllerImpl = mediaController.Y;
                // Without b() the fallback set v1_2.b is scanned. The first command with a == 0
                // and a matching b wins.
                Iterator commandIterator = (!controllerImpl.b() ? androidx.media3.session.v1_2.b : controllerImpl.t0()).a.h_3();
                String customAction;
                while (true) {
                    boolean hasNext = commandIterator.hasNext();
                    customAction = (String) this.argument;
                    if (!hasNext) {
                        break;
                    }
                    u1_2 command = (u1_2) commandIterator.next();
                    if (command.a == 0 && command.b.equals(customAction)) {
                        selected = command;
                        break;
                    }
                }
                // The available set is read again and must still contain the match before anything
                // is sent.
                if (selected != null) {
                    mediaController.i();
                    androidx.media3.session.v1_2 commands;
                    if (!controllerImpl.b()) {
                        commands = androidx.media3.session.v1_2.b;
                    } else {
                        commands = controllerImpl.t0();
                    }
                    commands.getClass();
                    if (commands.a.contains(selected)) {
                        u1_2 sessionCommand = new u1_2(customAction, (Bundle) this.extra);
                        Bundle emptyExtras = Bundle.EMPTY;
                        mediaController.i();
                        PendingResult pendingResult;
                        if (controllerImpl.b()) {
                            pendingResult = controllerImpl.x0(sessionCommand);
                        } else {
                            // Without b() the result is an immediate future holding y1_2(-100),
                            // and nothing is sent.
                            pendingResult = S_2.x(new y1_2(-100));
                        }
                        ResultTransform resultTransform = new ResultTransform(customAction, 1);
                        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                        // The direct executor runs the listener on whichever thread completes the
                        // result.
                        pendingResult.addListener(new FutureCallback(pendingResult, resultTransform, 0), directExecutor);
                    }
                }
                break;
            case 14:
                B0_2 sessionImpl = (B0_2) this.target;
                sessionImpl.getClass();
                ((Runnable) this.argument).run();
                sessionImpl.g.o.j((t0_2) this.extra);
                break;
            case 15:
                android.support.v4.media.a_2 mediaButtonHandler = (android.support.v4.media.a_2) this.target;
                B0_2 sessionImpl2 = (B0_2) mediaButtonHandler.c;
                t0_2 controllerInfo = (t0_2) this.argument;
                // When g accepts the controller, the key event goes to a with false. Otherwise G
                // is called with code 1 for that controller's user info.
                if (sessionImpl2.g(controllerInfo)) {
                    sessionImpl2.a((KeyEvent) this.extra, false);
                } else {
                    M_2 remoteUserInfo = controllerInfo.a;
                    remoteUserInfo.getClass();
                    L0_2 sessionStub = sessionImpl2.h;
                    sessionStub.getClass();
                    sessionStub.G(1, new C0_2(sessionStub, 7), remoteUserInfo, true);
                }
                // Cleared on both paths.
                mediaButtonHandler.b = null;
                break;
            case 16:
                int sessionServiceInit = MediaSessionService.l0;
                MediaSessionService mediaSessionService = (MediaSessionService) this.target;
                mediaSessionService.getClass();
                p0_2 notificationManager = (p0_2) this.argument;
                HashMap controllerMap = notificationManager.g;
                v0_2 session = (v0_2) this.extra;
                boolean containsKey = controllerMap.containsKey(session);
                B0_2 sessionImpl3 = session.a;
                // A controller is built only once per session. Later runs reuse the stored future.
                if (!containsKey) {
                    MediaSessionService notificationService = notificationManager.a;
                    o0_2 notificationListener = new o0_2(notificationService, session);
                    Bundle connectionHints = new Bundle();
                    // This hint marks the connection as coming from the notification manager.
                    connectionHints.putBoolean("androidx.media3.session.MediaNotificationManager", true);
                    A1_2 sessionToken = sessionImpl3.j;
                    notificationService.getClass();
                    sessionToken.getClass();
                    Bundle emptyBundle = Bundle.EMPTY;
                    // Throws unless called on the main thread. The controller and its future are
                    // tied to the main looper.
                    PlatformUtil.checkMainThread();
                    Bundle hintsCopy = new Bundle(connectionHints);
                    Looper mainLooper = Looper.getMainLooper();
                    mainLooper.getClass();
                    androidx.media3.session.z_2 controllerFuture = new androidx.media3.session.z_2(mainLooper);
                    // The wrapper is built only when s() holds. Otherwise the controller receives
                    // null.
                    if (sessionToken.a.s()) {
                        sessionWrapper = new TaggedWrapper(new ServiceRef(notificationService), 27, (byte) 0);
                        selected = sessionWrapper;
                    }
                    androidx.media3.session.x_2 controller = new androidx.media3.session.x_2(notificationService, sessionToken, hintsCopy, notificationListener, mainLooper, controllerFuture, sessionWrapper);
                    PlatformUtil.postOrRun(new Handler(mainLooper), new androidx.media3.session.t_2(controllerFuture, controller, 0));
                    // The future is stored before the listener is attached. A listener that runs
                    // at once therefore already finds the map entry.
                    controllerMap.put(session, controllerFuture);
                    controllerFuture.i(new SessionTask(notificationManager, controllerFuture, notificationListener, session, 4), notificationManager.e);
                }
                // Set on every run, even when the controller already existed.
                sessionImpl3.w = new MultiCallback(4, mediaSessionService);
                break;
            case 17:
                B0_2 sessionImpl4 = (B0_2) this.target;
                // Nothing is registered once h() is true.
                if (!sessionImpl4.h()) {
                    q1_2 sessionBinder = sessionImpl4.t;
                    P0_2 callbackHolder = (P0_2) this.argument;
                    u0_2 controllerCallback = (u0_2) this.extra;
                    callbackHolder.getClass();
                    j1_2.i(sessionBinder, controllerCallback);
                }
                break;
            case 18:
                androidx.media3.session.legacy.p_2 surfaceSync = (androidx.media3.session.legacy.p_2) this.target;
                surfaceSync.getClass();
                AttachedSurfaceControl rootSurfaceControl = ((SurfaceView) this.argument).getRootSurfaceControl();
                // With no root surface control nothing happens. No sync group is created and the
                // frame task does not run.
                if (rootSurfaceControl != null) {
                    SurfaceSyncGroup surfaceSyncGroup = SurfaceSyncs.create();
                    surfaceSync.Y = surfaceSyncGroup;
                    // Throws if the root surface control cannot be added to the group.
                    Checks.checkState(surfaceSyncGroup.add(rootSurfaceControl, new SyncCallback(1)));
                    ((FrameTask) this.extra).run();
                    ChatHistoryStore.applyTransactionOnDraw(rootSurfaceControl, ApiCompat.createSurfaceTransaction());
                }
                break;
*/
            case 19:
                int calendarInit = ScheduleCalendarActivity.DEFAULT_FLAG;
                ScheduleCalendarActivity scheduleCalendarActivity = (ScheduleCalendarActivity) this.target;
                YearMonth yearMonth = (YearMonth) this.argument;
                LocalDate localDate = (LocalDate) this.extra;
                CalendarView calendarView = ((ActivityScheduleCalendarBinding) scheduleCalendarActivity.getBinding()).calendarViewSchedule;
                // Only the month is null-checked. The date goes to selectDate as is, with false.
                Intrinsics.checkNotNull(yearMonth);
                calendarView.scrollToMonth(yearMonth);
                scheduleCalendarActivity.selectDate(localDate, false);
                break;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 20:
                ExecutorTask executorTask = (ExecutorTask) ((com.google.android.material.internal.D_2) this.target).Z;
                boolean isCanceled = executorTask.canceler.isCanceled();
                Callback callback = (Callback) this.argument;
                // Exactly one callback fires. A canceled task reports IOException("Canceled") and
                // discards the response.
                if (isCanceled) {
                    callback.onFailure(executorTask, new IOException("Canceled"));
                } else {
                    callback.onResponse(executorTask, (Response) this.extra);
                }
                break;
            case 21:
                ExecutorTask executorTask2 = (ExecutorTask) ((com.google.android.material.internal.D_2) this.target).Z;
                ((Callback) this.argument).onFailure(executorTask2, (Throwable) this.extra);
                break;
            case 22:
                PendingResult pendingResult2 = (PendingResult) this.target;
                Completer completer = (Completer) this.argument;
                Transformer transformer = (Transformer) this.extra;
                Object value;
                resolved: {
                    Throwable failure;
                    // Cancellation cancels the completer without interrupt. Other failures
                    // complete it exceptionally. The transformer runs only on a value.
                    try {
                        value = S_2.o(pendingResult2);
                        break resolved;
                    } catch (CancellationException cancellation) {
                        completer.cancel(false);
                        return;
                    } catch (ExecutionException executionException) {
                        Throwable cause = executionException.getCause();
                        // The cause is unwrapped, e.g. an IOException inside the
                        // ExecutionException is set itself. The wrapper is used only when there is
                        // no cause.
                        completer.setException(cause != null ? cause : executionException);
                        return;
                    } catch (RuntimeException runtimeException) {
                        failure = runtimeException;
                    } catch (Error error) {
                        failure = error;
                    }
                    completer.setException(failure);
                    return;
                }
                try {
                    completer.set(transformer.apply(value));
                } catch (Throwable failure) {
                    // A failure inside the transformer also completes the completer exceptionally
                    // rather than escaping.
                    completer.setException(failure);
                }
                break;
            case 23:
                ChainedFuture chainedFuture = (Completer) this.target;
                EnqueueTask enqueueTask = (EnqueueTask) this.argument;
                y1_2 sessionResult = (y1_2) this.extra;
                try {
                    // When the result is already an ImmediateFuture, neither the task runs nor the
                    // future completes. A failure in either step goes to setException.
                    if (!(chainedFuture.result instanceof ImmediateFuture)) {
                        enqueueTask.run();
                        chainedFuture.complete(sessionResult);
                    }
                    break;
                } catch (Throwable failure) {
                    chainedFuture.setException(failure);
                    break;
                }
*/
            case 24:
                ((JsBridge) this.target).callback.invoke((String) this.extra, this.argument);
                break;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 25:
                EventScheduler eventScheduler = (EventScheduler) this.target;
                Notifier notifier = (Notifier) this.argument;
                String backendName = notifier.name;
                EventPayload eventPayload = (EventPayload) this.extra;
                eventScheduler.getClass();
                Logger logger = EventScheduler.logger;
                try {
                    // An unregistered backend only logs a warning and nothing is enqueued. Lookup
                    // or encoding failures are logged and swallowed too.
                    TransportBackend backend = eventScheduler.backends.getBackend(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        TaskExecutor taskExecutor = eventScheduler.executor;
                        ((WorkQueue) taskExecutor).enqueue(new ReviewCompleteListener(eventScheduler, notifier, ((Backend) backend).encode(eventPayload), 11));
                    }
                    break;
                } catch (Exception failure) {
                    logger.warning("Error scheduling event " + failure.getMessage());
                    break;
                }
*/
            case 26:
                String caption = (String) this.target;
                // The caption shows (0 = VISIBLE) only when it is non-empty and the title fits on
                // one line. In every other case it is hidden (8 = GONE).
                if (!caption.isEmpty()) {
                    AppCompatTextView titleView = (AppCompatTextView) this.argument;
                    AppCompatTextView captionView = (AppCompatTextView) this.extra;
                    if (titleView.getLineCount() < 2) {
                        captionView.setText(caption);
                        captionView.setVisibility(0);
                        break;
                    }
                }
                ((AppCompatTextView) this.extra).setVisibility(8);
                break;
            case 27:
                String imageUrl = (String) this.extra;
                ImageFilterView imageFilterView = (ImageFilterView) this.target;
                int width = imageFilterView.getWidth();
                Integer widthValue = width;
                // A view not yet laid out reports 0, so the display width is used, e.g. 1080 on a
                // 1080-pixel-wide screen.
                if (width <= 0) {
                    widthValue = null;
                }
                Context context = (Context) this.argument;
                int targetWidth;
                if (widthValue != null) {
                    targetWidth = widthValue;
                } else {
                    targetWidth = context.getResources().getDisplayMetrics().widthPixels;
                }
                int height = imageFilterView.getHeight();
                Integer heightCandidate = height;
                if (height > 0) {
                    heightValue = heightCandidate;
                    selected = heightValue;
                }
                // With no measured height, Integer.MIN_VALUE is passed to resize.
                int targetHeight = selected != null ? heightValue.intValue() : Integer.MIN_VALUE;
                try {
                    Glide.with(context.getApplicationContext())
                            .load(YSNetImageView.buildResizedUrl(targetWidth, imageUrl)).override(targetWidth, targetHeight).transform(new CenterCrop(), new RoundedCorners(50))
                            .into(imageFilterView);
                } catch (Throwable failure) {
                    ResultKt.createFailure(failure);
                }
                break;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 28:
                ControllerBinding controllerBinding = (ControllerBinding) this.target;
                controllerBinding.getClass();
                ItemList itemList = ((ListSource) this.argument).toList();
                PlaybackController playbackController = controllerBinding.controller;
                PlayerHandle player = playbackController.player;
                player.getClass();
                QuickAdapterHelper queueTracker = playbackController.queueTracker;
                queueTracker.getClass();
                // The tracker's items are replaced on every run, even with an empty list.
                queueTracker.items = FrozenList.copyOf(itemList);
                // Playing and reading items change only for a non-empty list. An empty list leaves
                // them unchanged and does not read extra.
                if (!itemList.isEmpty()) {
                    queueTracker.playingItem = (MediaItem) itemList.get(0);
                    MediaItem readingItem = (MediaItem) this.extra;
                    // A null reading item throws here, and only for a non-empty list.
                    readingItem.getClass();
                    queueTracker.readingItem = readingItem;
                }
                // The current item is resolved only when unset. An existing one is kept even if
                // the list changed.
                if ((MediaItem) queueTracker.currentItem == null) {
                    queueTracker.currentItem = QuickAdapterHelper.resolveCurrentItem(player, (FrozenList) queueTracker.items, (MediaItem) queueTracker.playingItem, (Reporter) queueTracker.reporter);
                }
                // Runs last, so the update sees the new items.
                queueTracker.update(player.snapshot());
                break;
            // The pair holds the window index first and the media item second.
            default:
                PlaybackController playbackController2 = (PlaybackController) ((ServiceHolder) this.target).service.controller;
                Pair pair = (Pair) this.argument;
                playbackController2.onDrmSessionManagerError((Integer) pair.first, (MediaItem) pair.second, (Exception) this.extra);
                break;
*/
        }
    }
}
