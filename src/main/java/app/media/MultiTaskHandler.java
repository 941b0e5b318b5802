/*
 * Implements many unrelated callback interfaces in one class, where each instance carries a kind
 * code plus two untyped slots, target and payload, that every callback casts to the types it
 * expects. Kind is fixed at construction, either passed in directly through the three-argument
 * form or implied by the other constructors (10, 12, 20, 29). Methods that serve several kinds
 * switch on kind, while the rest ignore it and rely on the instance having been built with
 * matching target and payload types, so a wrong pairing shows up as a ClassCastException at call
 * time. All three fields are final, so an instance never changes after construction.
 */
package app.media;

import app.account.UiActionLambda;
import app.account.UriReceiver;

import app.media.session.BaseVideoPreviewPopup;
import app.media.session.CameraBootstrap;
import app.media.session.EmailSearchListHolder;
import app.media.session.SessionAttachment;
import app.media.session.SurfaceHandoff;
import app.media.session.TransformInfo;
import app.media.session.TransformListener;

import adapters.BackPressAdapter;

import tasks.ReviewFlow;
import tasks.TaskListener;
import tasks.TaskStep;

import core.Attachable;
import core.Attacher;
import core.OptionKey;
import core.OptionsFactory;
import core.VideoEffectPreviewPopup;

import source.DrawOp;
import source.FallbackReader;
import source.ImageSearchHolder;
import source.LoadEvent;
import source.ViewWrapper;
import source.WebSearchHolder;

import futures.AsyncTransform;
import futures.CallbackRunner;
import futures.ChainedResult;
import futures.ConfigStore;
import futures.ImmediateResult;

import trackselection.AccountCallback;
import trackselection.SelectionParams;
import trackselection.TrackInfoFactory;
import trackselection.VideoTrackInfo;

import processing.CaptureRequestInfo;
import processing.GlPipeline;
import processing.GlSurfaceRenderer;
import processing.ResultForwarder;

import effects.EffectPipeline;

import extractor.StreamReader;
import extractor.StreamReaderFactory;

import gl.ColorFormat;
import gl.GlChecks;

import sharing.SharedCapture;
import sharing.SharingUseCase;

import holders.ObjectHolder;

import tools.Coroutines;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Pair;
import android.view.Surface;

import androidx.media3.session.K0_2;
import androidx.media3.session.L0_2;
import androidx.media3.session.Q_2;
import androidx.media3.session.V_2;
import androidx.media3.session.g0_2;
import androidx.media3.session.j1_2;
import androidx.media3.session.k1_2;
import androidx.media3.session.PlayerInfo;
import androidx.media3.session.MediaSession.ControllerInfo;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionCommands;
import androidx.media3.session.v_2;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.EnhancedIntentService;
import com.bridevan.zentarex.ui.chat.TranslateCameraActivity;

import concurrent.AlarmScheduler;
import concurrent.ResultSink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import common.BundleListHolder;
import common.CommandSet;
import common.MediaEntry;
import common.PlaybackListener;
import common.SpeedParams;
import common.TrackGroupInfo;
import common.TrackParams;

import collect.ArraySeq;
import collect.ImmutableSeq;
import collect.SeqBuilder;

import util.ListenerEvent;
import util.Numbers;
import util.StateChecks;
import util.ValueSink;

import app.user.LoginNavigator;

import app.editor.image.MultiCallback;

import kotlin.jvm.internal.Intrinsics;
import components.ComponentEntry;
import components.DependencyLookup;
import components.InstanceFactory;
import dispatch.RequestRegistry;
import executors.HandlerExecutor;
import future.PendingResult;
import app.ui.DispatchHandler;
import info.VersionEntry;
import app.util.Logger2;
import maps.KeyedMap;
import pickers.ResultListener;
import preview.TextureViewSurface;
import provider.CameraProviderState;
import app.dispatch.SwitchRunnable;
import state.SessionStateRef;
import subtitle.CueReader;
import sync.FallbackAction;
import app.util.TaggedWrapper;

// Shared callback object; the behaviour of each callback is selected by kind.
public final class MultiTaskHandler implements AlarmScheduler, Attacher, StreamReaderFactory, ValueSink, TrackInfoFactory, ResultListener, TransformListener, AsyncTransform, TaskStep, TaskListener, InstanceFactory, Q_2, ListenerEvent, g0_2, K0_2 {
    public final int kind;
    /**
     * The object a callback acts on; its runtime type depends on kind and on which interface
     * method is called.
     */
    public final Object target;
    /**
     * The secondary argument; for kind 29 it holds the extras Bundle rather than the
     * SessionCommand.
     */
    public final Object payload;

    /**
     * runInitialization case 10 later reads these slots as GlPipeline and EmailSearchListHolder.
     */
    public MultiTaskHandler(GlPipeline config, EmailSearchListHolder session) {
        this.kind = 10;
        Map map = Collections.EMPTY_MAP;
        this.target = config;
        this.payload = session;
    }

    /**
     * With kind 20, d sends the command's bundle together with an empty extras bundle.
     */
    public MultiTaskHandler(V_2 controller, SessionCommand command) {
        this.kind = 20;
        Bundle bundle = Bundle.EMPTY;
        this.target = controller;
        this.payload = command;
    }

    /**
     * Keeps the extras rather than the command; f reads payload as that Bundle and substitutes
     * Bundle.EMPTY when it is null.
     */
    public MultiTaskHandler(L0_2 session, SessionCommand command, Bundle extras) {
        this.kind = 29;
        this.target = session;
        this.payload = extras;
    }

    /**
     * Any kind can be set here; the caller must supply target and payload of the types that the
     * chosen kind's branches cast to.
     */
    public MultiTaskHandler(Object first, Object second, int type) {
        this.kind = type;
        this.target = first;
        this.payload = second;
    }

    @Override
    public Object removeKey(ReviewFlow reviewFlow) {
        RequestRegistry registry = (RequestRegistry) this.target;
        String key = (String) this.payload;
        // Holding the registry's monitor serializes this removal with any other code that
        // synchronizes on the same registry.
        synchronized (registry) {
            ((KeyedMap) registry.requests).remove(key);
        }
        return reviewFlow;
    }

    @Override
    public void updateRenderMode(TransformInfo state) {
        GlPipeline config = (GlPipeline) this.target;
        // getClass() here only forces a NullPointerException when target is null, before any other
        // work is done.
        config.getClass();
        ColorFormat format = ColorFormat.DEFAULT;
        if (((SurfaceHandoff) this.payload).source.isEnabled()) {
            if (state.hasCameraTransform) {
                format = ColorFormat.YUV;
            }
        }
        GlSurfaceRenderer renderer = config.renderer;
        GlChecks.checkFlag(renderer.initFlag, true);
        GlChecks.checkThread(renderer.glThread);
        // applyFormat runs only on an actual change, so repeated calls with the same state leave
        // the output surface alone.
        if (renderer.inputFormat != format) {
            renderer.inputFormat = format;
            renderer.applyFormat(renderer.outputSurface);
        }
    }

    /**
     * runInitialization case 12 later reads these slots as EffectPipeline and
     * EmailSearchListHolder.
     */
    public MultiTaskHandler(EffectPipeline listener, EmailSearchListHolder searchList) {
        this.kind = 12;
        Map map = Collections.EMPTY_MAP;
        this.target = listener;
        this.payload = searchList;
    }

    @Override
    public void accept(Object obj) {
        WebSearchHolder webSearchHolder = (WebSearchHolder) obj;
        ViewWrapper viewWrapper = (ViewWrapper) this.target;
        int position = viewWrapper.position;
        LoadEvent loadEvent = (LoadEvent) this.payload;
        webSearchHolder.onEvent(position, (ImageSearchHolder) viewWrapper.holder, loadEvent);
    }

    @Override
    public PendingResult apply(Object obj) {
        Object integerObj;
        Object integerObj2;
        Void ignored = (Void) obj;
        SharedCapture capture = (SharedCapture) this.target;
        capture.getClass();
        ArrayList arrayList = (ArrayList) this.payload;
        // Only element 0 is consulted; an empty payload list throws IndexOutOfBoundsException
        // here.
        OptionsFactory options = ((VideoEffectPreviewPopup) arrayList.get(0)).options;
        OptionKey qualityKey = VideoEffectPreviewPopup.jpegQualityOption;
        try {
            integerObj = options.retrieve(qualityKey);
        } catch (IllegalArgumentException unused) {
            integerObj = 100;
        }
        Integer num = (Integer) integerObj;
        num.getClass();
        int intValue = num.intValue();
        OptionsFactory options2 = ((VideoEffectPreviewPopup) arrayList.get(0)).options;
        OptionKey rotationKey = VideoEffectPreviewPopup.rotationOption;
        try {
            integerObj2 = options2.retrieve(rotationKey);
        } catch (IllegalArgumentException unused2) {
            integerObj2 = 0;
        }
        Integer num2 = (Integer) integerObj2;
        num2.getClass();
        int intValue2 = num2.intValue();
        ObjectHolder holder = capture.holder;
        // holder.value must be the SharingUseCase; only a non-null pipelineHolder lets the request
        // be built.
        ObjectHolder pipelineHolder = ((SharingUseCase) holder.value).pipelineHolder;
        if (pipelineHolder != null) {
            return ConfigStore.completedWith(Coroutines.singleList(new CaptureRequestInfo(intValue, intValue2, (GlPipeline) pipelineHolder.value)));
        }
        Exception exception = new Exception("Failed to take picture: pipeline is not ready.");
        return new ImmediateResult(1, exception);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 23:
                ((PlaybackListener) obj).onEntryChanged((Integer) this.payload, (MediaEntry) this.target);
                break;
            default:
                MediaEntry entry = ((PlayerInfo) ((SessionStateRef) this.target).value).n();
                ((PlaybackListener) obj).onEntryChanged((Integer) this.payload, entry);
                break;
        }
    }

    @Override
    public void c(V_2 controller) {
        Object obj = this.target;
        Object obj2 = this.payload;
        switch (this.kind) {
            case 27:
                if (controller.b()) {
                    PlayerInfo storedState = controller.E;
                    k1_2 info = (k1_2) obj2;
                    PlayerInfo newState = (PlayerInfo) obj;
                    // A pair parked in E and F by an earlier call is merged with the incoming pair
                    // through j1_2.h first, so that earlier update is folded in rather than
                    // dropped.
                    if (storedState != null) {
                        k1_2 storedInfo = controller.F;
                        if (storedInfo != null) {
                            Pair merged = j1_2.h(storedState, storedInfo, newState, info, controller.v);
                            newState = (PlayerInfo) merged.first;
                            info = (k1_2) merged.second;
                        }
                    }
                    // The parked slots are cleared before the decision below, so at most one
                    // pending pair is ever held.
                    controller.E = null;
                    controller.F = null;
                    // While controller.k has entries, the merged pair is parked in E and F instead
                    // of being applied, and the next call folds it in.
                    if (controller.k.isEmpty()) {
                        PlayerInfo oldState = controller.o;
                        // Merges against the current o using k1_2.c as the stored-side info, then
                        // replaces o before V receives both the old and new states.
                        PlayerInfo mergedState = (PlayerInfo) j1_2.h(oldState, k1_2.c, newState, info, controller.v).first;
                        controller.o = mergedState;
                        Integer modeChange = null;
                        // Each change code is null unless its fields differ: timelineChange is
                        // mergedState.f when d or e differ, itemChange is mergedState.b when the
                        // entries from n() differ, tracksChange is mergedState.k when j differs,
                        // and modeChange is the new u when u or t differ.
                        Integer timelineChange = (oldState.d.equals(newState.d) && oldState.e.equals(newState.e)) ? null : Integer.valueOf(mergedState.f);
                        MediaEntry oldEntry = oldState.n();
                        MediaEntry newEntry = mergedState.n();
                        int sdkLevel = Numbers.sdkInt;
                        Integer itemChange = !Objects.equals(oldEntry, newEntry) ? Integer.valueOf(mergedState.b) : null;
                        Integer tracksChange = !oldState.j.equals(mergedState.j) ? Integer.valueOf(mergedState.k) : null;
                        int oldMode = oldState.u;
                        int newMode = mergedState.u;
                        if (oldMode != newMode || oldState.t != mergedState.t) {
                            modeChange = Integer.valueOf(newMode);
                        }
                        controller.V(oldState, mergedState, tracksChange, modeChange, timelineChange, itemChange);
                        break;
                    } else {
                        controller.E = newState;
                        controller.F = info;
                        break;
                    }
                }
                break;
            default:
                if (controller.b()) {
                    CommandSet current = controller.t;
                    int sdkLevel = Numbers.sdkInt;
                    CommandSet commands = (CommandSet) obj2;
                    boolean commandsEqual = Objects.equals(current, commands);
                    SessionCommands sessionCommands = (SessionCommands) obj;
                    boolean sessionEqual = Objects.equals(controller.s, sessionCommands);
                    // The method returns without changes when both the command set and the session
                    // commands equal what the controller already holds.
                    if (!commandsEqual || !sessionEqual) {
                        controller.s = sessionCommands;
                        boolean commandsChanged = false;
                        // A new CommandSet replaces t and recomputes v from it and u.
                        // commandsChanged is true only if the recomputed v differs, so a changed t
                        // that produces the same v counts as unchanged.
                        if (!commandsEqual) {
                            controller.t = commands;
                            CommandSet previous = controller.v;
                            controller.v = V_2.g(commands, controller.u);
                            commandsChanged = !controller.v.equals(previous);
                        }
                        boolean layoutChanged = false;
                        // r is rebuilt only when the session commands or v changed, and
                        // layoutChanged compares the rebuilt r with the previous one.
                        if (!sessionEqual || commandsChanged) {
                            ArraySeq previousLayout = controller.r;
                            controller.r = V_2.X(controller.q, controller.p, sessionCommands, controller.v);
                            layoutChanged = !controller.r.equals(previousLayout);
                        }
                        if (commandsChanged) {
                            // Event 13 is queued only when v actually changed.
                            androidx.media3.session.A_2 event = new androidx.media3.session.A_2(controller, 11);
                            controller.i.queueEvent(13, event);
                        }
                        androidx.media3.session.x_2 owner = controller.a;
                        if (!sessionEqual) {
                            owner.getClass();
                            // Both owner.Z calls are preceded by StateChecks.require on whether
                            // the current looper is owner.h0's looper. Z.s() runs when the session
                            // commands differ, and Z.n() runs when r changed.
                            StateChecks.require(Looper.myLooper() == owner.h0.getLooper());
                            owner.Z.s();
                        }
                        if (layoutChanged) {
                            owner.getClass();
                            StateChecks.require(Looper.myLooper() == owner.h0.getLooper());
                            v_2 callback = owner.Z;
                            callback.getClass();
                            callback.n();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void d(androidx.media3.session.n_2 binder, int seq) throws RemoteException {
        switch (this.kind) {
            case 20:
                V_2 controller = (V_2) this.target;
                controller.getClass();
                Bundle b = ((SessionCommand) this.payload).b();
                binder.e1(controller.c, seq, b, Bundle.EMPTY);
                break;
            case 21:
                binder.o1(((V_2) this.target).c, seq, ((TrackParams) this.payload).toBundle());
                break;
            case 22:
                V_2 controller2 = (V_2) this.target;
                controller2.getClass();
                SpeedParams params = (SpeedParams) this.payload;
                Bundle bundle = new Bundle();
                // Speed and pitch are written as floats under SpeedParams' keys; for example,
                // speed 1.5 and pitch 1.0 give a two-entry bundle.
                bundle.putFloat(SpeedParams.speedKey, params.speed);
                bundle.putFloat(SpeedParams.pitchKey, params.pitch);
                binder.k0(controller2.c, seq, bundle);
                break;
            case 24:
                V_2 controller3 = (V_2) this.target;
                controller3.getClass();
                SeqBuilder builder = ImmutableSeq.builder();
                // Each MediaEntry is converted with toBundle(true) in list order; an empty list
                // produces a holder over an empty sequence.
                for (int index = 0; index < ((List) this.payload).size(); index++) {
                    builder.add(((MediaEntry) ((List) this.payload).get(index)).toBundle(true));
                }
                ArraySeq items = builder.build();
                BundleListHolder listHolder = new BundleListHolder(items);
                binder.r1(controller3.c, seq, listHolder, true);
                break;
            default:
                // Every kind other than 20, 21, 22 and 24 lands here and must carry a Surface as
                // payload.
                binder.v0(((V_2) this.target).c, seq, (Surface) this.payload);
                break;
        }
    }

    @Override
    public void forwardListener(Attachable source) {
        switch (this.kind) {
            case 2:
                SessionAttachment attachment = (SessionAttachment) this.target;
                attachment.getClass();
                ((Attacher) this.payload).forwardListener(attachment);
                break;
            default:
                LoginNavigator loginNavigator = (LoginNavigator) this.target;
                loginNavigator.getClass();
                ((Attacher) this.payload).forwardListener(loginNavigator);
                break;
        }
    }

    @Override
    public void f(ControllerInfo controllerInfo) {
        Bundle bundle = (Bundle) this.payload;
        L0_2 session = (L0_2) this.target;
        if (bundle == null) {
            session.getClass();
            bundle = Bundle.EMPTY;
        }
        session.f.l(controllerInfo, bundle);
    }

    @Override
    public StreamReader[] createRenderers() {
        DrawOp drawOp = (DrawOp) this.target;
        com.android.billingclient.api.x_2 factory = drawOp.parserFactory;
        androidx.media3.common.b_2 format = (androidx.media3.common.b_2) this.payload;
        StreamReader reader;
        if (factory.o(format)) {
            reader = new CueReader(drawOp.parserFactory.l(format), format);
        } else {
            reader = new FallbackReader(format);
        }
        return new StreamReader[]{reader};
    }

    @Override
    public Object createComponent(DependencyLookup container) {
        switch (this.kind) {
            case 18:
                Context context = (Context) container.get(Context.class);
                String installerPackageName;
                String str = "";
                // Kind 8 gives targetSdkVersion as text (for example 34 becomes "34"), 9 gives
                // minSdkVersion, 10 gives a device-type label, and any other kind gives the
                // installer package name passed through FirebaseCommonRegistrar.a. str stays empty
                // when a lookup yields nothing.
                switch (((MultiCallback) this.payload).kind) {
                    default:
                        // getInstallerPackageName returns null when no installer is recorded,
                        // which leaves the value empty.
                        installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            str = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        return new VersionEntry((String) this.target, str);
                    case 8:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            str = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        return new VersionEntry((String) this.target, str);
                    case 9:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            str = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        return new VersionEntry((String) this.target, str);
                    case 10:
                        // Features are tested in the order television, watch, automotive,
                        // embedded; the first match wins, and a device with none of them gets an
                        // empty string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            str = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            str = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            str = "embedded";
                        }
                        return new VersionEntry((String) this.target, str);
                }
            default:
                String sectionName = (String) this.target;
                ComponentEntry entry = (ComponentEntry) this.payload;
                try {
                    // The finally block ends the section even when the factory throws, keeping
                    // beginSection and endSection paired on this thread.
                    Trace.beginSection(sectionName);
                    return entry.factory.createComponent(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override
    public ArraySeq selectTracks(int rendererIndex, TrackGroupInfo group, int[] supportedFormats) {
        // Stays MAX_VALUE when the viewport is unbounded or no format qualifies, and in that case
        // every track is marked within the viewport.
        int maxPixels = Integer.MAX_VALUE;
        switch (this.kind) {
            case 7:
                // payload holds one adaptive-support value per renderer, indexed by rendererIndex.
                int adaptiveSupport = ((int[]) this.payload)[rendererIndex];
                SelectionParams params = (SelectionParams) this.target;
                int viewportWidth = params.viewportWidth;
                int viewportHeight = params.viewportHeight;
                if (!(viewportWidth == Integer.MAX_VALUE || viewportHeight == Integer.MAX_VALUE)) {
                    // Find the smallest format that still fills the viewport (with a 2% tolerance).
                    for (int index = 0; index < group.length; index++) {
                        androidx.media3.common.b_2 format = group.formats[index];
                        int width = format.u;
                        if (width > 0) {
                            int height = format.v;
                            if (height > 0) {
                                int boundWidth;
                                int boundHeight;
                                // When orientation may change and the format's landscape or
                                // portrait shape differs from the viewport's, the viewport
                                // dimensions are swapped before fitting.
                                if (params.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                    boundWidth = viewportHeight;
                                    boundHeight = viewportWidth;
                                } else {
                                    boundWidth = viewportWidth;
                                    boundHeight = viewportHeight;
                                }
                                // Cross-multiplying compares aspect ratios without division. For a
                                // 1920x1080 format and a 1280x720 bound, both products are
                                // 1,382,400, so the first branch gives ceil(1382400/1920) = 720
                                // and the bound stays 1280x720.
                                int scaledWidth = width * boundHeight;
                                int scaledHeight = height * boundWidth;
                                Point bound;
                                // If the format is relatively at least as wide as the bound, the
                                // bound width is kept and the height shrinks to the format's
                                // ratio, rounded up; otherwise the height is kept. For example,
                                // 640x480 against 1280x720 gives a 960x720 bound.
                                if (scaledWidth >= scaledHeight) {
                                    int fittedHeight = Numbers.divideRoundingUp(scaledHeight, width);
                                    bound = new Point(boundWidth, fittedHeight);
                                } else {
                                    int fittedWidth = Numbers.divideRoundingUp(scaledWidth, height);
                                    bound = new Point(fittedWidth, boundHeight);
                                }
                                int actualPixels = format.u * height;
                                // The 0.98 factor admits formats up to about 2% smaller than the
                                // fitted bound. 1920x1080 qualifies against 1280x720 (1920 >= 1254
                                // and 1080 >= 705), while 640x480 fails against 960x720 because
                                // 640 < 940.
                                if (format.u >= ((int) (0.98f * ((float) bound.x)))
                                        && height >= ((int) (0.98f * ((float) bound.y)))
                                        && actualPixels < maxPixels) {
                                    maxPixels = actualPixels;
                                }
                            }
                        }
                    }
                }
                SeqBuilder builder = ImmutableSeq.builder();
                for (int index = 0; index < group.length; index++) {
                    androidx.media3.common.b_2 format2 = group.formats[index];
                    int width2 = format2.u;
                    // Unknown dimensions (-1) give a pixelCount of -1, which counts as within the
                    // viewport only when no limit was found.
                    int pixelCount = -1;
                    if (width2 != -1) {
                        int height2 = format2.v;
                        if (height2 != -1) {
                            pixelCount = width2 * height2;
                        }
                    }
                    boolean withinViewport = maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels);
                    int support = supportedFormats[index];
                    builder.add(new VideoTrackInfo(rendererIndex, group, index, params, support, adaptiveSupport, withinViewport));
                }
                return builder.build();
            default:
                SeqBuilder builder2 = ImmutableSeq.builder();
                for (int index = 0; index < group.length; index++) {
                    int support = supportedFormats[index];
                    SelectionParams params2 = (SelectionParams) this.target;
                    String str = (String) this.payload;
                    builder2.add(new AccountCallback(rendererIndex, group, index, params2, support, str));
                }
                return builder2.build();
        }
    }

    @Override
    public void onUriSelected(Object obj) {
        // A non-null Uri goes to the UriReceiver in target, and a null one triggers onEmptyResult
        // on the payload.
        Uri uri = (Uri) obj;
        if (uri != null) {
            ((UriReceiver) this.target).receive(uri);
        } else {
            ((UiActionLambda) this.payload).onEmptyResult();
        }
    }

    @Override
    public void handleIntent(ReviewFlow reviewFlow) {
        int i = EnhancedIntentService.j0;
        EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.target;
        enhancedIntentService.a((Intent) this.payload);
    }

    @Override
    public Object runInitialization(ResultSink sink) {
        switch (this.kind) {
            case 1:
                CameraBootstrap bootstrap = (CameraBootstrap) this.target;
                bootstrap.getClass();
                // The time is captured before the task is queued, so the task receives the time of
                // this call rather than of its own start.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                TranslateCameraActivity translateCameraActivity = (TranslateCameraActivity) this.payload;
                Executor executor = bootstrap.executor;
                executor.execute(new BaseVideoPreviewPopup(bootstrap, translateCameraActivity, executor, 1, sink, elapsedRealtime));
                return "CameraX initInternal";
            case 3:
                SurfaceHandoff handoff = (SurfaceHandoff) this.target;
                handoff.getClass();
                ((AtomicReference) this.payload).set(sink);
                return "SurfaceRequest-surface-recreation(" + handoff.hashCode() + ")";
            case 10:
                GlPipeline config = (GlPipeline) this.target;
                config.getClass();
                Map map = Collections.EMPTY_MAP;
                EmailSearchListHolder session = (EmailSearchListHolder) this.payload;
                // Kinds 10 and 12 share this shape: a SwitchRunnable carrying the pipeline,
                // session and sink is submitted together with FallbackAction(1).
                config.submit(new SwitchRunnable(config, session, sink), new FallbackAction(1));
                return "Init GlRenderer";
            case 12:
                EffectPipeline config2 = (EffectPipeline) this.target;
                config2.getClass();
                Map map2 = Collections.EMPTY_MAP;
                EmailSearchListHolder session2 = (EmailSearchListHolder) this.payload;
                config2.submit(new SwitchRunnable(config2, session2, sink), new FallbackAction(1));
                return "Init GlRenderer";
            case 16:
                CameraProviderState providerState = (CameraProviderState) this.target;
                CameraBootstrap bootstrap2 = (CameraBootstrap) this.payload;
                Intrinsics.requireParam(providerState, "this$0");
                // Holding providerState.lock means concurrent calls on the same provider state set
                // up their chains one at a time.
                synchronized (providerState.lock) {
                    ChainedResult initial = ChainedResult.from(ImmediateResult.EMPTY);
                    BackPressAdapter adapter = new BackPressAdapter(2, bootstrap2);
                    DispatchHandler handler = new DispatchHandler(28, adapter);
                    HandlerExecutor mainExecutor = Coroutines.mainExecutor();
                    initial.getClass();
                    // Starts from an already-completed empty result and chains the DispatchHandler
                    // on the main executor. Once the chain is done, a CallbackRunner with a
                    // TaggedWrapper over sink and the bootstrap runs, also on the main executor.
                    ChainedResult chained = ConfigStore.chain(initial, handler, mainExecutor);
                    TaggedWrapper wrapper = new TaggedWrapper(sink, bootstrap2, 21);
                    HandlerExecutor callbackExecutor = Coroutines.mainExecutor();
                    chained.whenDone(new CallbackRunner(chained, wrapper, 0), callbackExecutor);
                }
                return "ProcessCameraProvider-initializeCameraX";
            default:
                // The default kind supplies payload's Surface to the texture surface's request on
                // the main executor, with a ResultForwarder wrapping sink as the callback.
                TextureViewSurface textureSurface = (TextureViewSurface) this.target;
                textureSurface.getClass();
                Logger2.debug("TextureViewImpl", "Surface set on Preview.");
                SurfaceHandoff request = textureSurface.request;
                HandlerExecutor surfaceExecutor = Coroutines.mainExecutor();
                ResultForwarder forwarder = new ResultForwarder(2, sink);
                Surface surface = (Surface) this.payload;
                request.supplySurface(surface, surfaceExecutor, forwarder);
                return "provideSurface[request=" + textureSurface.request + " surface=" + surface + "]";
        }
    }
}
