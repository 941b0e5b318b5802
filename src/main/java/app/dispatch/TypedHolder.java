package app.dispatch;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import analytics.core.ApiRepository;
import analytics.core.ConsentSource;
import analytics.core.DelegatingPlayer;
import analytics.core.DownloadListener;
*/
import app.util.Logger2;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import analytics.core.MeasurementRuntime;
import analytics.core.NullChecks;
import analytics.core.PersistedConfig;
import analytics.core.ResponseListener;
*/
import analytics.core.StorageViewAdapter;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import annotations.Annotations;

import viewcompat.ContentInfoSource;
import viewcompat.ViewCompat;
import viewcompat.WindowInsetsCompat;

import camera.MeasurementService;

import mediasource.LoadableSource;
import mediasource.PeriodCallback;
import mediasource.TrackGroupArray;

import mediaperiod.ChildPeriod;
import mediaperiod.CompositePeriod;
*/

import android.app.BroadcastOptions;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.activity.result.ActivityResult;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import app.chat3.ChatViewModel;
import app.descriptors.Classifier;
import app.descriptors.CopyBuilder;
import app.descriptors.DeclaredClass;
import app.descriptors.FunctionDescriptor;
import app.descriptors.PackageFragment;
import app.descriptors.PackageFragmentProvider;
import app.descriptors.ReceiverParameter;
import app.descriptors.ResultProcessor;
import app.descriptors.Visibility;
*/
import app.dispatch2.TaggedDispatcher;
import app.feed2.FeedViewModel;
import app.chat3.AgentViewModel;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import app.rentato.LazyJavaPackageFragmentProvider;
*/
import app.media.session.ToastUtil;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import app.sequences.ClassDescriptor;
import app.sequences.DescriptorResolver;
*/
import app.speech.OutputKind;
import app.speech.ResultReporter;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import bytes.ByteString;
import bytes.RopeByteString;

import collections.CollectionExtensions;
import collections.ListExtensions;

import compat.BroadcastCompat;

import concurrent.Completer;

import config.JsonConfig;

import deserialization.DeserializedPackageFragment;

import errors.ErrorListener;

import errortypes.ErrorFunction;

import graphicscompat.Insets;

import javapackage.JavaPackageScope;
import javapackage.LazyJavaPackageFragment;

import javasource.SourceKind;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import json.BillingBundle;
*/
import com.google.gson.JsonParseException;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import loading.LoadListener;

import lookup.LookupLocation;

import names.FqName;
import names.Name;
import names.ResultInfo;

import reflectjava.ReflectJavaClass;
*/

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import resource.ManagedResource;

import result.ResultCallback;

import scopes.MemberScope;
*/

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import text.StringHelper;
*/

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import com.google.android.gms.internal.measurement.W1_2;
*/
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigationrail.NavigationRailView;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.UploadFileResultData;
import com.bridevan.zentarex.databinding.ActivityAuthorBinding;
import com.bridevan.zentarex.databinding.ActivityUserinfoBinding;
import com.bridevan.zentarex.databinding.FragmentLocalBinding;
import com.bridevan.zentarex.ui.agent.ImageRecognitionActivity;
import com.bridevan.zentarex.ui.mine.account.UserInfoActivity;
import com.bridevan.zentarex.ui.search.SearchActivity;
import com.bridevan.zentarex.ui.trending.AuthorActivity;
import com.bridevan.zentarex.ui.trending.LocalFragment;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import mediacommon.TrackGroupKey;
*/

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;
import java.util.WeakHashMap;

// Multi-purpose holder: the kind tag selects which role this instance plays and how value is read.
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
public final class TypedHolder implements ResultCallback, PeriodCallback, DownloadListener, ResponseListener, RefreshListener, ContentInfoSource, LoadListener, ManagedResource, ErrorListener, DescriptorResolver, CopyBuilder, ViewUtils.OnApplyWindowInsetsListener, ResultReporter {
*/
public final class TypedHolder implements TrailingLoadStateAdapter.OnTrailingListener, ResultReporter {
    public final int kind;
    public final Object value;

    public TypedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Reads a quirk from another holder's feature list. Kind 19 looks up
     * IncorrectJpegMetadataQuirk, and every other kind looks up
     * CaptureSessionOnClosedNotCalledQuirk. The value is null when the list has no feature of
     * exactly that class.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public TypedHolder(TypedHolder extensions, int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                this.value = (IncorrectJpegMetadataQuirk) extensions.getFeatureOfClass(IncorrectJpegMetadataQuirk.class);
                break;
            default:
                this.value = (CaptureSessionOnClosedNotCalledQuirk) extensions.getFeatureOfClass(CaptureSessionOnClosedNotCalledQuirk.class);
                break;
        }
    }

    @Override
    public void s() {}

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) value;
    }
*/

    /**
     * The plane accessors are valid only when the value is an Image.Plane.
     */
    public int getPlaneRowStride() {
        return ((Image.Plane) this.value).getRowStride();
    }

    public int getPlanePixelStride() {
        return ((Image.Plane) this.value).getPixelStride();
    }

    public ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) this.value).getBuffer();
    }

    // This builder ignores every change and always builds the wrapped function.
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public FunctionDescriptor build() {
        // Every setter returns this without storing anything, so the result is always the wrapped
        // function, whatever was requested.
        return (ErrorFunction) value;
    }

    @Override
    public TypedHolder setSignatureChange() {
        return this;
    }

    @Override
    public TypedHolder setName(Name name) {
        return this;
    }

    @Override
    public TypedHolder setPreserveSourceElement() {
        return this;
    }

    @Override
    public TypedHolder setDropOriginalInContainingParts() {
        return this;
    }

    @Override
    public TypedHolder setHiddenToOvercomeSignatureClash() {
        return this;
    }

    @Override
    public TypedHolder setDispatchReceiverParameter(ReceiverParameter receiverParameter) {
        return this;
    }

    @Override
    public TypedHolder setVisibility(Visibility visibility) {
        return this;
    }

    @Override
    public TypedHolder setSubstitution(TypeSubstitution substitution) {
        return this;
    }

    @Override
    public TypedHolder setValueParameters(List parameters) {
        return this;
    }

    @Override
    public TypedHolder setReturnType(KotlinType type) {
        return this;
    }

    @Override
    public TypedHolder setAdditionalAnnotations(Annotations additionalAnnotations) {
        return this;
    }

    @Override
    public TypedHolder setHiddenForResolutionEverywhereBesides() {
        return this;
    }

    @Override
    public TypedHolder setOwner(DeclaredClass owner) {
        return this;
    }

    @Override
    public TypedHolder setJustForTypeSubstitution() {
        return this;
    }

    @Override
    public TypedHolder setKind(int kind) {
        return this;
    }

    @Override
    public TypedHolder setCopyOverrides() {
        return this;
    }
*/

    /**
     * Kind 10 holds the Stack that pushRope uses, and kind 25 holds a JsonConfig. Every other kind
     * gets an empty EnumMap keyed by ApiRepository.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.value = new Stack<>();
                return;
            case 25:
                this.value = new JsonConfig();
                return;
            default:
                this.value = new EnumMap<>(ApiRepository.class);
                return;
        }
    }

    public TypedHolder(EnumMap<ApiRepository, ConsentSource> map) {
        // Copies into a fresh map, so later setStatus calls leave the caller's map unchanged.
        this(3, new EnumMap<ApiRepository, ConsentSource>(ApiRepository.class));
        ((EnumMap<ApiRepository, ConsentSource>) this.value).putAll(map);
    }
*/

    public TypedHolder(List features) {
        // The list is copied, so later changes to features do not reach this holder.
        this(14, new ArrayList(features));
    }

    public TypedHolder(ContentInfo obj) {
        // Null is rejected here, so getContentInfo and the derived getters can assume a non-null
        // value for kind 8.
        this(8, (ContentInfo) Objects.requireNonNull(obj));
    }

    public TypedHolder(TaggedDispatcher taggedDispatcher) {
        this(24, (StorageViewAdapter) taggedDispatcher.target);
    }

    public static TypedHolder obtainCollectionItemInfo(int i, int i2, int i3, int i4, boolean z, boolean z2) {
        return new TypedHolder(9, AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i2, i3, i4, z, z2));
    }

    /**
     * The holder must wrap a feature list. An empty list yields an empty string.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public static String describeFeatures(TypedHolder holder) {
        ArrayList<String> list = new ArrayList<>();
        for (MeasurementService feature : (ArrayList<MeasurementService>) holder.value) {
            list.add(feature.getClass().getSimpleName());
        }
        return String.join(" | ", list);
    }

*/
    /**
     * Matches subclasses too. getFeatureOfClass needs the exact class, so a subclass instance can
     * be reported here but not returned there.
     */
/* (left out, continued)
    public boolean hasFeatureOfClass(Class cls) {
        Iterator it = ((ArrayList) this.value).iterator();
        while (it.hasNext()) {
            if (cls.isAssignableFrom(((MeasurementService) it.next()).getClass())) {
                return true;
            }
        }
        return false;
    }
*/

    // Adds a segment to the balancing stack, first merging it with smaller segments on top.
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public void pushRope(ByteString rope) {
        // A balanced segment goes onto the stack, but segments on top that are too short for its
        // depth are merged into it first. Stack entries are always pushed in byte order, so each
        // pop is a left neighbour and becomes the left child.
        if (rope.isBalanced()) {
            int size = rope.size();
            int[] iArr = RopeByteString.minLengthByDepth;
            int binarySearch = Arrays.binarySearch(iArr, size);
            if (binarySearch < 0) {
                // A miss returns -(insertion point) - 1, and this turns it into the index of the
                // largest table entry not above size. For example, if the table holds ...5, 8...
                // and size is 6, the insertion point is 8's index, and the adjustment lands on 5.
                binarySearch = ((-binarySearch) - 1) - 1;
            }
            // This is the next depth threshold above size. If the top segment is at least this
            // long, no merge is needed.
            int i = iArr[binarySearch + 1];
            Stack stack = (Stack) this.value;
            if (stack.isEmpty() || ((ByteString) stack.peek()).size() >= i) {
                stack.push(rope);
                return;
            }
            // Pops every segment shorter than the current threshold and joins them, with older
            // segments on the left, so the bytes keep their original order.
            int i2 = iArr[binarySearch];
            ByteString combined = (ByteString) stack.pop();
            while (!stack.isEmpty() && ((ByteString) stack.peek()).size() < i2) {
                combined = new RopeByteString((ByteString) stack.pop(), combined);
            }
            // The merged left part precedes the new segment, so it is the left child.
            RopeByteString balanced = new RopeByteString(combined, rope);
            // Keeps folding while the top of the stack is shorter than the next threshold for the
            // merged length. It stops at the first top that is long enough, which leaves the stack
            // sorted by length.
            while (!stack.isEmpty()) {
                int[] iArr2 = RopeByteString.minLengthByDepth;
                int binarySearch2 = Arrays.binarySearch(iArr2, balanced.totalLength);
                if (binarySearch2 < 0) {
                    binarySearch2 = ((-binarySearch2) - 1) - 1;
                }
                if (((ByteString) stack.peek()).size() >= iArr2[binarySearch2 + 1]) {
                    break;
                } else {
                    balanced = new RopeByteString((ByteString) stack.pop(), balanced);
                }
            }
            stack.push(balanced);
            return;
        }
        // An unbalanced rope is split, and its halves are pushed left first, then right. Each half
        // is again either pushed or split.
        if (rope instanceof RopeByteString) {
            RopeByteString ropeString = (RopeByteString) rope;
            pushRope(ropeString.left);
            pushRope(ropeString.right);
            return;
        }
        // Only balanced segments and ropes are accepted, so any other unbalanced ByteString
        // subtype is rejected here.
        String valueOf = String.valueOf(rope.getClass());
        throw new IllegalArgumentException(StringHelper.concat("Has a new type of ByteString been created? Found ",
                valueOf, new StringBuilder(valueOf.length() + 49)));
    }

*/
    /**
     * Uses exact class equality, not assignability. Returns the first match, or null.
     */
/* (left out, continued)
    public MeasurementService getFeatureOfClass(Class cls) {
        Iterator it = ((ArrayList) this.value).iterator();
        while (it.hasNext()) {
            MeasurementService feature = (MeasurementService) it.next();
            if (feature.getClass() == cls) {
                return feature;
            }
        }
        return null;
    }

    @Override
    public int getSource2() {
        return getContentInfo().getSource();
    }

    @Override
    public int getFlags2() {
        return getContentInfo().getFlags();
    }

    @Override
    public ClipData getClip2() {
        return getContentInfo().getClip();
    }

    public String toString() {
        int i = this.kind;
        // Kind 3 renders as "1" followed by one symbol per ApiRepository constant, in declaration
        // order. Missing entries count as UNSET, so the length is always 1 plus the number of
        // constants.
        if (i == 3) {
            StringBuilder sb = new StringBuilder();
            sb.append(1);
            for (ApiRepository apiRepository : ApiRepository.values()) {
                ConsentSource source = (ConsentSource) ((EnumMap) this.value).get(apiRepository);
                if (source == null) {
                    source = ConsentSource.UNSET;
                }
                sb.append(source.symbol);
            }
            return sb.toString();
        }
        // Only kinds 3 and 8 have a custom form.
        if (i != 8) {
            return super.toString();
        }
        return "ContentInfoCompat{" + this.value + "}";
    }

*/
    /**
     * Codes map as follows: -30 to TCF, -20 and 0 to API, -10 to MANIFEST, and 30 to
     * INITIALIZATION. Any other value stores UNSET.
     */
/* (left out, continued)
    public void setStatus22(ApiRepository apiRepository, int i) {
        ((EnumMap) this.value).put(apiRepository, i != -30 ? i != -20 ? i != -10 ? i != 0 ? i != 30 ? ConsentSource.UNSET : ConsentSource.INITIALIZATION : ConsentSource.API : ConsentSource.MANIFEST : ConsentSource.API : ConsentSource.TCF);
    }

    public void setStatus(ApiRepository apiRepository, ConsentSource source) {
        ((EnumMap) this.value).put(apiRepository, source);
    }

    public void logLines(int i, String str, String str2) {
        // Splits on the platform line separator and logs each line with a leading bar. Trailing
        // empty lines are dropped by split.
        for (String str3 : str2.split(System.getProperty("line.separator"))) {
            ((StorageViewAdapter) this.value).logMessage(i, str, "\u2502 " + str3);
        }
    }
*/

    /**
     * A nested class is resolved through its outer class's inner-class scope, recursively up to
     * the top level. A top-level class is resolved through the first package fragment for its
     * parent name. Returns null if neither path finds a class.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public DeclaredClass resolveClass(ReflectJavaClass javaClass) {
        FqName fqName = javaClass.getFqName();
        if (fqName != null) {
            SourceKind[] kinds = SourceKind.$VALUES;
        }
        Class declaringClass = javaClass.klass.getDeclaringClass();
        ReflectJavaClass outerClass;
        if (declaringClass != null) {
            outerClass = new ReflectJavaClass(declaringClass);
        } else {
            outerClass = null;
        }
        if (outerClass != null) {
            DeclaredClass outer = resolveClass(outerClass);
            MemberScope scope;
            if (outer != null) {
                scope = outer.getInnerClassesScope();
            } else {
                scope = null;
            }
            Classifier classifier;
            if (scope != null) {
                classifier = scope.getContributedClassifier(javaClass.getName(), LookupLocation.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }
            if (classifier instanceof DeclaredClass) {
                return (DeclaredClass) classifier;
            }
        } else if (fqName != null) {
            FqName parent = fqName.parent();
            LazyJavaPackageFragment fragment = (LazyJavaPackageFragment) ListExtensions.firstOrNull(
                    W1_2.x(((LazyJavaPackageFragmentProvider) value).getPackageFragments(parent)));
            if (fragment != null) {
                JavaPackageScope javaScope = fragment.packageScope.javaScope;
                return javaScope.findClassifierByJavaClass(javaClass.getName(), javaClass);
            }
        }
        return null;
    }

    @Override
    public void onDeferredLinkResponse(int i, IOException iOException, byte[] bArr) {
        MeasurementRuntime runtime = (MeasurementRuntime) this.value;
        // Only 200, 204 and 304 with no exception count as a response. Any other status, or any
        // exception, is just logged.
        if ((i == 200 || i == 204 || i == 304) && iOException == null) {
            PersistedConfig config = runtime.config;
            MeasurementRuntime.checkState(config);
            // Marked as retrieved before the body is inspected, so an empty or unparsable body
            // still counts as retrieved.
            config.deepLinkRetrieved.set(true);
            Logger2 logger = runtime.logger;
            if (bArr == null || bArr.length == 0) {
                MeasurementRuntime.checkLogger(logger);
                logger.debug.log("Deferred Deep Link response empty.");
                return;
            }
            try {
                BillingBundle billingBundle = new BillingBundle(new String(bArr));
                String deepLink = billingBundle.optString("deeplink", "");
                if (TextUtils.isEmpty(deepLink)) {
                    MeasurementRuntime.checkLogger(logger);
                    logger.debug.log("Deferred Deep Link is empty.");
                    return;
                }
                String gclid = billingBundle.optString("gclid", "");
                String gbraid = billingBundle.optString("gbraid", "");
                String gadSource = billingBundle.optString("gad_source", "");
                // Stays 0.0 when the timestamp is missing or not numeric.
                double timestamp = 0.0d;
                try {
                    timestamp = billingBundle.getDouble("timestamp");
                } catch (Exception ignored) {
                }
                Bundle bundle = new Bundle();
                DelegatingPlayer delegatingPlayer = runtime.deepLinkHelper;
                MeasurementRuntime.checkState(delegatingPlayer);
                MeasurementRuntime target = (MeasurementRuntime) delegatingPlayer.target;
                if (TextUtils.isEmpty(deepLink)) {
                    MeasurementRuntime.checkLogger(logger);
                    logger.warning.logWithThreeValues("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                    return;
                }
                Context context = target.context;
                // The link is only used if some installed activity resolves a VIEW intent for it.
                List<ResolveInfo> list = context.getPackageManager()
                        .queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                if (list == null || list.isEmpty()) {
                    MeasurementRuntime.checkLogger(logger);
                    logger.warning.logWithThreeValues("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                    return;
                }
                // gbraid and gad_source are added only when non-empty, while gclid is always
                // added, even if empty.
                if (!TextUtils.isEmpty(gbraid)) {
                    bundle.putString("gbraid", gbraid);
                }
                if (!TextUtils.isEmpty(gadSource)) {
                    bundle.putString("gad_source", gadSource);
                }
                bundle.putString("gclid", gclid);
                bundle.putString("_cis", "ddp");
                runtime.eventLogger.logEvent("auto", "_cmp", bundle);
                if (TextUtils.isEmpty(deepLink)) {
                    return;
                }
                try {
                    SharedPreferences.Editor edit = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                    edit.putString("deeplink", deepLink);
                    // The double is stored as its raw long bits, so readers must convert it back
                    // with Double.longBitsToDouble.
                    edit.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                    // If the prefs write fails, no broadcast is sent.
                    if (!edit.commit()) {
                        return;
                    }
                } catch (RuntimeException e) {
                    Logger2 targetLogger = target.logger;
                    MeasurementRuntime.checkLogger(targetLogger);
                    targetLogger.error.logWithValue(e, "Failed to persist Deferred Deep Link. exception");
                    return;
                }
                Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                Context broadcastContext = target.context;
                // From API 34 on, the broadcast goes out with an options bundle. Earlier versions
                // use a plain sendBroadcast.
                if (Build.VERSION.SDK_INT < 34) {
                    broadcastContext.sendBroadcast(intent);
                    return;
                }
                BroadcastCompat.sendBroadcastWithOptions(broadcastContext, intent,
                        BroadcastCompat.applyOptions(BroadcastOptions.makeBasic()).toBundle());
            } catch (JsonParseException e) {
                MeasurementRuntime.checkLogger(logger);
                logger.error.logWithValue(e, "Failed to parse the Deferred Deep Link response. exception");
            }
        } else {
            Logger2 logger = runtime.logger;
            MeasurementRuntime.checkLogger(logger);
            logger.warning.logWithValues("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(i), iOException);
        }
    }
*/

    @Override
    public void onError(String error) {
        ToastUtil.show(error);
    }

    @Override
    public void onLoad() {
        // Kind 13 searches, and kind 15 loads the author's contents. Every other kind is treated
        // as a LocalFragment and loads the follow feed.
        int i = this.kind;
        if (i == 13) {
            SearchActivity.loadMore((SearchActivity) this.value);
            return;
        }
        if (i != 15) {
            LocalFragment localFragment = (LocalFragment) this.value;
            ((FeedViewModel) localFragment.getViewModel()).loadLocal(localFragment.getPageInfo(), localFragment.getColumnWidth());
        } else {
            AuthorActivity authorActivity = (AuthorActivity) this.value;
            ContentFeedData contentFeedData = authorActivity.getContentFeedData();
            // Nothing is loaded until the author data is set.
            if (contentFeedData != null) {
                authorActivity.getViewModel().loadAuthorFeed(contentFeedData.getAuthorId(), authorActivity.getPageInfo(), authorActivity.getItemWidth());
            }
        }
    }

    @Override
    public void onFailRetry() {
        onLoad();
    }

    @Override
    public boolean isAllowLoading() {
        // Kind 13 is always enabled. Other kinds are enabled only while the swipe layout's j0 flag
        // is false.
        int i = this.kind;
        if (i == 13) {
            return true;
        }
        if (i != 15) {
            return !((FragmentLocalBinding) ((LocalFragment) this.value).getBinding()).swipeRefreshLocalFrag.isRefreshing();
        }
/* Left out of the build: an R8 class-init read of a constant that AuthorActivity keeps private (see README), cannot compile against the served libraries.
        int i2 = AuthorActivity.DEFAULT_INDEX;
*/
        return !((ActivityAuthorBinding) ((AuthorActivity) this.value).getBinding()).swipeRefreshAuthorAct.isRefreshing();
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void onRequestComplete(String str, int i, IOException iOException, byte[] bArr, Map map) {
        ((NullChecks) this.value).handleResponse(str, i, iOException, bArr, map);
    }

    @Override
    public void onSuccess(Object obj) {
        // If completing with the value throws, the completer fails with that throwable instead.
        try {
            ((Completer) this.value).set(obj);
        } catch (Throwable th) {
            ((Completer) this.value).setException(th);
        }
    }

    @Override
    public void onFailure(Throwable th) {
        ((Completer) this.value).setException(th);
    }

    @Override
    public void onContinueLoadingRequested(LoadableSource source) {
        CompositePeriod period = (CompositePeriod) this.value;
        period.callback.onContinueLoadingRequested(period);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding innerPadding) {
        // For each edge, the view's explicit flag wins when set. Otherwise fitsSystemWindows
        // decides.
        Insets insets = windowInsetsCompat.mImpl.getInsets(519);
        NavigationRailView navigationRailView = (NavigationRailView) this.value;
        boolean booleanValue;
        Boolean bool = navigationRailView.paddingTopSystemWindowInsets;
        if (bool != null) {
            booleanValue = bool.booleanValue();
        } else {
            WeakHashMap weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
            booleanValue = navigationRailView.getFitsSystemWindows();
        }
        if (booleanValue) {
            innerPadding.top += insets.top;
        }
        boolean booleanValue2;
        Boolean bool2 = navigationRailView.paddingBottomSystemWindowInsets;
        if (bool2 != null) {
            booleanValue2 = bool2.booleanValue();
        } else {
            WeakHashMap weakHashMap2 = ViewCompat.sViewPropertyAnimatorMap;
            booleanValue2 = navigationRailView.getFitsSystemWindows();
        }
        if (booleanValue2) {
            innerPadding.bottom += insets.bottom;
        }
        boolean booleanValue3;
        Boolean bool3 = navigationRailView.paddingStartSystemWindowInsets;
        if (bool3 != null) {
            booleanValue3 = bool3.booleanValue();
        } else {
            WeakHashMap weakHashMap3 = ViewCompat.sViewPropertyAnimatorMap;
            booleanValue3 = navigationRailView.getFitsSystemWindows();
        }
        if (booleanValue3) {
            // Start padding uses the right inset in RTL layouts. End padding is never adjusted
            // here.
            innerPadding.start += ViewUtils.isLayoutRtl(view) ? insets.right : insets.left;
        }
        int i2 = innerPadding.start;
        int i3 = innerPadding.top;
        int i4 = innerPadding.end;
        int i5 = innerPadding.bottom;
        WeakHashMap weakHashMap4 = ViewCompat.sViewPropertyAnimatorMap;
        view.setPaddingRelative(i2, i3, i4, i5);
        // The insets are returned unchanged and are not consumed.
        return windowInsetsCompat;
    }

    public void finishLoading() {
        CompositePeriod period = (CompositePeriod) this.value;
        // Only the call that drops the pending count to zero or below publishes the track groups.
        // Earlier calls just count down.
        int i = period.pendingPrepareCount - 1;
        period.pendingPrepareCount = i;
        if (i > 0) {
            return;
        }
        // The first pass sizes the array, and the second fills it. Groups are concatenated in
        // child order, then in each child's own order.
        int i2 = 0;
        for (ChildPeriod child : period.children) {
            child.assertPrepared();
            i2 += child.trackGroups.length;
        }
        TrackGroupKey[] trackGroupKeyArr = new TrackGroupKey[i2];
        int i3 = 0;
        for (ChildPeriod child2 : period.children) {
            child2.assertPrepared();
            int i4 = child2.trackGroups.length;
            int i5 = 0;
            while (i5 < i4) {
                child2.assertPrepared();
                trackGroupKeyArr[i3] = child2.trackGroups.get(i5);
                i5++;
                i3++;
            }
        }
        period.trackGroups = new TrackGroupArray(trackGroupKeyArr);
        period.callback.onPrepared(period);
    }

    @Override
    public ClassDescriptor findClassDescriptor(ResultInfo resultInfo) {
        // Only deserialized fragments are consulted. The first non-null descriptor wins.
        for (PackageFragment fragment : (ArrayList<PackageFragment>) ResultProcessor.packageFragments((PackageFragmentProvider) this.value, resultInfo.packageFqName)) {
            if (fragment instanceof DeserializedPackageFragment) {
                ClassDescriptor descriptor = ((DeserializedPackageFragment) fragment).classDataFinder.findClassDescriptor(resultInfo);
                if (descriptor != null) {
                    return descriptor;
                }
            }
        }
        return null;
    }
*/

    @Override
    public void onResult(File file, OutputKind outputKind) {
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
        ((ImageRecognitionActivity) this.value).imageList.add(new UploadFileResultData(null, null, null, null, 0L, false, null, null, null, null, file.getAbsolutePath(), 1,
                null, 0, 0, 29695, null));
*/
        ((ImageRecognitionActivity) this.value).imageList.add(new UploadFileResultData("", "", "", "", 0L, true, "", "", "", "", file.getAbsolutePath(), 1,
                "", 0, 0));
        ((ImageRecognitionActivity) this.value).uploadingDialog.show(((ImageRecognitionActivity) this.value).getSupportFragmentManager(), "");
        // The list now includes the new entry for this file, and a copy of it is passed along with
        // the saved path.
        AgentViewModel viewModel = ((ImageRecognitionActivity) this.value).getViewModel();
        String absolutePath = file.getAbsolutePath();
        viewModel.uploadFile(((ImageRecognitionActivity) this.value).imageList.size() - 1, absolutePath);
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
*/
    public void onImagePicked(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        UserInfoActivity userInfoActivity = (UserInfoActivity) this.value;
        String str = userInfoActivity.photoPath;
        // Only a result code of -1 proceeds. Any other result leaves the avatar untouched.
        if (activityResult.getResultCode() == -1) {
            Bitmap bitmap = null;
            try {
                InputStream newInputStream = Files.newInputStream(new File(str).toPath());
                if (newInputStream != null) {
                    bitmap = BitmapFactory.decodeStream(newInputStream);
                    newInputStream.close();
                    ((ActivityUserinfoBinding) userInfoActivity.getBinding()).userIconImgUserInfoAct.setImageBitmap(bitmap);
                }
            } catch (Exception e) {
                // After an exception, a bitmap that was already decoded is still uploaded. Only a
                // missing bitmap shows the failure toast.
                if (bitmap == null) {
                    userInfoActivity.showToast(userInfoActivity.getString(R.string.choose_image_failed));
                    return;
                }
                int i = UserInfoActivity.DEFAULT_INDEX;
                ((ActivityUserinfoBinding) userInfoActivity.getBinding()).loadingUserInfoAct.setVisibility(0);
                userInfoActivity.getViewModel().uploadFile(str);
                return;
            } catch (Throwable th) {
                if (bitmap == null) {
                    userInfoActivity.showToast(userInfoActivity.getString(R.string.choose_image_failed));
                } else {
                    int i = UserInfoActivity.DEFAULT_INDEX;
                    ((ActivityUserinfoBinding) userInfoActivity.getBinding()).loadingUserInfoAct.setVisibility(0);
                    userInfoActivity.getViewModel().uploadFile(str);
                }
                // Errors that are not Exceptions get the same toast-or-upload handling and are
                // then rethrown.
                throw th;
            }
            // Decoding can yield null without throwing, so this check is needed on the normal path
            // too.
            if (bitmap == null) {
                userInfoActivity.showToast(userInfoActivity.getString(R.string.choose_image_failed));
                return;
            }
            ((ActivityUserinfoBinding) userInfoActivity.getBinding()).loadingUserInfoAct.setVisibility(0);
            userInfoActivity.getViewModel().uploadFile(str);
        }
    }

}
