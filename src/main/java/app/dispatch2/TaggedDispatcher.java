package app.dispatch2;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import contentinfo.ClipDataBuilders;
import app.dispatch.TypedHolder;
*/

import app.account.UiActionLambda;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import analytics.AnalyticsSession;
import analytics.AppLogger;
import analytics.EventRecorder;
import analytics.EventSink;
import analytics.EventTracker;
import analytics.SessionState;
import analytics.SessionTracker;
*/

import kotlin.NoWhenBranchMatchedException;

import com.lxj.xpopup.core.PopupInfo;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import scale.ScaleConfig;

import camera2.QuirkSource;

import camera.QuirkHolder;

import viewcompat.ActionRunner;
import viewcompat.ContentInfoWrapper;
import viewcompat.ViewHelpers;

import accessibility.ViewCallback;

import renderer.DescriptorRenderer;
import renderer.DescriptorRendererModifier;
import renderer.RendererFunctions;
import renderer.RendererOptions;
import renderer.RenderingPolicy;
import renderer.SupertypeRenderer;

import tasks.CompletionListener;
import tasks.CompletionSource;
import tasks.ResultConsumer;
import tasks.TaskHandler;
*/

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import futures.Futures;
import futures.ValueSource;

import video.FrameListener;
import video.FrameRunnable;
import video.PreviewSurfaceController;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import toggle.ToggleCallback;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import observers.ErrorHandler;

import nativeloader.DrawOp;

import notification.Notifier;

import results.ResultCallback;

import reflect.KProperty;
*/

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import descriptors.AccessorBase;
import descriptors.CallableDescriptor;
*/
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import descriptors.ClassOwner;
import descriptors.ConstructorBase;
import descriptors.DeclarationContainer;
import descriptors.DeclarationVisitor;
import descriptors.Modality;
import descriptors.PropertyDescriptor;
import descriptors.TypeAliasDescriptor;
import descriptors.Visibility;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import app.descriptors.AbstractPackageFragmentDescriptor;
import descriptorsimpl.AbstractTypeAliasDescriptor;
import descriptorsimpl.ClassDescriptor;
import descriptorsimpl.ConstructorDescriptor;
import descriptorsimpl.FunctionDescriptorImpl;
import descriptorsimpl.ModuleDescriptor;
import descriptorsimpl.PackageViewDescriptor;
import descriptorsimpl.PropertyAccessorDescriptor;
import descriptorsimpl.PropertyDescriptorImpl;
import descriptorsimpl.PropertyGetterDescriptor;
import descriptorsimpl.PropertySetterDescriptor;
import descriptorsimpl.ReceiverParameterDescriptor;
import descriptorsimpl.TypeParameterDescriptor;
import app.descriptors.ValueParameterDescriptorImpl;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import names.FqName;
import names.Name;
import names.SpecialNames;

import builtins.BuiltinNames;
import builtins.BuiltinsUtils;

import resolve.DescriptorUtils;

import serialization.DeserializedTypeAliasDescriptor;

import naming.NameSegments;

import collections.CollectionFormatting;
*/

import callbacks.SocialActionCallback;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import wallet.PointsWalletLoader;
*/
import app.suppliers.PointsDetailsRequest;
import app.suppliers.PointsWalletViewModel;
import app.suppliers.PointsWalletViewModelCallback;

import app.ui.popup.ProSubscriptionSuccessPopup;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import concurrent.ListenableFuture;

import mapping.ValueMapper;

import app.telemetry.TelemetryServiceClient;
import app.telemetry.TelemetryServiceProxy;

import parcels.ParcelCodec;

import functional.Acceptor;
*/

import app.util.Logger2;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import time.Clock;
*/

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityManager;
import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.Surface;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.bridevan.zentarex.common.bean.ActionType;
import com.bridevan.zentarex.common.bean.PageInfoBean;
import com.bridevan.zentarex.databinding.ActivityRechargeBinding;
import com.bridevan.zentarex.databinding.FragmentFollowingBinding;
import com.bridevan.zentarex.ui.mine.account.RechargeActivity;
import com.bridevan.zentarex.ui.mine.wallet.PointsWalletActivity;
import com.bridevan.zentarex.ui.trending.FollowingFragment;
import com.bridevan.zentarex.widget.SocialActionBarView;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * One object stands in for many unrelated callback interfaces. kind records the tag it was built
 * with, and target holds the object that each method casts to the type it expects. Calling a
 * method on an instance built for a different tag fails with ClassCastException, so an instance
 * may only be handed to the interfaces that match its target.
 */
public final class TaggedDispatcher implements TrailingLoadStateAdapter.OnTrailingListener {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        TaskHandler, CompletionListener, TrailingLoadStateAdapter.OnTrailingListener, ValueSource, ViewCallback, FrameListener, ToggleCallback,
        ErrorHandler, Notifier {
*/

    public static volatile TaggedDispatcher instance;

    /**
     * Only refreshPage, refreshPageAgain, dismissView and isRefreshEnabled branch on kind. Every
     * other method relies on the caller pairing it with a matching target.
     */
    public final int kind;
    public Object target;

    public TaggedDispatcher(int tag, Object target) {
        this.kind = tag;
        this.target = target;
    }

    /**
     * A null activity is rejected with NullPointerException before any field is set.
     */
    public TaggedDispatcher(SignInHubActivity activity) {
        this.kind = 16;
        Objects.requireNonNull(activity);
        this.target = activity;
    }

    /**
     * Tags 3, 7, 14 and 20 each build their own target. Tag 25 leaves target null, and any other
     * tag gets an empty HashSet.
     */
    public TaggedDispatcher(int tag) {
        this.kind = tag;
        switch (tag) {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 3:
                this.target = new ScaleConfig(5, 1.0f, false);
                return;
            case 7:
                this.target = (ExtraSupportedSurfaceCombinationsQuirk) QuirkSource.instance.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                return;
*/
            // A count of one means the first of signal, onComplete or onFailure releases all
            // waiters. Later calls have no further effect.
            case 14:
                this.target = new CountDownLatch(1);
                return;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 20:
                this.target = (LargeJpegImageQuirk) QuirkHolder.instance.get(LargeJpegImageQuirk.class);
                return;
*/
            case 25:
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * Tag 8 wraps a ContentInfo builder. setFlags, setUri and applyExtras must run before
     * buildContentInfo for their values to be included. ContentInfo exists only from API level 31,
     * so these paths need that level.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public TaggedDispatcher(ClipData clip, int flags) {
        this.kind = 8;
        this.target = ClipDataBuilders.newBuilder(clip, flags);
    }
*/

    /**
     * The manifest holds one version byte that must be 1, then a big-endian int count, then count
     * pairs of modified-UTF-8 strings. A count of zero gives an empty array, a negative count
     * throws, and a truncated file surfaces as an IOException from the read calls.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public static final TaggedDispatcher readDsoManifest(RandomAccessFile file) throws IOException {
        byte num = file.readByte();
        if(((int)num) != 1) {
            throw new RuntimeException("wrong dso manifest version");
        }

        int count = file.readInt();
        if(count < 0) {
            throw new RuntimeException("illegal number of shared libraries");
        }

        DrawOp[] libraries = new DrawOp[count];
        for(int i = 0; i < count; ++i) {
            libraries[i] = new DrawOp(file.readUTF(), file.readUTF());
        }

        return new TaggedDispatcher(24, libraries);
    }
*/

    /**
     * The collection is always reported as non-hierarchical. The instance is built with tag 9.
     */
    public static TaggedDispatcher obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        return new TaggedDispatcher(9, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    /**
     * Response code 0 is BillingClient's OK. Only the failure path clears purchasing and
     * re-enables the subscribe button; on success both stay as they are.
     */
    public void handleBillingResult(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int code = billingResult.getResponseCode();
        RechargeActivity activity = (RechargeActivity) this.target;
        if(code == 0) {
            activity.showToast(activity.getString(2131886692));

            UiActionLambda onDismiss = new UiActionLambda(0, activity);
            PopupInfo options = new PopupInfo();
            Boolean trueValue = Boolean.TRUE;
            Boolean falseValue = Boolean.FALSE;
            options.atView = null;
            options.watchView = null;
            options.hasBlurBg = falseValue;
            options.popupCallback = null;
            options.offsetX = 0;
            options.enableDrag = true;
            options.animationDuration = -1;
            options.showAnimation = true;
            options.autoDismiss = trueValue;
            options.autoOpenSoftInput = falseValue;
            options.dismissOnTouchOutside = trueValue;
            options.dismissOnBackPressed = trueValue;
            ProSubscriptionSuccessPopup popup = new ProSubscriptionSuccessPopup(activity);
            popup.setOnDismissListener(onDismiss);
            popup.popupInfo = options;
            popup.show();
            return;
        }

        String message = billingResult.getDebugMessage();
        // A missing debug message falls back to a fixed text, so the toast is never empty.
        activity.showToast(message == null ? "Acknowledge failed" : message);
        activity.purchasing = false;
        ((ActivityRechargeBinding) activity.getBinding()).subscribeLlRechargeAct.setEnabled(true);
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public Object visitReceiverParameter(ReceiverParameterDescriptor parameter, Object context) {
        StringBuilder sb = (StringBuilder) context;
        Intrinsics.checkNotNullParameter(parameter, "descriptor");
        sb.append(parameter.getName());
        return Unit.INSTANCE;
    }
*/

    public void dispatchAction(SocialActionBarView view, ActionType actionType, boolean clicked) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(actionType, "type");
        Boolean selected = clicked;
        ((SocialActionCallback)this.target).onAction(view, actionType, selected);
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public void renderFunction(CallableDescriptor descriptor, StringBuilder builder) {
        DescriptorRenderer renderer = (DescriptorRenderer) this.target;
        boolean startFromName = renderer.getStartFromName();
        RendererOptions opts = renderer.options;
        // startFromName skips everything before the name: keyword, modifiers, type parameters and
        // receiver. startFromDeclarationKeyword skips only annotations and modifiers, so "fun" is
        // still written.
        if(!startFromName) {
            KProperty[] props = RendererOptions.delegatedProperties;
            // Each option is read through its delegate, with the KProperty taken from a fixed
            // index in delegatedProperties. That index has to match the option being read.
            KProperty keywordProp = props[5];
            if (!(Boolean) opts.startFromDeclarationKeyword.getValue(keywordProp, opts)) {
                List contextReceivers = descriptor.getContextReceiverParameters();
                Intrinsics.checkNotNullExpressionValue(contextReceivers, "getContextReceiverParameters(...)");
                renderer.renderContextReceivers(builder, contextReceivers);
                renderer.renderAnnotations(builder, descriptor, null);
                Visibility visibility = descriptor.getVisibility();
                Intrinsics.checkNotNullExpressionValue(visibility, "getVisibility(...)");
                renderer.renderVisibility(visibility, builder);
                renderer.renderModalityForCallable(descriptor, builder);
                KProperty modifiersProp = props[44];
                if ((Boolean) opts.includeAdditionalModifiers.getValue(modifiersProp, opts)) {
                    renderer.renderMemberModifiers(descriptor, builder);
                }

                renderer.renderOverride(descriptor, builder);
                KProperty additionalProp = props[44];
                if ((Boolean) opts.includeAdditionalModifiers.getValue(additionalProp, opts)) {
                    boolean isOperator = descriptor.isOperator();
                    boolean infix = false;
                    boolean operator;
                    // A modifier inherited from an overridden function is only repeated when modifiers are always rendered.
                    operatorCheck: {
                        if (isOperator) {
                            Collection overridden = descriptor.getOverriddenDescriptors();
                            Intrinsics.checkNotNullExpressionValue(overridden, "getOverriddenDescriptors(...)");
                            overriddenOperator: {
                                // operator is written when the function is an operator and either
                                // nothing it overrides is one or alwaysRenderModifiers is on. An
                                // empty overridden list counts as nothing.
                                if (!overridden.isEmpty()) {
                                    Iterator iterator = overridden.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break overriddenOperator;
                                        }
                                    } while (!((CallableDescriptor) iterator.next()).isOperator());
                                    KProperty alwaysProp = RendererOptions.delegatedProperties[39];
                                    if (!(Boolean) opts.alwaysRenderModifiers.getValue(alwaysProp, opts)) {
                                        operator = false;
                                        break operatorCheck;
                                    }
                                }
                            }
                            operator = true;
                        } else {
                            operator = false;
                        }
                    }
                    infixCheck: {
                        // The infix rule mirrors the operator rule above.
                        if (descriptor.isInfix()) {
                            Collection overridden = descriptor.getOverriddenDescriptors();
                            Intrinsics.checkNotNullExpressionValue(overridden, "getOverriddenDescriptors(...)");
                            overriddenInfix: {
                                if (!overridden.isEmpty()) {
                                    Iterator iterator = overridden.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break overriddenInfix;
                                        }
                                    } while (!((CallableDescriptor) iterator.next()).isInfix());
                                    KProperty alwaysProp = RendererOptions.delegatedProperties[39];
                                    if (!(Boolean) opts.alwaysRenderModifiers.getValue(alwaysProp, opts)) {
                                        break infixCheck;
                                    }
                                }
                            }
                            infix = true;
                        }
                    }
                    // Modifiers are written in a fixed order: tailrec, suspend, inline, infix,
                    // operator.
                    renderer.renderModifier(builder, descriptor.isTailrec(), "tailrec");
                    renderer.renderModifier(builder, descriptor.isSuspend(), "suspend");
                    renderer.renderModifier(builder, descriptor.isInline(), "inline");
                    renderer.renderModifier(builder, infix, "infix");
                    renderer.renderModifier(builder, operator, "operator");
                } else {
                    // With additional modifiers off, suspend is the only modifier written.
                    renderer.renderModifier(builder, descriptor.isSuspend(), "suspend");
                }

                renderer.renderMemberKind(descriptor, builder);
                if (renderer.getVerbose()) {
                    if (descriptor.isHiddenToOvercomeSignatureClash()) {
*/
// (left out, continued: these lines write "*/" inside strings, which would end a block comment, so a text block holds them)
private static final String LEFT_OUT_TEXT = """
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }

                    if (descriptor.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
""";
/* (left out, continued)
                    }
                }
            }

            builder.append(renderer.renderKeyword("fun"));
            builder.append(" ");
            List typeParameters = descriptor.getTypeParameters();
            Intrinsics.checkNotNullExpressionValue(typeParameters, "getTypeParameters(...)");
            renderer.renderTypeParameters(builder, typeParameters, true);
            renderer.renderReceiver(descriptor, builder);
        }

        renderer.renderName(descriptor, builder, true);
        List valueParameters = descriptor.getValueParameters();
        Intrinsics.checkNotNullExpressionValue(valueParameters, "getValueParameters(...)");
        renderer.renderValueParameters(builder, valueParameters, descriptor.hasSynthesizedParameterNames());
        renderer.renderReceiverAfterName(descriptor, builder);
        KotlinType returnType = descriptor.getReturnType();
        KProperty[] delegated = RendererOptions.delegatedProperties;
        KProperty withoutReturnProp = delegated[10];
        // Nothing follows the parameters when withoutReturnType is on. Otherwise a Unit return
        // type is dropped only while unitReturnType is off, and a null return type always renders
        // as ": [NULL]".
        if(!(Boolean) opts.withoutReturnType.getValue(withoutReturnProp, opts)) {
            KProperty unitReturnProp = delegated[9];
            if(!(Boolean) opts.unitReturnType.getValue(unitReturnProp, opts) && returnType != null) {
                Name moduleName = BuiltinsUtils.moduleName;
                if(!BuiltinsUtils.isConstructedFromGivenClass(returnType, BuiltinNames.unit)) {
                    builder.append(": ");
                    builder.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
                }
            }
            else {
                builder.append(": ");
                builder.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
            }
        }

        List whereTypeParameters = descriptor.getTypeParameters();
        Intrinsics.checkNotNullExpressionValue(whereTypeParameters, "getTypeParameters(...)");
        renderer.renderWhereSuffix(builder, whereTypeParameters);
    }

    public void renderAccessor(AccessorBase accessor, StringBuilder builder, String name) {
        DescriptorRenderer renderer = (DescriptorRenderer) this.target;
        RendererOptions opts = renderer.options;
        KProperty prop = RendererOptions.delegatedProperties[32];
        Object val = opts.propertyAccessorRenderingPolicy.getValue(prop, opts);
        // This depends on the declaration order of RenderingPolicy. Ordinal 0 writes the kind
        // followed by " for " and the property, 1 renders the accessor as a function, 2 writes
        // nothing, and any other ordinal throws.
        switch(((RenderingPolicy)val).ordinal()) {
            case 0: {
                renderer.renderMemberModifiers(accessor, builder);
                builder.append(name.concat(" for "));
                PropertyDescriptor corresponding = ((PropertyAccessorDescriptor)accessor).getCorrespondingProperty();
                Intrinsics.checkNotNullExpressionValue(corresponding, "getCorrespondingProperty(...)");
                DescriptorRenderer.renderProperty(renderer, corresponding, builder);
                break;
            }
            case 1: {
                this.renderFunction(accessor, builder);
                break;
            }
            case 2: {
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
*/

    /**
     * Acts only when the session has expired. It always marks a new session as pending but starts
     * it at once only when the process is in the foreground.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public void checkForeground() {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorkerThread();

        AnalyticsSession session = (AnalyticsSession) tracker.target;
        SessionState state = session.state;
        AnalyticsSession.ensureStateInitialized(state);

        Clock clock = session.clock;
        // getClass() serves as a null check on clock. The time itself is read from
        // System.currentTimeMillis, not from the clock.
        clock.getClass();

        if(state.isSessionExpired(System.currentTimeMillis())) {
            SessionState state2 = session.state;
            AnalyticsSession.ensureStateInitialized(state2);
            state2.newSessionFlag.set(true);

            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. Any other importance leaves the
            // session pending for updateSession.
            if (processInfo.importance == 100) {
                AppLogger logger = session.logger;
                AnalyticsSession.ensureLoggerInitialized(logger);
                EventSink fallback = logger.verboseLog;
                fallback.log("Detected application was in foreground");

                clock.getClass();
                long now = System.currentTimeMillis();
                this.startSession(now);
            }
        }
    }

    public void logEvent(int typeIndex, String id, List dataList, boolean enabled, boolean exists) {
        EventSink sink;
        // typeIndex selects the log level; the flags pick one of its variants
        int kind = typeIndex - 1;
        switch(kind) {
            case 0: {
                AppLogger logger5 = ((AnalyticsSession)((EventTracker)this.target).target).logger;
                AnalyticsSession.ensureLoggerInitialized(logger5);
                sink = logger5.debugLog;
                break;
            }
            case 1: {
                if(enabled) {
                    AppLogger logger6 = ((AnalyticsSession)((EventTracker)this.target).target).logger;
                    AnalyticsSession.ensureLoggerInitialized(logger6);
                    sink = logger6.errorServiceLog;
                    break;
                }
                else {
                    if(exists) {
                        AppLogger logger7 = ((AnalyticsSession) ((EventTracker) this.target).target).logger;
                        AnalyticsSession.ensureLoggerInitialized(logger7);
                        sink = logger7.errorInternalLog;
                        break;
                    }
                    else {
                        AppLogger logger8 = ((AnalyticsSession) ((EventTracker) this.target).target).logger;
                        AnalyticsSession.ensureLoggerInitialized(logger8);
                        sink = logger8.errorLog;
                        break;
                    }
                }
            }
            case 3: {
                AppLogger logger4 = ((AnalyticsSession)((EventTracker)this.target).target).logger;
                AnalyticsSession.ensureLoggerInitialized(logger4);
                sink = logger4.verboseLog;
                break;
            }
            case 4: {
                if(enabled) {
                    AppLogger logger = ((AnalyticsSession)((EventTracker)this.target).target).logger;
                    AnalyticsSession.ensureLoggerInitialized(logger);
                    sink = logger.warningServiceLog;
                }
                else {
                    if(exists) {
                        AppLogger logger2 = ((AnalyticsSession) ((EventTracker) this.target).target).logger;
                        AnalyticsSession.ensureLoggerInitialized(logger2);
                        sink = logger2.warningInternalLog;
                    }
                    else {
                        AppLogger logger3 = ((AnalyticsSession) ((EventTracker) this.target).target).logger;
                        AnalyticsSession.ensureLoggerInitialized(logger3);
                        sink = logger3.warningLog;
                    }
                }

                break;
            }
            default: {
                AppLogger logger = ((AnalyticsSession)((EventTracker)this.target).target).logger;
                AnalyticsSession.ensureLoggerInitialized(logger);
                sink = logger.infoLog;
                break;
            }
        }

        // Only one to three items are forwarded. An empty list or one with more than three items
        // logs the id alone and drops the data. logOne takes the data before the id, unlike the
        // other overloads.
        switch(dataList.size()) {
            case 1: {
                sink.logOne(dataList.get(0), id);
                break;
            }
            case 2: {
                sink.logTwo(id, dataList.get(0), dataList.get(1));
                break;
            }
            case 3: {
                sink.logThree(id, dataList.get(0), dataList.get(1), dataList.get(2));
                break;
            }
            default: {
                sink.log(id);
            }
        }
    }
*/

    @Override
    public void onLoad() {
        // Tag 10 reloads the points wallet from its current page info. Every other tag is assumed
        // to wrap the following fragment.
        switch(this.kind) {
            case 10: {
                PointsWalletActivity activity = (PointsWalletActivity)this.target;
                int initialValue = PointsWalletActivity.INITIAL_VALUE;
                PointsWalletViewModel viewModel = activity.getViewModel();
                PageInfoBean pageInfoBean = activity.getPageInfo();
                Intrinsics.checkNotNullParameter(pageInfoBean, "pageInfo");
                viewModel.launchCancellable(pageInfoBean.isFirstPage(), new PointsDetailsRequest(viewModel, pageInfoBean, null),
                        new PointsWalletViewModelCallback(viewModel, 2), new PointsWalletViewModelCallback(viewModel, 3));
                return;
            }
            default: {
                FollowingFragment fragment = (FollowingFragment)this.target;
                fragment.getViewModel().loadFollowing(fragment.getRecommendPageInfo());
            }
        }
    }

    /**
     * Expiry is tested against the state as it was before lastActivityTime is overwritten with
     * now. Swapping these two steps would change what isSessionExpired sees.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public void updateSession(long now) {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();

        AnalyticsSession session = (AnalyticsSession) tracker.target;
        SessionState state = session.state;
        AnalyticsSession.ensureStateInitialized(state);
        boolean expired = state.isSessionExpired(now);
        SessionState current = session.state;
        if (expired) {
            AnalyticsSession.ensureStateInitialized(current);
            current.newSessionFlag.set(true);
            session.getSessionManager().onSessionTimeout();
        }

        AnalyticsSession.ensureStateInitialized(current);
        current.lastActivityTime.set(now);

        // The flag may also have been set earlier by checkForeground while the app was not in the
        // foreground. The pending session then starts on the next activity.
        if (current.newSessionFlag.get()) {
            this.startSession(now);
        }
    }

*/
    /**
     * Does nothing while the session is disabled. In that case newSessionFlag is not cleared
     * either, so the next updateSession tries again.
     */
/* (left out, continued)
    public void startSession(long timestamp) {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorkerThread();

        AnalyticsSession session = (AnalyticsSession) tracker.target;
        if (session.isEnabled()) {
            SessionState state = session.state;
            AnalyticsSession.ensureStateInitialized(state);
            state.lastActivityTime.set(timestamp);

            Clock clock = session.clock;
            clock.getClass();
            // This is time since boot and is used only for the log line. The session itself is
            // keyed by the wall-clock timestamp.
            Long now = SystemClock.elapsedRealtime();

            AppLogger logger = session.logger;
            AnalyticsSession.ensureLoggerInitialized(logger);
            EventSink fallback = logger.verboseLog;
            fallback.logOne(now, "Session started, time");

            // The session id is the start time in whole seconds, so a timestamp of 12,345,678 ms
            // gives id 12,345.
            long sessionId = timestamp / 1000L;
            Long sessionNumber = sessionId;

            EventRecorder recorder = session.recorder;
            AnalyticsSession.ensureRecorderInitialized(recorder);
            // The "_sid" user property is recorded before the id is stored in state. The flag is
            // cleared before the "_s" event is sent.
            recorder.recordUserProperty(timestamp, sessionNumber, "auto", "_sid");

            AnalyticsSession.ensureStateInitialized(state);
            state.sessionId.set(sessionId);

            state.newSessionFlag.set(false);

            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);

            AnalyticsSession.ensureRecorderInitialized(recorder);
            recorder.recordEvent(timestamp, bundle, "auto", "_s");

            String referrer = state.referrer.get();
            // TextUtils.isEmpty treats null and "" alike, so the referrer event is sent only when
            // a referrer is stored. The stored referrer is left in place.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);

                AnalyticsSession.ensureRecorderInitialized(recorder);
                recorder.recordEvent(timestamp, referrerBundle, "auto", "_ssr");
            }
        }
    }
*/

    @Override
    public void onFailRetry() {
        switch(this.kind) {
            case 10: {
                PointsWalletActivity activity = (PointsWalletActivity)this.target;
                int initialValue = PointsWalletActivity.INITIAL_VALUE;
                PointsWalletViewModel viewModel = activity.getViewModel();
                PageInfoBean pageInfoBean = activity.getPageInfo();
                Intrinsics.checkNotNullParameter(pageInfoBean, "pageInfo");
                viewModel.launchCancellable(pageInfoBean.isFirstPage(), new PointsDetailsRequest(viewModel, pageInfoBean, null),
                        new PointsWalletViewModelCallback(viewModel, 2), new PointsWalletViewModelCallback(viewModel, 3));
                return;
            }
            default: {
                FollowingFragment fragment = (FollowingFragment)this.target;
                fragment.getViewModel().loadFollowing(fragment.getRecommendPageInfo());
            }
        }
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public ContentInfoWrapper buildContentInfo() {
        ContentInfo.Builder builder = (ContentInfo.Builder) this.target;
        return new ContentInfoWrapper(new TypedHolder(builder.build()));
    }

    @Override
    public void accept(Object client, Object completion) {
        try {
            TelemetryServiceClient serviceClient = (TelemetryServiceClient) client;
            CompletionSource source = (CompletionSource) completion;
            TelemetryServiceProxy proxy = (TelemetryServiceProxy) serviceClient.getService();
            Parcel parcel = Parcel.obtain();
            // The parcel layout is the interface token, then a presence int, then the data only
            // when the int is 1. A null target sends 0 with nothing after it.
            parcel.writeInterfaceToken(proxy.descriptor);
            int marker = ParcelCodec.marker;
            TelemetryData data = (TelemetryData) this.target;
            if(data == null) {
                parcel.writeInt(0);
            }
            else {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            }

            try {
                // Transaction code 1 is sent with IBinder.FLAG_ONEWAY, so no reply parcel is used
                // and the call does not wait for the remote side.
                proxy.remote.transact(1, parcel, null, 1);
            }
            finally {
                // The parcel is recycled even when transact throws.
                parcel.recycle();
            }

            // The result is set only after transact returns. On failure the completion is never
            // set.
            source.setResult(null);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ListenableFuture apply(Object obj) {
        // The mapper runs on the calling thread. An exception from it propagates directly instead
        // of producing a failed future.
        ValueMapper mapper = (ValueMapper)this.target;
        Object value = mapper.apply(obj);
        return Futures.immediateFuture(value);
    }

    @Override
    public Object visitFunction(CallableDescriptor function, Object ctx) {
        this.renderFunction(function, (StringBuilder)ctx);
        return Unit.INSTANCE;
    }

    @Override
    public void signal(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public Object visitConstructor(ConstructorDescriptor ctor, Object context) {
        StringBuilder builder = (StringBuilder) context;
        DescriptorRenderer renderer = (DescriptorRenderer) this.target;
        renderer.getClass();
        renderer.renderAnnotations(builder, ctor, null);
        RendererOptions opts = renderer.options;
        KProperty[] props = RendererOptions.delegatedProperties;
        boolean visibilityRendered;
        // For a sealed class the constructor's visibility is written only when
        // renderDefaultVisibility is on.
        if((Boolean) opts.renderDefaultVisibility.getValue(props[13], opts) || ctor.getConstructedClass().getModality() != Modality.SEALED) {
            Visibility viz = ctor.getVisibility();
            Intrinsics.checkNotNullExpressionValue(viz, "getVisibility(...)");
            visibilityRendered = renderer.renderVisibility(viz, builder);
        }
        else {
            visibilityRendered = false;
        }
        renderer.renderMemberKind(ctor, builder);
        boolean keywordAlways = (Boolean) opts.renderConstructorKeyword.getValue(props[40], opts);
        boolean isPrimary = ctor.isPrimary;
        // The "constructor" keyword is omitted only for a primary constructor when the option does
        // not force it and no visibility was written.
        boolean keywordRendered = !(!keywordAlways && isPrimary && !visibilityRendered);
        if(keywordRendered) {
            builder.append(renderer.renderKeyword("constructor"));
        }

        DeclarationContainer container = ctor.getContainingDeclaration();
        Intrinsics.checkNotNullExpressionValue(container, "getContainingDeclaration(...)");
        if((Boolean) opts.secondaryConstructorsAsPrimary.getValue(props[25], opts)) {
            if(keywordRendered) {
                builder.append(" ");
            }
            renderer.renderName(container, builder, true);
            renderer.renderTypeParameters(builder, ctor.getTypeParameters(), false);
        }

        List valueParameters = ctor.getValueParameters();
        Intrinsics.checkNotNullExpressionValue(valueParameters, "getValueParameters(...)");
        renderer.renderValueParameters(builder, valueParameters, ctor.hasSynthesizedParameterNames());
        // For a secondary constructor, ": this(...)" lists the primary constructor's parameters
        // that have neither a default value nor vararg. If none qualify, nothing is appended.
        if ((Boolean) opts.renderConstructorDelegation.getValue(props[15], opts) && !isPrimary) {
            ConstructorDescriptor primaryConstructor = container.getUnsubstitutedPrimaryConstructor();
            if (primaryConstructor != null) {
                Iterable iterable = ((FunctionDescriptorImpl) primaryConstructor).getValueParameters();
                Intrinsics.checkNotNullExpressionValue(iterable, "getValueParameters(...)");
                ArrayList distilled = new ArrayList<>();
                for (Object element : iterable) {
                    ValueParameterDescriptorImpl param = (ValueParameterDescriptorImpl) element;
                    if (!param.declaresDefaultValue() && param.varargElementType == null) {
                        distilled.add(element);
                    }
                }

                if (!distilled.isEmpty()) {
                    builder.append(" : ");
                    builder.append(renderer.renderKeyword("this"));
                    builder.append(CollectionFormatting.joinToString(distilled, ", ", "(", ")", RendererFunctions.emptyStringTransform, 24));
                }
            }
        }

        KProperty flag = RendererOptions.delegatedProperties[25];
        if ((Boolean) opts.secondaryConstructorsAsPrimary.getValue(flag, opts)) {
            renderer.renderWhereSuffix(builder, ctor.getTypeParameters());
        }

        return Unit.INSTANCE;
    }

    @Override
    public Object visitTypeAlias(AbstractTypeAliasDescriptor alias, Object context) {
        StringBuilder builder = (StringBuilder) context;
        DescriptorRenderer renderer = (DescriptorRenderer) this.target;
        renderer.getClass();
        renderer.renderAnnotations(builder, alias, null);
        Visibility visibility = alias.visibility;
        Intrinsics.checkNotNullExpressionValue(visibility, "getVisibility(...)");
        renderer.renderVisibility(visibility, builder);
        renderer.renderMemberModifiers(alias, builder);
        builder.append(renderer.renderKeyword("typealias"));
        builder.append(" ");
        renderer.renderName(alias, builder, true);
        List typeParams = alias.getDeclaredTypeParameters();
        renderer.renderTypeParameters(builder, typeParams, false);
        renderer.renderCapturedTypeParametersIfRequired(alias, builder);
        StringBuilder assignment = builder.append(" = ");
        // Only deserialized type aliases are supported here; any other subclass throws
        // ClassCastException.
        KotlinType underlyingType = ((DeserializedTypeAliasDescriptor) alias).getUnderlyingType();
        String text = renderer.renderType(underlyingType);
        assignment.append(text);
        return Unit.INSTANCE;
    }

    @Override
    public Object visitSetter(PropertySetterDescriptor setter, Object context) {
        this.renderAccessor(setter, (StringBuilder) context, "setter");
        return Unit.INSTANCE;
    }

    @Override
    public void markFrameRendered() {
        // Nothing happens until an output surface exists. renderedFirstFrame is set even when no
        // handler is available to deliver the event.
        PreviewSurfaceController controller = (PreviewSurfaceController) this.target;
        Surface surface = controller.outputSurface;
        if (surface != null) {
            Handler handler = controller.eventDispatcher.handler;
            if (handler != null) {
                // The timestamp is taken at post time, not when the runnable executes.
                handler.post(new FrameRunnable(controller.eventDispatcher, surface, SystemClock.elapsedRealtime()));
            }

            controller.renderedFirstFrame = true;
        }
    }

    @Override
    public boolean dismissView(View view) {
        switch(this.kind) {
            case 19: {
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
                if(behavior.canSwipeDismissView(view)) {
                    WeakHashMap viewMap = ViewHelpers.viewMap;
                    // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL.
                    boolean rtl = view.getLayoutDirection() == 1 ? true : false;
                    int state = behavior.swipeDirection;
                    // swipeDirection 0 under RTL or 1 under LTR slides the view left by its width;
                    // every other combination slides it right. Alpha 0 keeps it hidden at its new
                    // position.
                    int direction = state == 0 && rtl || state == 1 && !rtl ? -view.getWidth() : view.getWidth();
                    view.offsetLeftAndRight(direction);
                    view.setAlpha(0f);
                    return true;
                }

                return false;
            }
            default: {
                DrawerLayout drawer = (DrawerLayout) this.target;
                // Lock mode 2 is DrawerLayout.LOCK_MODE_LOCKED_OPEN, so a drawer locked open is
                // never closed here. The close is animated.
                if(DrawerLayout.isDrawerOpen(view) && drawer.getDrawerLockMode(view) != 2) {
                    drawer.closeDrawer(view, true);
                    return true;
                }

                return false;
            }
        }
    }

    @Override
    public void applyExtras(Bundle extras) {
        ClipDataBuilders.setExtras((ContentInfo.Builder) this.target, extras);
    }

    @Override
    public void resetPending() {
        PreviewSurfaceController controller = (PreviewSurfaceController) this.target;
        if (controller.outputSurface != null) {
            controller.updateDroppedBufferCounters(0, 1);
        }
    }
*/

    @Override
    public boolean isAllowLoading() {
        switch(this.kind) {
            case 10: {
                return true;
            }
            default: {
                FollowingFragment fragment = (FollowingFragment)this.target;
                FragmentFollowingBinding binding = (FragmentFollowingBinding)fragment.getBinding();
                // Refresh is refused while the swipe layout is already refreshing. The wallet
                // page, tag 10, always allows it.
                return !binding.swipeRefreshFollowingFrag.isRefreshing();
            }
        }
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void onComplete() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public Object visitPackageFragment(AbstractPackageFragmentDescriptor fragment, Object ctx) {
        StringBuilder builder = (StringBuilder) ctx;
        DescriptorRenderer renderer = (DescriptorRenderer) this.target;
        renderer.getClass();
        builder.append(renderer.renderKeyword("package-fragment"));
        FqName fqName = fragment.packageInfo.fqName;
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // The root package renders as an empty name, and the length check then avoids a trailing
        // space.
        String nameString = renderer.renderFqName(NameSegments.segmentsOf(FqName.toUnsafe(fqName)));
        if (nameString.length() > 0) {
            builder.append(" ");
            builder.append(nameString);
        }

        if (renderer.options.getDebugMode()) {
            StringBuilder inBuilder = builder.append(" in ");
            renderer.renderName(fragment.getContainingDeclaration(), inBuilder, false);
        }

        return Unit.INSTANCE;
    }

    @Override
    public void consume(Object value) {
        ((Acceptor) this.target).accept(value);
    }

    @Override
    public Object visitPackageView(PackageViewDescriptor view, Object context) {
        StringBuilder builder = (StringBuilder) context;
        DescriptorRenderer renderer = (DescriptorRenderer) this.target;
        renderer.getClass();
        builder.append(renderer.renderKeyword("package"));
        FqName fqName = view.packageInfo.fqName;
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        String nameString = renderer.renderFqName(NameSegments.segmentsOf(FqName.toUnsafe(fqName)));
        if (nameString.length() > 0) {
            builder.append(" ");
            builder.append(nameString);
        }

        if(renderer.options.getDebugMode()) {
            StringBuilder contextBuilder = builder.append(" in context of ");
            renderer.renderName(view.module, contextBuilder, false);
        }

        return Unit.INSTANCE;
    }

*/
    /**
     * The error is only logged; it is neither rethrown nor passed to the target.
     */
/* (left out, continued)
    @Override
    public void onError(Throwable error) {
        Logger2.error("ObserverToConsumerAdapter", "Unexpected error in Observable", error);
    }

    @Override
    public Object visitTypeParameter(TypeParameterDescriptor parameter, Object context) {
        StringBuilder builder = (StringBuilder) context;
        ((DescriptorRenderer) this.target).renderTypeParameter(parameter, builder, true);
        return Unit.INSTANCE;
    }

    @Override
    public Object visitProperty(PropertyDescriptorImpl property, Object context) {
        StringBuilder builder = (StringBuilder) context;
        Intrinsics.checkNotNullParameter(property, "descriptor");
        DescriptorRenderer renderer = (DescriptorRenderer) this.target;
        DescriptorRenderer.renderProperty(renderer, property, builder);
        return Unit.INSTANCE;
    }

    @Override
    public void setUri(Uri uri) {
        ClipDataBuilders.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void onFailure(Exception error) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public Object visitModule(ModuleDescriptor module, Object context) {
        ((DescriptorRenderer) this.target).renderName(module, ((StringBuilder) context), true);
        return Unit.INSTANCE;
    }

    @Override
    public Object visitClass(ClassDescriptor clazz, Object context) {
        StringBuilder builder = (StringBuilder) context;
        DescriptorRenderer renderer = (DescriptorRenderer) this.target;
        renderer.getClass();
        // Enum entries skip visibility, type parameters, the primary constructor, supertypes and
        // the where suffix.
        boolean isEnumEntry = clazz.getKind() == ClassKind.ENUM_ENTRY ? true : false;
        if(!renderer.getStartFromName()) {
            List ctxReceivers = clazz.getContextReceivers();
            Intrinsics.checkNotNullExpressionValue(ctxReceivers, "getContextReceivers(...)");
            renderer.renderContextReceivers(builder, ctxReceivers);
            renderer.renderAnnotations(builder, clazz, null);
            if(!isEnumEntry) {
                Visibility visibility = clazz.getVisibility();
                Intrinsics.checkNotNullExpressionValue(visibility, "getVisibility(...)");
                renderer.renderVisibility(visibility, builder);
            }

            // Modality is left out for abstract interfaces and for final singletons, where it is
            // implied.
            if((clazz.getKind() != ClassKind.INTERFACE || clazz.getModality() != Modality.ABSTRACT) && (!clazz.getKind().isSingleton() || clazz.getModality() != Modality.FINAL)) {
                Modality modality = clazz.getModality();
                Intrinsics.checkNotNullExpressionValue(modality, "getModality(...)");
                renderer.renderModality(modality, builder, DescriptorRenderer.implicitModality(clazz));
            }

            renderer.renderMemberModifiers(clazz, builder);
            renderer.renderModifier(builder, renderer.getModifiers().contains(DescriptorRendererModifier.INNER) && clazz.isInner(), "inner");
            renderer.renderModifier(builder, renderer.getModifiers().contains(DescriptorRendererModifier.DATA) && clazz.isData(), "data");
            renderer.renderModifier(builder, renderer.getModifiers().contains(DescriptorRendererModifier.INLINE) && clazz.isInline(), "inline");
            renderer.renderModifier(builder, renderer.getModifiers().contains(DescriptorRendererModifier.VALUE) && clazz.isValue(), "value");
            renderer.renderModifier(builder, renderer.getModifiers().contains(DescriptorRendererModifier.FUN) && clazz.isFun(), "fun");
            String keyword;
            if(clazz instanceof TypeAliasDescriptor) {
                keyword = "typealias";
            }
            else if(clazz.isCompanionObject()) {
                keyword = "companion object";
            }
            else {
                // This depends on the declaration order of ClassKind. A kind beyond the six listed
                // throws.
                switch(clazz.getKind().ordinal()) {
                    case 0:
                        keyword = "class";
                        break;
                    case 1:
                        keyword = "interface";
                        break;
                    case 2:
                        keyword = "enum class";
                        break;
                    case 3:
                        keyword = "enum entry";
                        break;
                    case 4:
                        keyword = "annotation class";
                        break;
                    case 5:
                        keyword = "object";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            builder.append(renderer.renderKeyword(keyword));
        }

        boolean companion = DescriptorUtils.isCompanionObject(clazz);
        RendererOptions opts = renderer.options;
        if(!companion) {
            if(!renderer.getStartFromName()) {
                DescriptorRenderer.appendSpaceIfNeeded(builder);
            }

            renderer.renderName(clazz, builder, true);
        }
        else {
            KProperty prop = RendererOptions.delegatedProperties[31];
            if((Boolean) opts.renderCompanionObjectName.getValue(prop, opts)) {
                // With startFromName the keyword block above was skipped, so "companion object"
                // has to be written here.
                if(renderer.getStartFromName()) {
                    builder.append("companion object");
                }

                DescriptorRenderer.appendSpaceIfNeeded(builder);
                ClassOwner owner = clazz.getContainingDeclaration();
                if (owner != null) {
                    builder.append("of ");
                    Name name = owner.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    builder.append(renderer.renderSimpleName(name, false));
                }
            }

            // A companion object's own name is written only in verbose mode or when it has an
            // explicit name.
            if(renderer.getVerbose() || !Intrinsics.areEqual(clazz.getName(), SpecialNames.NO_NAME_PROVIDED)) {
                if(!renderer.getStartFromName()) {
                    DescriptorRenderer.appendSpaceIfNeeded(builder);
                }

                Name className = clazz.getName();
                Intrinsics.checkNotNullExpressionValue(className, "getName(...)");
                builder.append(renderer.renderSimpleName(className, true));
            }
        }

        if(!isEnumEntry) {
            List declaredTypeParams = clazz.getDeclaredTypeParameters();
            Intrinsics.checkNotNullExpressionValue(declaredTypeParams, "getDeclaredTypeParameters(...)");
            renderer.renderTypeParameters(builder, declaredTypeParams, false);
            renderer.renderCapturedTypeParametersIfRequired(clazz, builder);
            if(!clazz.getKind().isSingleton()) {
                KProperty prop = RendererOptions.delegatedProperties[7];
                if((Boolean) opts.classWithPrimaryConstructor.getValue(prop, opts)) {
                    ConstructorBase constructor = clazz.getUnsubstitutedPrimaryConstructor();
                    if(constructor != null) {
                        builder.append(" ");
                        renderer.renderAnnotations(builder, constructor, null);
                        FunctionDescriptorImpl function = (FunctionDescriptorImpl) constructor;
                        Visibility constructorVisibility = function.getVisibility();
                        Intrinsics.checkNotNullExpressionValue(constructorVisibility, "getVisibility(...)");
                        renderer.renderVisibility(constructorVisibility, builder);
                        builder.append(renderer.renderKeyword("constructor"));
                        List valueParams = function.getValueParameters();
                        Intrinsics.checkNotNullExpressionValue(valueParams, "getValueParameters(...)");
                        renderer.renderValueParameters(builder, valueParams, constructor.hasSynthesizedParameterNames());
                    }
                }
            }

            KProperty superClass = RendererOptions.delegatedProperties[22];
            if(!(Boolean) opts.withoutSuperTypes.getValue(superClass, opts) && !BuiltinsUtils.isNothing(clazz.getDefaultType())) {
                Collection supertypes = clazz.getTypeConstructor().getSupertypes();
                Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
                // Supertypes are omitted when there are none or when the only one is Any or Any?.
                if(!supertypes.isEmpty() && (supertypes.size() != 1 || !BuiltinsUtils.isAnyOrNullableAny((KotlinType) supertypes.iterator().next()))) {
                    DescriptorRenderer.appendSpaceIfNeeded(builder);
                    builder.append(": ");
                    CollectionFormatting.joinTo(supertypes, builder, ", ", null, null, new SupertypeRenderer(renderer, 1), 60);
                }
            }

            renderer.renderWhereSuffix(builder, declaredTypeParams);
        }

        return Unit.INSTANCE;
    }

    @Override
    public void setFlags(int flags) {
        ClipDataBuilders.setFlags((ContentInfo.Builder) this.target, flags);
    }

    @Override
    public Object visitGetter(PropertyGetterDescriptor getter, Object context) {
        this.renderAccessor(getter, (StringBuilder)context, "getter");
        return Unit.INSTANCE;
    }

*/
    /**
     * Returns how many leading bytes of imageBytes make up the JPEG. This is never more than
     * imageBytes.length.
     */
/* (left out, continued)
    public int findJpegEnd(byte[] imageBytes) {
        // Trimming applies only when the quirk is present and either the device matches one of the
        // quirk's listed cases or the image exceeds 10,000,000 bytes. In every other case the
        // whole array length comes back unchanged. Build.MODEL is upper-cased with Locale.US so
        // the model lookup does not depend on the device locale.
        if ((LargeJpegImageQuirk)this.target != null && // Quirk is active
                ("samsung".equalsIgnoreCase(Build.BRAND) && LargeJpegImageQuirk.SAMSUNG_DEVICE_MODELS.contains(Build.MODEL.toUpperCase(Locale.US)) || LargeJpegImageQuirk.isVivoProblematicDevice() || imageBytes.length > 10000000)) {

            // Walk the segments up to the start-of-scan marker (0xFFDA), then search for the end marker (0xFFD9).
            int markerIndex = 2;
            // The walk begins at index 2, just past the two-byte start-of-image marker of the JPEG
            // standard.
            int endIndex;
            while (true) {
                notFound: {
                    // Four bytes must remain so the marker pair and both length bytes can be read.
                    // A shorter tail ends the walk with endIndex -1, and the full array length is
                    // returned.
                    if (markerIndex + 4 <= imageBytes.length) {
                        byte marker = imageBytes[markerIndex];
                        // Any byte other than 0xFF where a marker is expected ends the walk the
                        // same way, so a malformed header never trims the data.
                        if (marker == -1) {
                            // The end-marker search starts at the scan segment's own length field,
                            // not past the segment. It scans every byte after the scan marker and
                            // stops at the first end-marker pair.
                            int subIndex = markerIndex + 2;
                            // The length is big-endian in the two bytes after the marker and
                            // counts those two bytes but not the marker itself. The next marker
                            // therefore sits at markerIndex + 2 + length: a length of 16 at index
                            // 2 moves the walk to index 20.
                            int segmentLength = ((imageBytes[subIndex] & 255) << 8) | (imageBytes[markerIndex + 3] & 255);
                            if (marker == -1 && imageBytes[markerIndex + 1] == -38) {
                                while (true) {
                                    endIndex = subIndex + 2;
                                    if (endIndex > imageBytes.length) {
                                        break notFound;
                                    }
                                    if (imageBytes[subIndex] == -1 && imageBytes[subIndex + 1] == -39) {
                                        break;
                                    }
                                    subIndex++;
                                }
                                break;
                            }

                            markerIndex += segmentLength + 2;
                            continue;
                        }
                    }
                }
                endIndex = -1;
                break;
            }

            // endIndex is the position just past the end marker, or -1 if it was not found.
            return (endIndex != -1) ? endIndex : imageBytes.length;
        } else {
            return imageBytes.length;
        }
    }

    @Override
    public Object visitValueParameter(ValueParameterDescriptorImpl valueParam, Object context) {
        StringBuilder builder = (StringBuilder) context;
        ((DescriptorRenderer) this.target).renderValueParameter(valueParam, true, builder, true);
        return Unit.INSTANCE;
    }
*/

    /**
     * The cast to T is erased at runtime, so the original throwable escapes as-is. The
     * RuntimeException return type lets callers write "throw sneakyThrow(x)"; the method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
