package app.dispatch3;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import app.dispatch.TypedHolder;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import analytics.core.ValueState;
import analytics.core.ValueStates;
import analytics.core.NullChecks;
import analytics.core.ResultSink;
import app.util.Logger2;
import analytics.core.AnalyticsSession;
import analytics.core.StringUtils;
import analytics.core.LogEventTask;
*/
import analytics.core.StorageViewAdapter;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import accessibility.ArticleViewHolder;
import accessibility.Placeholder;

import F.F_2;
*/

import app.media.session.ToastUtil;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import app.media.session.WeatherToolsHolder;
import app.media.session.ArcSegment;

import config.ConfigOption;
import config.ImageMetadata;
import config.MutableOptions;
import config.OptionsFactory;

import imaging.ExifData;
import imaging.AccountLoginAction;

import targets.AccountCallback;
*/

import app.speech.ResultReporter;
import app.speech.OutputKind;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import builders.BuilderHolder;

import checks.ImageGenerationHolder;

import app.sequences.Releasable;

import types.SupertypeRef;

import mapping.MappingRegistry;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.Result;

import results.DatabaseOpener;

import futures.FutureList;
import futures.ManagedResource;

import locks.Lockable;

import tasks.FutureCallback;
import tasks.ReviewFlow;

import sqlite.SqlDatabase;
import sqlite.SqlDriver;

import support.DatabaseConfig;

import adapter.DriverDelegate;

import graph.SuperclassCollector;

import pipeline.ProcessedImage;
import pipeline.ResultRunnable;

import requests.AddUploadHolder;

import codec.EncodeFailedException;

import trie.Keyword;
import trie.TrieNode;
*/

import json.BillingBundle;
import payload.EventBatch;
import app.ui.popup.PopupResultListener;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import keyboard.ShowKeyboardRunnable;

import quirks.CameraQuirks;

import sources.TextSource;
*/

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import androidx.fragment.app.S_2;
*/
import androidx.lifecycle.LifecycleOwnerKt;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.databinding.FragmentDiscoverBinding;
import com.bridevan.zentarex.ui.agent.AgentFragment;
import com.bridevan.zentarex.ui.mine.account.UserInfoActivity;
import com.bridevan.zentarex.ui.trending.DiscoverFragment;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import concurrent.AlarmScheduler;
import concurrent.ResultCompleter;

import exif.ExifStreamReader;
*/

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import hb.z_2;
*/

import app.agent.callbacks.FileUploadCoroutine;
import app.feed2.FeedViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The type of value depends on which constructor built the instance, and each method casts it to
 * the type it needs. Calling a method on an instance holding another kind of value throws
 * ClassCastException.
 */
public class EventStore implements PopupResultListener, ResultReporter {
    public Object value;
    public volatile static EventStore instance;

    public EventStore(Object value) {
        super();
        this.value = value;
    }

    /**
     * Kind 25 wraps SharedPreferences. Every other kind takes the shared StorageViewAdapter state,
     * creating the adapter on first use.
     */
    public EventStore(Context context, int kind) {
        switch (kind) {
            case 25: {
                SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                this.value = preferences;
                File noBackupFilesDir = context.getNoBackupFilesDir();
                File marker = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
                // If the marker already exists, the stored state is kept untouched.
                if (!marker.exists()) {
                    try {
                        // A freshly created marker means the app data was restored from a backup
                        if (marker.createNewFile()) {
                            boolean empty;
                            synchronized (this) {
                                empty = preferences.getAll().isEmpty();
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                // commit() writes synchronously, so the cleared state is on disk
                                // before construction finishes.
                                synchronized (this) {
                                    preferences.edit().clear().commit();
                                }
                            }
                        }
                    } catch (IOException e) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                        }
                    }
                }
                return;
            }
            default: {
                if (StorageViewAdapter.instance == null) {
                    StorageViewAdapter.instance = new StorageViewAdapter(context);
                }
                StorageViewAdapter.instance.getClass();
                this.value = StorageViewAdapter.state;
                return;
            }
        }
    }

    /**
     * Builds a character trie rooted at value. Keywords with a shared prefix reuse its nodes; for
     * example, "cat" and "car" share the c and a nodes. A duplicate keyword adds no nodes.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public EventStore(ArrayList keywords) {
        super();
        this.value = new TrieNode(this);
        int maxLength = 0;
        for (Keyword keyword : (ArrayList<Keyword>) keywords) {
            TrieNode node = (TrieNode) this.value;
            char[] chars = keyword.text.toCharArray();
            maxLength = Math.max(maxLength, chars.length);
            for (char c : chars) {
                boolean containsKey = node.children.containsKey(c);
                HashMap children = node.children;
                if (!containsKey) {
                    children.put(c, new TrieNode(node.owner));
                }
                node = (TrieNode) children.get(c);
            }
            node.getClass();
        }
    }
*/

    public EventStore(int capacity) {
        super();
        this.value = new ArrayList<>(capacity);
    }

    public EventStore(int kind, boolean flag) {
        super();
        switch (kind) {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 8: {
                ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) CameraQuirks.all.getFeatureOfClass(ExtraCroppingQuirk.class);
                this.value = quirk;
                return;
            }
            case 10:
                this.value = new ArticleViewHolder(this);
                return;
            // Forces the target class to ArcSegment. Any other class already configured is
            // rejected.
            case 12: {
                OptionsFactory options = MutableOptions.create();
                this.value = options;
                ConfigOption targetClassOption = AccountCallback.targetClassOption;
                Object targetName = null;
                Object targetClass = null;
                // retrieve throws IllegalArgumentException for an unset option, so that case is
                // treated as null.
                try {
                    targetClass = options.retrieve(targetClassOption);
                } catch (IllegalArgumentException e) {
                }
                Class configuredClass = (Class) targetClass;
                if (configuredClass != null && !configuredClass.equals(ArcSegment.class)) {
                    throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + configuredClass);
                }
                ConfigOption classOption = AccountCallback.targetClassOption;
                MutableOptions mutableOptions = (MutableOptions) this.value;
                mutableOptions.insert(classOption, ArcSegment.class);
                ConfigOption nameOption = AccountCallback.targetNameOption;
                try {
                    targetName = mutableOptions.retrieve(nameOption);
                } catch (IllegalArgumentException e) {
                }
                // A missing name gets a unique default, the canonical class name plus "-" plus a
                // random UUID.
                if (targetName == null) {
                    String name = ArcSegment.class.getCanonicalName() + "-" + UUID.randomUUID();
                    mutableOptions.insert(AccountCallback.targetNameOption, name);
                }
                return;
            }
*/
            default:
                this.value = new SparseArray<>();
                return;
        }
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public EventStore(TypedHolder typedHolder, int i) {
        switch (i) {
            case 14:
                this.value = new TypedHolder(typedHolder, 19);
                return;
            default: {
                // Stores the quirk's a field, or null when the holder has no such quirk.
                AeFpsRangeLegacyQuirk quirkFeatureOfClass = (AeFpsRangeLegacyQuirk) typedHolder.getFeatureOfClass(AeFpsRangeLegacyQuirk.class);
                value = quirkFeatureOfClass == null ? null : quirkFeatureOfClass.a;
                return;
            }
        }
    }
*/

    public EventStore() {
        super();
    }

    /**
     * Encodes the cropped image to JPEG and tags the result with format 256. Geometry is rebased
     * onto the crop. For example, the crop (100,50,740,530) gives size 640x480, rect (0,0,640,480)
     * and a matrix shifted by (-100,-50).
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public static ProcessedImage convertYuvToJpeg(AddUploadHolder addUploadHolder) throws F_2 {
        ProcessedImage processedImage = addUploadHolder.processed;
        WeatherToolsHolder imageProxy = (WeatherToolsHolder) processedImage.image;
        Rect cropRect = processedImage.cropRect;
        byte[] jpegBytes;
        try {
            jpegBytes = S_2.I(imageProxy, cropRect, addUploadHolder.jpegQuality, processedImage.rotation);
        } catch (EncodeFailedException e) {
            // Encoding and Exif failures are both rethrown as F_2, with the original as cause.
            throw new F_2("Failed to encode the image to JPEG.", e);
        }
        ExifData exifData;
        try {
            ByteArrayInputStream stream = new ByteArrayInputStream(jpegBytes);
            exifData = new ExifData(new ExifStreamReader(stream));
        } catch (IOException e) {
            throw new F_2("Failed to extract Exif from YUV-generated JPEG", e);
        }
        Size size = new Size(cropRect.width(), cropRect.height());
        Rect rect = new Rect(0, 0, cropRect.width(), cropRect.height());
        Matrix sensorMatrix = processedImage.matrix;
        RectF unitRect = AccountLoginAction.unitRect;
        Matrix matrix = new Matrix(sensorMatrix);
        matrix.postTranslate(-cropRect.left, -cropRect.top);
        return new ProcessedImage(jpegBytes, exifData, 256, size, rect, processedImage.rotation, matrix, processedImage.metadata);
    }
*/

    /**
     * Null, empty or multi-character input maps to ValueState.UNINITIALIZED. Only exactly one
     * character is converted.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public static EventStore fromSingleChar(String input) {
        ValueState stateC;

        if (TextUtils.isEmpty(input) || input.length() > 1) {
            stateC = ValueState.UNINITIALIZED;
        } else {
            stateC = ValueStates.fromChar(input.charAt(0));
        }

        return new EventStore(stateC);
    }
*/

    /**
     * Always false once an appId is set. Without one, the answer depends on whether the logger tag
     * is loggable at debug level (3).
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public boolean shouldLog() {
        AnalyticsSession session = (AnalyticsSession) this.value;

        if (!TextUtils.isEmpty(session.appId)) {
            return false;
        }

        Logger2 logger2 = session.logger;
        AnalyticsSession.requireLogger(logger2);
        return Log.isLoggable(logger2.getTag(), 3);
    }
*/

    @Override
    public void onError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ToastUtil.showError(error);
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
*/
    public void refreshDiscoverList() {
        final DiscoverFragment fragment = (DiscoverFragment) this.value;
        ((FeedViewModel) fragment.getViewModel()).loadCollectFeed(fragment.getPageInfo());
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
*/
    public void onDiscoverRefresh() {
        final DiscoverFragment fragment = (DiscoverFragment) this.value;
        final FeedViewModel viewModel2 = (FeedViewModel) fragment.getViewModel();
        viewModel2.loadCollectFeed(fragment.getPageInfo());
    }

    /**
     * A null configured name means an in-memory driver, which accepts only ":memory:". Otherwise
     * the names must match exactly or by their last path segment. For example, "/data/x/app.db"
     * matches "app.db".
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public SqlDatabase openDatabase(String string) {
        Intrinsics.checkNotNullParameter(string, "fileName");
        final DatabaseConfig config = (DatabaseConfig) value;
        String databaseName = config.getDatabaseName();
        if (databaseName == null) {
            if (!string.equals(":memory:")) {
                final String concat = StringUtils.concat(
                    "This driver is configured to open an in-memory database but a file-based named '",
                    string,
                    "' was requested."
                );

                throw new IllegalArgumentException(concat.toString());
            }
        } else if (!databaseName.equals(string)) {
            if (!StringsKt.substringAfterLast(databaseName, '/', databaseName).equals(
                StringsKt.substringAfterLast(string, '/', string)
            )) {
                final String concat2 = "This driver is configured to open a database named '" + config.getDatabaseName() + "' but '" + string + "' was requested.";
                throw new IllegalArgumentException(concat2.toString());
            }
        }

        return new DriverDelegate(config.getDelegate());
    }
*/

    /**
     * Supertypes whose declaration is not a ClassDescriptor are skipped. A mapped descriptor
     * replaces the original, and the original is kept when no mapping exists.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public Iterable collectSuperclasses(Object object) {
        Iterable supertypes = ((ClassDescriptor) object).getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
        final ArrayList values = new ArrayList();

        for (SupertypeRef item : (Iterable<SupertypeRef>) supertypes) {
            Result resultOrNull = item.getType().getDeclaration();
            ClassDescriptor classDescriptor = null;

            Result unwrapped = null;
            if (resultOrNull != null) {
                unwrapped = resultOrNull.unwrap();
            }

            ClassDescriptor casted = null;

            if (unwrapped instanceof ClassDescriptor) {
                casted = (ClassDescriptor) unwrapped;
            }

            if (casted != null) {
                final MappingRegistry mappingRegistry = (MappingRegistry) this.value;
                classDescriptor = mappingRegistry.map(casted);
                if (classDescriptor == null) {
                    classDescriptor = casted;
                }
            }

            if (classDescriptor != null) {
                values.add(classDescriptor);
            }
        }
        return values;
    }
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void onSuccess(Object object) {
        ((ResultRunnable) this.value).run();
    }
*/

    /**
     * Failures are ignored; only success runs the stored runnable.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void onFailure(Throwable throwable) {
    }

    @Override
    public boolean isReady() {
        return true;
    }
*/

    /**
     * Reads every queued event, oldest first, and then deletes up to the newest time read. For
     * example, a last time of 1700 deletes "time<1701", which is every row with time at or below
     * 1700.
     */
    public EventBatch drainEvents() {
        final EventBatch batch = new EventBatch();
        Cursor cursor = null;
        long timeValue = 0L;
        try {
            final String[] EVENT_COLUMNS = EventColumns.EVENT_COLUMNS;

            cursor = ((SQLiteDatabase) value).query(
                "events", EVENT_COLUMNS, null, null,
                null, null, "time ASC", null
            );
            if (cursor != null && cursor.moveToFirst()) {
                boolean moveResult;
                String dataField;
                final int dataIndex = cursor.getColumnIndex("data");

                do {
                    dataField = cursor.getString(dataIndex);
                    batch.add(new BillingBundle(dataField));
                    // Only the last row's time is kept, because the ASC ordering makes it the
                    // largest.
                    if (cursor.isLast()) {
                        timeValue = cursor.getLong(cursor.getColumnIndex("time"));
                    }
                    moveResult = cursor.moveToNext();
                } while (moveResult);
            }
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
            // An empty table leaves timeValue at 0, so nothing is deleted.
            if (timeValue > 0L) {
                ((SQLiteDatabase) value).delete(
                    "events", "time<" + (timeValue + 1), null);
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            Log.e("EventStore", "Failed to drain events", e);
            if (cursor != null) {
                cursor.close();
            }
            return new EventBatch();
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }

        return batch;
    }

    /**
     * An empty appId drops the event and logs a warning only when a session exists. Otherwise the
     * event is queued on the executor.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void logEvent(String appId, String event, Bundle params) {
        if (TextUtils.isEmpty(appId)) {
            final NullChecks nullChecks = (NullChecks) this.value;
            AnalyticsSession session = nullChecks.session;
            if (session != null) {
                final Logger2 logger = session.logger;
                AnalyticsSession.requireLogger(logger);
                logger.warningLog.warn(event, "AppId not known when logging event");
            }
            return;
        }
        final NullChecks nullChecks2 = (NullChecks) this.value;
        nullChecks2.getExecutor().enqueue(new LogEventTask(this, appId, event, params));
    }
*/

    public void addItem(Object object) {
        ((ArrayList) this.value).add(object);
    }

    /**
     * Appends the contents of an array, Collection, Iterable or Iterator to the list. Null adds
     * nothing, and any other type throws. An Iterator is consumed.
     */
    public void spreadInto(Object source) {
        if (source != null) {
            boolean spreadDone = false;
            if (source instanceof Object[]) {
                // An empty array adds nothing but still counts as handled.
                if (((Object[]) source).length > 0) {
                    ((ArrayList) this.value).ensureCapacity(((ArrayList) this.value).size() + ((Object[]) source).length);
                    Collections.addAll((ArrayList) this.value, (Object[]) source);
                }
                spreadDone = true;
            }
            if (spreadDone) return;
            if (source instanceof Collection) {
                ((ArrayList) this.value).addAll((Collection) source);
            } else {
                if (source instanceof Iterable) {
                    for (Object item : (Iterable) source) {
                        ((ArrayList) this.value).add(item);
                    }
                } else {
                    if (!(source instanceof Iterator)) {
                        throw new UnsupportedOperationException("Don't know how to spread " + source.getClass());
                    }
                    Iterator iter = (Iterator) source;
                    while (iter.hasNext()) {
                        ((ArrayList) this.value).add(iter.next());
                    }
                }
            }
        }
    }

    /**
     * The source image is closed exactly once, on success and on every failure, including an
     * unsupported format.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public Object processImage(Object request) throws Exception {
        final AddUploadHolder addUploadHolder = (AddUploadHolder) request;
        ProcessedImage processed = addUploadHolder.processed;
        final String errorType = "Unexpected format: " + processed.format;

        final int format = processed.format;
        final WeatherToolsHolder imageHolder = (WeatherToolsHolder) processed.image;

        ProcessedImage processed2;
        try {
            // Format 35 goes through YUV-to-JPEG conversion. Formats 256 and 4101 keep their
            // bytes, with only header trimming applied.
            if (format == 35) {
                processed2 = convertYuvToJpeg(addUploadHolder);
            } else if (format == 256 || format == 4101) {
                ProcessedImage processed3 = fixJpegMetadata(addUploadHolder, format);
                processed2 = processed3;
            } else {
                final IllegalArgumentException exception = new IllegalArgumentException(errorType);
                throw exception;
            }
        } catch (Throwable t) {
            imageHolder.close();
            throw t;
        }

        imageHolder.close();
        return processed2;
    }
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
*/
    public boolean isNotRefreshing() {
        DiscoverFragment fragment = (DiscoverFragment) this.value;
        FragmentDiscoverBinding binding =
            ((FragmentDiscoverBinding) fragment.getBinding());

        return binding.swipeRefreshDiscoverFrag.isRefreshing() != true;
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
*/
    public void onImagePicked(Object launch) {
        ActivityResult result = (ActivityResult) launch;
        UserInfoActivity ctx = (UserInfoActivity) this.value;
        Intrinsics.checkNotNullParameter(result, "result");

        // The picked image is used only when X equals -1.
        if (result.getResultCode() == -1) {
            Bitmap bgbm = null;
            try {
                Intent data = result.getData();
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        InputStream stream = ctx.getContentResolver()
                            .openInputStream(uri);
                        if (stream != null) {
                            bgbm = BitmapFactory.decodeStream(stream);
                            stream.close();
                        }
                    }
                }
            } catch (Exception e) {
                // A missing bitmap is reported below
            } finally {
                if (bgbm == null) {
                    String errMsg = ctx.getString(R.string.make_sure_the_image_is_not_corrupted);
                    ctx.showToast(errMsg);
                } else {
                    UserInfoActivity.applyAvatar(ctx, bgbm);
                }
            }
        }
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void lock() {
        ((ReentrantLock) this.value).lock();
    }
*/

    /**
     * Counts down regardless of the flow passed in.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void release(ReviewFlow reviewFlow) {
        ((CountDownLatch) this.value).countDown();
    }
*/

    /**
     * Returns the smallest stored time. Both an empty table and a query error give 0.
     */
    public long getEarliestTime() {
        Cursor cursor = null;
        long timeValue = 0L;
        try {
            final String[] columns = new String[]{"time"};
            cursor = ((SQLiteDatabase) value).query(
                "events", columns, null, null,
                null, null, "time ASC", "1");
            if (cursor != null && cursor.moveToFirst()) {
                timeValue = cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return timeValue;
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public Placeholder getPlaceholder(int placeholderIndex) {
        return null;
    }

    public Placeholder getPlaceholderFor(int placeholderIndex) {
        return null;
    }
*/

    /**
     * Returns the holder's live builder, not a copy. Null means the source is not a BuilderHolder
     * or its builder is empty.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public StringBuilder getBuilderText() {
        final TextSource textSource = (TextSource) this.value;
        StringBuilder stringBuilder;
        if (textSource instanceof BuilderHolder
            && ((BuilderHolder) textSource).holder.builder.length() != 0) {
            stringBuilder = ((BuilderHolder) textSource).holder.builder;

        } else {
            stringBuilder = null;
        }
        return stringBuilder;
    }
*/

    /**
     * A null view makes this a no-op.
     */
    public void hideKeyboard() {
        View view = (View) this.value;
        if (view == null) {
            return;
        }
        ((InputMethodManager) view.getContext().getSystemService("input_method"))
            .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onEmpty() {
    }

    /**
     * A completer may be attached only once. The state check is given whether none is set yet.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public Object attachCompleter(ResultCompleter completer) {
        FutureList futureList = (FutureList) this.value;
        ImageGenerationHolder.requireState("The result can only set once!", futureList.completer == null);
        futureList.completer = completer;
        return "ListFuture[" + this + "]";
    }
*/

    public boolean onActionUnhandled(int requestCode, int resultCode, Bundle data) {
        return false;
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void unlock() {
        ReentrantLock lock = (ReentrantLock) value;
        lock.unlock();
    }
*/

    /**
     * Copies plane 0 into a new array, so the result does not depend on the image buffer after it
     * is closed. Without the quirk, the whole buffer capacity is copied unchanged.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public ProcessedImage fixJpegMetadata(AddUploadHolder addUploadHolder, int format) {
        ProcessedImage processedImage = addUploadHolder.processed;
        WeatherToolsHolder imageProxy = (WeatherToolsHolder) processedImage.image;

        byte[] bytes;

        final IncorrectJpegMetadataQuirk quirk = (IncorrectJpegMetadataQuirk) ((TypedHolder) value).value;
        if (quirk == null) {
            ByteBuffer buffer = imageProxy.getPlanes()[0].getPlaneBuffer();
            bytes = new byte[buffer.capacity()];
            buffer.rewind();
            buffer.get(bytes);
        } else {
            ByteBuffer jpegBytes = imageProxy.getPlanes()[0].getPlaneBuffer();
            bytes = new byte[jpegBytes.capacity()];
            jpegBytes.rewind();
            jpegBytes.get(bytes);
            // Walk the marker segments; reaching a start-of-scan marker means the header is intact
            int offset = 2;
            boolean headerValid = false;
            // The loop stops when fewer than four bytes remain or the byte at offset is not a
            // marker prefix.
            while (offset + 4 <= bytes.length && bytes[offset] == -1) {
                if (bytes[offset + 1] == -38) {
                    headerValid = true;
                    break;
                }
                // The big-endian segment length counts its own two bytes, so 2 more skip the
                // marker. For example, length bytes 0x00 0x10 advance offset by 18.
                offset += ((bytes[offset + 2] & 255) << 8 | bytes[offset + 3] & 255) + 2;
            }
            int start = 0;
            if (!headerValid) {
                // Otherwise search for the start-of-image marker
                int searchOffset = 2;
                while (true) {
                    if (searchOffset + 1 > bytes.length) {
                        start = -1;
                        break;
                    }

                    if (bytes[searchOffset] == -1 && bytes[searchOffset + 1] == -40) {
                        start = searchOffset;
                        break;
                    }

                    searchOffset++;
                }
            }
            // If the header is valid, start stays 0, and the copy only trims the bytes past the
            // buffer limit.
            if (start != -1) {
                bytes = Arrays.copyOfRange(bytes, start, jpegBytes.limit());
            }
        }

        ExifData exifData = processedImage.exif;
        // A processed JPEG must already carry Exif data; null throws here.
        Objects.requireNonNull(exifData);

        ExifData exifData2 = exifData;

        Size imgSize = processedImage.size;
        Matrix imgMatrix = processedImage.matrix;
        ImageMetadata imageMetadata = processedImage.metadata;
        Rect cropRect = processedImage.cropRect;
        int imgRotation = processedImage.rotation;

        return new ProcessedImage(bytes, exifData2, format, imgSize, cropRect, imgRotation, imgMatrix, imageMetadata);
    }
*/


    /**
     * A null view makes this a no-op. The keyboard is shown only if the view that ends up chosen
     * has window focus.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public void focusView() {
        View v1 = (View) this.value;
        if (v1 == null) {
            return;
        }
        boolean isEdit = false;
        if (v1.isInEditMode()) {
            isEdit = true;
        }
        // Editors should request focus. Other views should bubble focus up to their container.
        boolean toRequest = isEdit
            || v1.onCheckIsTextEditor();
        View cursor = null;
        if (!toRequest) {
            View temp = v1.getRootView();
            if (temp != null) {
                cursor = temp.findFocus();
            }
        } else {
            v1.requestFocus();
            cursor = v1;
        }
        // If nothing is focused, the root's content view is used.
        if (cursor == null) {
            View temp = v1.getRootView();
            if (temp == null) {
                cursor = null;
            } else {
                cursor = temp.findViewById(android.R.id.content);
            }
        }
        View focused = cursor;
        if (focused != null && focused.hasWindowFocus()) {
            ShowKeyboardRunnable showTask = new ShowKeyboardRunnable(cursor, 0);
            focused.post(showTask);
        }
    }
*/

    @Override
    public void onResult(File file, OutputKind outputType) {
        Intrinsics.checkNotNullParameter(file, "file");
        AgentFragment fragment = (AgentFragment) this.value;
        fragment.loadingDialog.show(fragment.getChildFragmentManager(), "");
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FileUploadCoroutine(fragment, file, null));
    }
}
