package app.hooks;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import app.analytics.AnalyticsBridge;
import analytics.AnalyticsComponent;
*/

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.view.View;

import kotlin.ranges.RangesKt;
import androidx.recyclerview.widget.RecyclerView;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import buffer.BufSource;
import buffer.BufUtil;
import buffer.ByteBuf;
import buffer.PeekableBuf;
import classids.ResultInfo;
*/

import androidx.camera.core.Logger;
import app.speech.CompressionConfig;
import app.speech.CompressionResult;
import config.BuildFlags;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import core.AppInstance;
import core.AppOptions;
import delivery.TransportImpl;
import descriptors.ClassIdHolder;
*/
import kotlin.io.ByteStreamsKt;
import display.DisplayUtils;
import analytics.event.AnalyticsEvent;
import androidx.exifinterface.media.ExifInterface;
import app.holder.StyleJsonLoader;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import installations.TokenProvider;
import installations.TokenProviderApi;
import language.LanguageRepository;
import mapping.JvmMapping;
import markdown.RendererRegistry;
import messaging.MessageEvent;
import messaging.MessageInfo;
*/
import com.google.gson.JsonParseException;
import com.google.gson.Strictness;
import kotlin.io.CloseableKt;
import app.util.Logger2;
import app.messaging.MessageType;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import mode.MappingMode;
import model.ClassDesc;
import notifications.MessageUtils;
import owner.ViewTreeOwner;
import resolver.ClassNameResolver;
import runtime.EventTransport;
import tabs.TabEntry;
import tabs.TabFilter;
import tabs.TabItem;
import tabs.TabNode;
import tabs.TabResult;
*/
import json.BillingBundle;
import org.json.JSONException;
import kotlin.text.StringsKt;
import app.media.session.ToastUtil;
import views.TrackableView;
import app.tracking.ScreenTracker;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import transform.Transformer;
import transport.EncodingType;
import transport.EventProductId;
import transport.EventRequest;
import transport.TransportFactory;
*/

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonElement;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.bridevan.zentarex.R;
import com.bridevan.tjpaul.view.TJConstraintLayout;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import kotlin.Pair;

public abstract class CommonUtils {
    public static boolean cachedMethodFetched;
    public static Method cachedMethod;

    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int result;
        if (isOppositeFacing) {
            // The +360 keeps the difference non-negative for inputs in 0..359. For example, source
            // 90 and dest 270 opposite-facing gives 180, and same-facing gives (90+270)%360 = 0.
            result = (sourceRotationDegrees - destRotationDegrees + 360) % 360;
        } else {
            result = (sourceRotationDegrees + destRotationDegrees) % 360;
        }
        if (Logger.isVerboseEnabled("CameraOrientationUtil")) {
            Logger.d("CameraOrientationUtil", "getRelativeImageRotation: destRotationDegrees=" + destRotationDegrees + ", sourceRotationDegrees=" + sourceRotationDegrees + ", isOppositeFacing=" + isOppositeFacing + ", result=" + result);
        }
        return result;
    }

    public static void checkZoomLevels(float minZoom, float midZoom, float maxZoom) {
        // Zoom levels must be strictly increasing. Equal values are rejected too.
        if (minZoom >= midZoom) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        } else if (midZoom >= maxZoom) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    public static CompressionResult compressLargeImage(Context context, Uri u, File dir, String name, String mime, CompressionConfig config, long originalSize) {
        long maxFileSize = config.maxFileSize;
        try {
            InputStream stream1 = context.getContentResolver().openInputStream(u);
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // The first pass reads only dimensions and MIME type. The stream is then reopened,
            // because a content stream cannot be rewound for the real decode.
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(stream1, null, opt);
            if (stream1 != null) {
                stream1.close();
            }
            int width = opt.outWidth;
            int height = opt.outHeight;
            String mimeType = opt.outMimeType;
            if (mimeType == null) {
                mimeType = mime == null ? "image/jpeg" : mime;
            }
            int sampleSize = 1;
            // Pixel budget is two thirds of the byte limit. For example, maxFileSize 3,000,000
            // gives targetPixels 2,000,000, and a 4000x3000 image (12,000,000 pixels) gives
            // sqrt(6) ≈ 2.45, truncated to sampleSize 2.
            int targetPixels = (int) (2 * maxFileSize / 3);
            int currentPixels = width * height;
            if (currentPixels > targetPixels) {
                sampleSize = (int) Math.sqrt((double) currentPixels / targetPixels);
                if (sampleSize < 1) {
                    sampleSize = 1;
                }
            }
            Bitmap bitmap;
            opt = new BitmapFactory.Options();
            // BitmapFactory rounds inSampleSize down to a power of two, so a computed 3 decodes
            // like 2. The later quality and scaling loops make up the difference.
            opt.inSampleSize = sampleSize;
            stream1 = context.getContentResolver().openInputStream(u);
            bitmap = BitmapFactory.decodeStream(stream1, null, opt);
            if (stream1 != null) {
                stream1.close();
            }
            if (bitmap == null) {
                return new CompressionResult(false, null, "\u65e0\u6cd5\u89e3\u7801\u56fe\u7247", 0L, 0L, 0.0f, 58);
            }
            boolean normalizeOrientation = config.normalizeOrientation;
            if (normalizeOrientation) {
                // rotateBitmapByExif may recycle the bitmap passed in, so only the returned one is
                // used after this.
                bitmap = rotateBitmapByExif(context, u, bitmap);
            }
            boolean isPng = StringsKt.contains(mimeType, "png", false);
            int quality = config.quality;
            int newWidth;
            int newHeight;
            if (isPng) {
                // PNG is lossless, so only size can shrink: 80% per step, at most five steps, and
                // never below 200 px on a side.
                for (int qualityAttempt = 0; qualityAttempt < 5; qualityAttempt++) {
                    ByteArrayOutputStream pngBytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, pngBytes);
                    if (pngBytes.size() <= maxFileSize) {
                        break;
                    }
                    newWidth = (int) ((double) bitmap.getWidth() * 0.8d);
                    newHeight = (int) ((double) bitmap.getHeight() * 0.8d);
                    if (newWidth < 200 || newHeight < 200) {
                        break;
                    }
                    bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                }
            } else {
                // Lower the JPEG quality first; fall back to downscaling when that is not enough
                int currentQuality = quality;
                // JPEG first lowers quality in steps of 10 and stops below 50. For example, a
                // start of 90 tries 90, 80, 70, 60 and 50.
                boolean fits = false;
                for (int attempt = 0; attempt < 6; attempt++) {
                    ByteArrayOutputStream jpegBytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, currentQuality, jpegBytes);
                    if (jpegBytes.size() <= maxFileSize) {
                        fits = true;
                        quality = currentQuality;
                        break;
                    }
                    currentQuality -= 10;
                    if (currentQuality < 50) {
                        break;
                    }
                }
                if (!fits) {
                    quality = 80;
                    // If no quality fits, the image is re-encoded at 80 and shrunk to 70% per
                    // step. This stops after five steps or when a side would drop under 300 px.
                    for (int scaleAttempt = 0; scaleAttempt < 5; scaleAttempt++) {
                        ByteArrayOutputStream jpegBytes2 = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpegBytes2);
                        if (jpegBytes2.size() <= maxFileSize) {
                            break;
                        }
                        newWidth = (int) ((double) bitmap.getWidth() * 0.7d);
                        newHeight = (int) ((double) bitmap.getHeight() * 0.7d);
                        if (newWidth < 300 || newHeight < 300) {
                            break;
                        }
                        bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                    }
                }
            }
            Bitmap.CompressFormat format = StringsKt.contains(mimeType, "png", false) ? Bitmap.CompressFormat.PNG : config.outputFormat;
            File outFile = new File(dir, name);
            // The result succeeds only if the file written with the chosen quality is within
            // maxFileSize. Otherwise the file is removed and a failure is returned.
            if (saveBitmapToFile(bitmap, outFile, format, quality, normalizeOrientation) && outFile.exists() && outFile.length() <= maxFileSize) {
                // originalSize is non-zero here, because this path is only taken when it exceeded
                // maxFileSize.
                return new CompressionResult(true, outFile, null, originalSize, outFile.length(), (float) outFile.length() / originalSize, 4);
            }
            if (outFile.exists()) {
                outFile.delete();
            }
            return new CompressionResult(false, null, "\u538b\u7f29\u540e\u6587\u4ef6\u4ecd\u7136\u8fc7\u5927", 0L, 0L, 0.0f, 58);
        } catch (Exception e) {
            return new CompressionResult(false, null, "\u538b\u7f29\u8fc7\u7a0b\u51fa\u9519: " + e.getMessage(), 0L, 0L, 0.0f, 58);
        }
    }

    public static boolean saveBitmapToFile(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality, boolean reset) {
        try {
            FileOutputStream fos1 = new FileOutputStream(file);
            try {
                bitmap.compress(format, quality, fos1);
                fos1.flush();
            } catch (Throwable th) {
                CloseableKt.closeFinally(fos1, th);
                throw th;
            }
            fos1.close();
            // Only JPEG output gets its EXIF orientation reset to 1, because the pixels were
            // already rotated upright. A failed reset is logged but the save still counts as
            // successful.
            if (reset && format == Bitmap.CompressFormat.JPEG) {
                try {
                    ExifInterface exif1 = new ExifInterface(file.getAbsolutePath());
                    exif1.setAttribute("Orientation", "1");
                    exif1.saveAttributes();
                } catch (Exception e) {
                    if (BuildFlags.debug) {
                        Logger2.forTag("ImageCompressor").error(e, "resetExifOrientation: \u91cd\u7f6e EXIF \u65b9\u5411\u5931\u8d25");
                    }
                }
            }
            return true;
        } catch (Exception e2) {
            if (BuildFlags.debug) {
                Logger2.forTag("ImageCompressor").error(e2, "saveBitmapToFile: \u4fdd\u5b58\u5931\u8d25");
            }
            return false;
        }
    }

    public static CompressionResult compressImageByBounds(Context context, Uri u, File dir, String name, String mime, CompressionConfig config, long originalSize) {
        try {
            InputStream stream1 = context.getContentResolver().openInputStream(u);
            BitmapFactory.Options opt = new BitmapFactory.Options();

            opt.inJustDecodeBounds = true;

            BitmapFactory.decodeStream(stream1, null, opt);
            if (stream1 != null) {
                stream1.close();
            }
            String mimeType = opt.outMimeType;

            if (mimeType == null) {
                mimeType = mime == null ? "image/jpeg" : mime;
            }
            stream1 = context.getContentResolver().openInputStream(u);

            // Decodes at full resolution without sampling. compressUri sends only sources at or
            // under maxFileSize here.
            Bitmap bitmap = BitmapFactory.decodeStream(stream1, null, null);

            if (stream1 != null) {
                stream1.close();
            }
            if (bitmap == null) {
                return new CompressionResult(false, null, "\u65e0\u6cd5\u89e3\u7801\u56fe\u7247", 0L, 0L, 0.0f, 58);
            }
            try {
                Bitmap bitmap2 = rotateBitmapByExif(context, u, bitmap);
                Bitmap.CompressFormat format = StringsKt.contains(mimeType, "png", false) ? Bitmap.CompressFormat.PNG : config.outputFormat;
                File outFile = new File(dir, name);
                boolean saved1 = saveBitmapToFile(bitmap2, outFile, format, config.quality, config.normalizeOrientation);
                // The rotated copy and the decoded original are both released after saving. The
                // result holds only the file.
                if (!bitmap2.equals(bitmap)) {
                    bitmap2.recycle();
                }
                bitmap.recycle();
                if (saved1 && outFile.exists()) {
                    return new CompressionResult(true, outFile, null, originalSize, outFile.length(), originalSize > 0L ? (float) outFile.length() / originalSize : 1.0f, 4);
                }
                if (outFile.exists()) {
                    outFile.delete();
                }
                return new CompressionResult(false, null, "\u4fdd\u5b58\u56fe\u7247\u5931\u8d25", 0L, 0L, 0.0f, 58);
            } catch (Exception e) {
                bitmap.recycle();
                throw e;
            }
        } catch (Exception e) {
            return new CompressionResult(false, null, "\u4fdd\u5b58\u8fc7\u7a0b\u51fa\u9519: " + e.getMessage(), 0L, 0L, 0.0f, 58);
        }
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public static final void setViewTreeOwner(View view, ViewTreeOwner owner) {
        view.setTag(2131363768, owner);
    }

*/
    public static final void reportVisibleRecommendations(RecyclerView view, Context context) {
        ScreenTracker tracker = ScreenTracker.getInstance(context);
        ArrayList result = new ArrayList();
        ScreenTracker.collectViews(view, result);
        int size = result.size();
        ArrayList allEvents = new ArrayList();
        for (int i = 0; i < size; i++) {
            TrackableView item = (TrackableView) result.get(i);
            String tjId = item.getTjId();
            // Views without a tracking id are skipped. All remaining events are enqueued in one
            // call.
            if (!TextUtils.isEmpty(tjId)) {
                allEvents.add(new AnalyticsEvent(tjId, item.getRecommId(), item.getTjMd(), 1, null));
            }
        }
        tracker.enqueueAll(allEvents);
    }

    public static final void bindLayoutTags(TJConstraintLayout layout, String id, int tjMd, String rId) {
        layout.setTjId(id);
        layout.setTjMd(tjMd);
        layout.setRecommId(rId);
    }

    public static Bitmap rotateBitmapByExif(Context context, Uri u, Bitmap bitmap) {
        InputStream stream;
        try {
            stream = context.getContentResolver().openInputStream(u);
            if (stream == null) {
                return bitmap;
            }
        } catch (Exception e) {
            return bitmap;
        }
        try {
            ExifInterface exif;
            try {
                exif = new ExifInterface(stream);
            } catch (Throwable th) {
                CloseableKt.closeFinally(stream, th);
                throw th;
            }
            stream.close();
            int orientation = exif.getAttributeInt("Orientation", 1);
            Matrix matrix = new Matrix();
            // EXIF orientation codes: 2 is a horizontal mirror, 3 is 180°, 4 is a vertical mirror,
            // 6 is 90° and 8 is 270°. Codes 5 and 7 and unknown values leave the bitmap as it is.
            switch (orientation) {
                case 2:
                    matrix.preScale(-1.0f, 1.0f);
                    break;
                case 3:
                    matrix.postRotate(180.0f);
                    break;
                case 4:
                    matrix.preScale(1.0f, -1.0f);
                    break;
                case 6:
                    matrix.postRotate(90.0f);
                    break;
                case 8:
                    matrix.postRotate(270.0f);
                    break;
                default:
                    break;
            }
            if (!matrix.isIdentity()) {
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The source is recycled once a new bitmap has been made, so callers must use only
                // the returned bitmap.
                if (!rotatedBitmap.equals(bitmap)) {
                    bitmap.recycle();
                }
                return rotatedBitmap;
            }
        } catch (Exception e) {
            // Fall back to the unrotated bitmap
        }
        return bitmap;
    }

    public static CompressionResult compressUri(Context context, Uri uri, File outputDir, CompressionConfig compressionConfig) {
        try {
            String mimeType = context.getContentResolver().getType(uri);
            String displayName = null;
            boolean nameResolved = false;
            try {
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                // A null cursor still counts as resolved. The name stays null and the time-based
                // fallback is used instead of the uri path.
                if (cursor == null) {
                    nameResolved = true;
                } else {
                    String str;
                    try {
                        if (cursor.moveToFirst()) {
                            int index = cursor.getColumnIndex("_display_name");
                            if (index != -1) {
                                str = cursor.getString(index);
                            } else {
                                str = null;
                            }
                        } else {
                            str = null;
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(cursor, th);
                        throw th;
                    }
                    cursor.close();
                    displayName = str;
                    nameResolved = true;
                }
            } catch (Exception e) {
                // Resolved below from the uri path
            }
            // The uri path is used for the name only when the provider query threw.
            if (!nameResolved) {
                String path = uri.getPath();
                if (path != null) {
                    displayName = StringsKt.substringAfterLast(path, '/', path);
                }
            }
            displayName = lastPathSegment(displayName);
            // When no usable name is found, a time-based name is used. Two calls in the same
            // millisecond would write to the same file.
            String fileName = displayName == null ? "image_" + System.currentTimeMillis() : displayName;
            long originalSize;
            try {
                ParcelFileDescriptor fileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                if (fileDescriptor == null) {
                    originalSize = 0L;
                } else {
                    long statSize;
                    try {
                        // getStatSize returns -1 when the descriptor is not a regular file. Like
                        // 0, that keeps the copy path and reports a ratio of 1.0.
                        statSize = fileDescriptor.getStatSize();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(fileDescriptor, th);
                        throw th;
                    }
                    fileDescriptor.close();
                    originalSize = statSize;
                }
            } catch (Exception e) {
                originalSize = 0L;
            }
            // Only sources known to exceed the limit take the size-reducing path. An unknown size
            // of 0 never does.
            if (originalSize > compressionConfig.maxFileSize) {
                return compressLargeImage(context, uri, outputDir, fileName, mimeType, compressionConfig, originalSize);
            }
            // When orientation normalization is on, the full-resolution image is re-encoded so its
            // pixels can be rotated. Otherwise the bytes are copied unchanged.
            if (compressionConfig.normalizeOrientation) {
                return compressImageByBounds(context, uri, outputDir, fileName, mimeType, compressionConfig, originalSize);
            }
            File file = copyUriToFile(context, uri, outputDir, fileName);
            // The ratio is forced to 1.0 when the original size is unknown, to avoid dividing by
            // zero.
            return new CompressionResult(file != null, file, null, originalSize, file != null ? file.length() : 0L,
                    originalSize > 0L ? (file != null ? file.length() : 0.0f) / originalSize : 1.0f, 4);
        } catch (Exception e) {
            return new CompressionResult(false, null, "\u538b\u7f29\u5931\u8d25: " + e.getMessage(), 0L, 0L, 0.0f, 58);
        }
    }

    private static String lastPathSegment(String name) {
        if (name == null) {
            return null;
        }
        // Keeps only the part after the last '/', and rejects "", "." and "..". This way a
        // provider-supplied display name cannot place the output file outside outputDir. For
        // example, "../x/photo.jpg" becomes "photo.jpg", and "a/.." becomes null.
        String base = name.substring(name.lastIndexOf('/') + 1);
        if (base.isEmpty() || ".".equals(base) || "..".equals(base)) {
            return null;
        }
        return base;
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public static TabResult mergeTabs(TabNode tabNode, String path, TabItem... mergeTabItems) {
        int arraySize = mergeTabItems.length;
        // With no overrides, the whole node is resolved as is.
        if (arraySize == 0) {
            return new TabResult(path, ToastUtil.resolveChildren(new RendererRegistry(2), tabNode).getItems());
        }
        HashMap tabsMap = new HashMap(arraySize);
        for (TabItem tabItem : mergeTabItems) {
            // Overrides are keyed by id, so with duplicate ids the last one wins. Overrides whose
            // id is absent from the node are ignored.
            tabsMap.put(tabItem.id, tabItem);
        }
        List<TabItem> tabItems = tabNode.getItems();
        ArrayList mergedTabs = new ArrayList(tabItems.size());
        // The result keeps the node's item order. Items without an override are resolved
        // individually.
        for (TabItem tabItem2 : tabItems) {
            TabItem tabItem3 = (TabItem) tabsMap.get(tabItem2.id);
            if (tabItem3 != null) {
                mergedTabs.add(tabItem3);
            } else {
                mergedTabs.add(ToastUtil.resolveItem(new RendererRegistry(2), tabItem2));
            }
        }
        return new TabResult(path, mergedTabs);
    }

*/
    public static final Bundle toBundle(Pair<String, ?>... pairArr) {
        Bundle bundle = new Bundle(pairArr.length);
        for (Pair<String, ?> pair : pairArr) {
            String str = (String) pair.component1();
            Object obj = pair.component2();
            // A null value is stored as a null String under the key.
            if (obj == null) {
                bundle.putString(str, (String) null);
            } else if (obj instanceof Boolean) {
                bundle.putBoolean(str, ((Boolean) obj).booleanValue());
            } else if (obj instanceof Byte) {
                bundle.putByte(str, ((Number) obj).byteValue());
            } else if (obj instanceof Character) {
                bundle.putChar(str, ((Character) obj).charValue());
            } else if (obj instanceof Double) {
                bundle.putDouble(str, ((Number) obj).doubleValue());
            } else if (obj instanceof Float) {
                bundle.putFloat(str, ((Number) obj).floatValue());
            } else if (obj instanceof Integer) {
                bundle.putInt(str, ((Number) obj).intValue());
            } else if (obj instanceof Long) {
                bundle.putLong(str, ((Number) obj).longValue());
            } else if (obj instanceof Short) {
                bundle.putShort(str, ((Number) obj).shortValue());
            } else if (obj instanceof Bundle) {
                bundle.putBundle(str, (Bundle) obj);
            } else if (obj instanceof CharSequence) {
                bundle.putCharSequence(str, (CharSequence) obj);
            } else if (obj instanceof Parcelable) {
                bundle.putParcelable(str, (Parcelable) obj);
            } else if (obj instanceof boolean[]) {
                bundle.putBooleanArray(str, (boolean[]) obj);
            } else if (obj instanceof byte[]) {
                bundle.putByteArray(str, (byte[]) obj);
            } else if (obj instanceof char[]) {
                bundle.putCharArray(str, (char[]) obj);
            } else if (obj instanceof double[]) {
                bundle.putDoubleArray(str, (double[]) obj);
            } else if (obj instanceof float[]) {
                bundle.putFloatArray(str, (float[]) obj);
            } else if (obj instanceof int[]) {
                bundle.putIntArray(str, (int[]) obj);
            } else if (obj instanceof long[]) {
                bundle.putLongArray(str, (long[]) obj);
            } else if (obj instanceof short[]) {
                bundle.putShortArray(str, (short[]) obj);
            } else if (obj instanceof Object[]) {
                Class componentType = obj.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(str, (Parcelable[]) obj);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(str, (String[]) obj);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(str, (CharSequence[]) obj);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(str, (Serializable) obj);
                } else {
                    String canonicalName = componentType.getCanonicalName();
                    throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + str + "\"");
                }
            } else if (obj instanceof Serializable) {
                bundle.putSerializable(str, (Serializable) obj);
            } else if (obj instanceof IBinder) {
                bundle.putBinder(str, (IBinder) obj);
            } else if (obj instanceof Size) {
                bundle.putSize(str, (Size) obj);
            } else if (obj instanceof SizeF) {
                bundle.putSizeF(str, (SizeF) obj);
            } else {
                String canonicalName2 = obj.getClass().getCanonicalName();
                throw new IllegalArgumentException("Illegal value type " + canonicalName2 + " for key \"" + str + "\"");
            }
        }
        return bundle;
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public static TabNode getLanguageOrThrow(LanguageRepository repo, String str) {
        TabNode tabNode = repo.find(str);
        if (tabNode != null) {
            return tabNode;
        }
        throw new IllegalStateException("Unexpected state, requested language is not found: ".concat(str));
    }

    public static TabResult filterTabs(TabNode node, String parentId, TabFilter filterFn, TabItem... children) {
        Map filteredMap;
        if (children.length == 0) {
            filteredMap = Collections.EMPTY_MAP;
        } else {
            HashMap childMap = new HashMap(children.length);
            for (TabItem filteredChild : children) {
                childMap.put(filteredChild.id, filteredChild);
            }
            filteredMap = childMap;
        }
        List<TabItem> filteredTabs = node.getItems();
        ArrayList resultTabs = new ArrayList(filteredTabs.size());
        for (TabItem childTab : filteredTabs) {
            // Rejected items are dropped even when an override with their id exists.
            boolean isFiltered = filterFn.accepts(childTab);
            if (isFiltered) {
                TabItem filteredTab = (TabItem) filteredMap.get(childTab.id);
                if (filteredTab != null) {
                    resultTabs.add(filteredTab);
                } else {
                    resultTabs.add(ToastUtil.resolveItem(new RendererRegistry(2), childTab));
                }
            }
        }
        return new TabResult(parentId, resultTabs);
    }

*/
    /**
     * Returns the first child node found among the item's entries.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public static TabNode getChildTree(TabItem item) {
        // Returns the first non-null child in entry order, or null when no entry has one.
        for (TabEntry entry : (ArrayList<TabEntry>) item.entries) {
            TabNode child = entry.child;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

*/
    public static int surfaceRotationToDegrees(int surfaceRotation) {
        // Maps Surface.ROTATION_0..3 to degrees. Any other value throws.
        if (surfaceRotation == 0) {
            return 0;
        }
        if (surfaceRotation == 1) {
            return 90;
        }
        if (surfaceRotation == 2) {
            return 180;
        }
        if (surfaceRotation == 3) {
            return 270;
        }
        throw new IllegalArgumentException("Unsupported surface rotation: " + surfaceRotation);
    }

    public static boolean objectsEqual(Object obj, Object obj2) {
        // Null-safe equality, where two nulls are equal.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public static final String getJvmSignature(ClassDesc classDescriptor, String jvmDescriptor) {
        String internalName;
        ResultInfo mapClassId = JvmMapping.mapClassId(ClassIdHolder.getClassId(classDescriptor).classId);
        // A class id with a JVM mapping uses the mapped internal name. Otherwise the name comes
        // from the descriptor itself.
        if (mapClassId != null) {
            internalName = ClassNameResolver.getInternalName(mapClassId);
        } else {
            internalName = JvmUtils.internalName(classDescriptor, MappingMode.DEFAULT);
        }
        return internalName + "." + jvmDescriptor;
    }

*/
    /**
     * Inserts the items before the node addressed by the slash-separated path.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public static void insertItems(TabNode node, String path, TabItem... newItems) {
        if (newItems.length == 0) {
            return;
        }
        // A path like "a/b/c" descends through the child trees of "a" and "b", and inserts before
        // the item "c".
        insertItemsAtPath(node, path.split("/"), 0, newItems);
    }

    public static void insertItemsAtPath(TabNode node, String[] pathSegments, int index, TabItem[] newItems) {
        int lastIndex;
        int length;
        int i;
        String segment = pathSegments[index];
        if (index == pathSegments.length - 1) {
            lastIndex = 1;
        } else {
            lastIndex = 0;
        }
        List items = node.getItems();
        length = items.size();
        i = 0;
        while (i < length) {
            TabItem t = (TabItem) items.get(i);
            // Only the first item with a matching id is followed.
            if (segment.equals(t.id)) {
                if (lastIndex != 0) {
                    int x = 0;
                    length = newItems.length;
                    while (x < length) {
                        // Items are inserted at i, i+1 and so on, so they keep their given order
                        // and all land before the matched item. This requires the list from
                        // getItems to be modifiable.
                        items.add(i + x, newItems[x]);
                        x++;
                    }
                } else {
                    TabNode parent = getChildTree(t);
                    // A missing segment, or an intermediate item without a child tree, ends the
                    // search silently and inserts nothing.
                    if (parent != null) {
                        insertItemsAtPath(parent, pathSegments, index + 1, newItems);
                    }
                }
                return;
            } else {
                i = i + 1;
            }
        }
    }

    public static TabItem findNodeByPath(TabNode tabNode, String[] strArr, int i) {
        boolean z = false;
        String str = strArr[i];
        // The index must be less than the array length. The last segment returns the item itself
        // rather than its child tree.
        if (i == strArr.length - 1) {
            z = true;
        }
        for (TabItem item : (List<TabItem>) tabNode.getItems()) {
            if (str.equals(item.id)) {
                if (z) {
                    return item;
                }
                TabNode childNode = getChildTree(item);
                if (childNode == null) {
                    return null;
                }
                return findNodeByPath(childNode, strArr, i + 1);
            }
        }
        return null;
    }

    public static boolean isExportToBigQueryEnabled() {
        Bundle bundle2;
        try {
            // The first getDefault call only probes whether the default app exists. Without it,
            // the rest of the method would throw IllegalStateException.
            AppInstance.getDefault();
        } catch (IllegalStateException e) {
            Log.i("FirebaseMessaging", "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query");
            return false;
        }
        AppInstance app = AppInstance.getDefault();
        app.checkInit();
        Context context = app.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        // A stored preference overrides the manifest meta-data flag. When neither is set, export
        // is off.
        if (sharedPreferences.contains("export_to_big_query")) {
            return sharedPreferences.getBoolean("export_to_big_query", false);
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA. Without it, applicationInfo.metaData is not
                // filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null && (bundle2 = applicationInfo.metaData) != null && bundle2.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                    return applicationInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false);
                }
            }
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            // Treated as disabled
        }
        return false;
    }

*/
    public static File copyUriToFile(Context context, Uri uri, File targetDir, String str) {
        File file;
        InputStream openInputStream;
        try {
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            file = new File(targetDir, str);
            openInputStream = context.getContentResolver().openInputStream(uri);
            if (openInputStream == null) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        try {
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    ByteStreamsKt.copyTo(openInputStream, fileOutputStream, 8192);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
            } catch (Throwable th2) {
                CloseableKt.closeFinally(openInputStream, th2);
                throw th2;
            }
            openInputStream.close();
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    public static final void reportClickEvent(View view) {
        TJConstraintLayout tjLayout = (TJConstraintLayout) view.findViewById(R.id.tjLayout);
        // The view must contain a TJConstraintLayout with id tjLayout. Otherwise no event is sent,
        // and a warning is logged only in debug builds.
        if (tjLayout != null) {
            ScreenTracker.getInstance(tjLayout.getContext()).addEvent(tjLayout.tjId, tjLayout.recommId, tjLayout.tjMd, 2, null);
        } else if (BuildFlags.debug) {
            Logger2.warn(null, "tjLayout \u672a\u627e\u5230 onClickEvent\u5931\u8d25");
        }
    }

    public static final void reportPlayEvent(Context context, String eventId, String recommId, int tjMd, long duration, int percent, String contentType, int seek) {
        BillingBundle billingBundle = new BillingBundle();
        try {
        billingBundle.putLong("dur", duration);
        billingBundle.putInt(RangesKt.coerceIn(percent, 0, 100), "percent");
        billingBundle.putString("immersive", "dm");
        billingBundle.putString(contentType, "contentType");
        billingBundle.putInt(seek, "seek");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ScreenTracker.getInstance(context).addEvent(eventId, recommId, tjMd, 4, billingBundle);
    }

    public static void reportTypeEvent(Context context, String eventId, String recommId, int tjMd, String type) {
        BillingBundle billingBundle = new BillingBundle();
        try {
        billingBundle.putString(type, "type");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ScreenTracker.getInstance(context).addEvent(eventId, recommId, tjMd, 5, billingBundle);
    }

    public static Integer parseColor(String str) {
        return parseColorOrDefault(str, 0);
    }

    public static Integer parseColorOrDefault(String str, Integer def) {
        try {
            // Null or empty input returns the default without logging. Any parse error logs a
            // warning and also returns the default.
            if (TextUtils.isEmpty(str)) {
                return def;
            }
            return Color.parseColor(str);
        } catch (Throwable th) {
            ToastUtil.warn("ColorParseUtil", "parseColor failed:color=" + str);
            return def;
        }
    }

    public static int parseColorString(String str) {
        String str4;
        String str5;
        String str6;
        String str7;
        String str8 = str.toLowerCase();
        if (!str8.startsWith("#")) {
            // Names without a leading '#' go to Color.parseColor, for example "red". A failure
            // there yields 0 rather than an exception.
            return parseColor(str8);
        }
        String str9 = str8.replace("#", "");
        // Any other digit count gives 0, which is fully transparent. Digits that are not hex make
        // Integer.parseInt throw NumberFormatException instead.
        if (str9.length() != 3 && str9.length() != 6 && str9.length() != 8) {
            return 0;
        }
        if (str9.length() == 3) {
            // Short form doubles each digit and makes the color opaque. For example, "#f0a"
            // becomes ff, 00, aa with alpha ff.
            String red = "" + str9.substring(0, 1);
            String red1 = red.concat(red);
            String green = "" + str9.substring(1, 2);
            str6 = green.concat(green);
            String blue = "" + str9.substring(2, 3);
            str5 = blue.concat(blue);
            str4 = "ff";
            str7 = red1;
        } else if (str9.length() == 6) {
            str7 = str9.substring(0, 2);
            str6 = str9.substring(2, 4);
            str5 = str9.substring(4, 6);
            str4 = "ff";
        } else {
            String red2 = str9.substring(0, 2);
            String green1 = str9.substring(2, 4);
            String blue1 = str9.substring(4, 6);
            str6 = green1;
            // Eight hex digits are read as RRGGBBAA, with alpha last. Color.parseColor reads the
            // same length as AARRGGBB, so "#11223344" means different colors in the two methods.
            str4 = str9.substring(6, 8);
            str5 = blue1;
            str7 = red2;
        }
        int i = Integer.parseInt(str7, 16);
        int i2 = Integer.parseInt(str6, 16);
        int i3 = Integer.parseInt(str5, 16);
        return Color.argb(Integer.parseInt(str4, 16), i, i2, i3);
    }

    public static int parseDimension(int i, Context context, String str) {
        // A null string returns the default unconverted.
        if (str == null) {
            return i;
        }
        if (!TextUtils.isDigitsOnly(str)) {
            // "12rpx" is converted with rpxToPx. If that number fails to parse, the default is
            // returned without any conversion.
            if (str.endsWith("rpx")) {
                float px;
                try {
                    px = DisplayUtils.rpxToPx(Float.parseFloat(str.substring(0, str.length() - 3)), context);
                } catch (Throwable unused) {
                    ToastUtil.warn("ColorParseUtil", "parseDp failed:str=".concat(str));
                    return i;
                }
                return (int) px;
            }
            // "px" and bare numbers are treated alike. For example, "12px" becomes "12".
            if (str.endsWith("px")) {
                str = StringsKt.dropLast(str, 2);
            }
        }
        float f = i;
        try {
            f = Float.parseFloat(str);
        } catch (Throwable unused2) {
            ToastUtil.warn("ColorParseUtil", "parseFloat failed:str=" + str);
        }
        // On a parse failure, the default goes through roundToPx just like a parsed value.
        return DisplayUtils.roundToPx(f, context);
    }

    public static int parseSize(String str) {
        return parseDimension(0, StyleJsonLoader.appContext, str);
    }

    public static JsonElement parseJsonReader(JsonReader reader) {
        Strictness strictness = reader.getStrictness();
        // LEGACY_STRICT readers are parsed leniently. The caller's strictness is restored in the
        // finally block, even when parsing throws.
        if (strictness == Strictness.LEGACY_STRICT) {
            reader.setStrictness(Strictness.LENIENT);
        }

        try {
            JsonElement parsed = Streams.parse(reader);
            return parsed;
        } catch (StackOverflowError e) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            reader.setStrictness(strictness);
        }
    }

    public static JsonElement parseJsonString(String json) {
        StringReader source = new StringReader(json);
        try {
            JsonReader jsonReader = new JsonReader(source);
            JsonElement element = parseJsonReader(jsonReader);
            // Trailing content after the first value is rejected. For example, "{} x" fails, but a
            // document whose value is JSON null skips this check.
            if (!element.isJsonNull() && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonParseException("Did not consume the entire document.");
            }
            return element;
        } catch (MalformedJsonException | NumberFormatException e) {
            throw new JsonParseException(e);
        } catch (IOException e) {
            throw new JsonParseException(e);
        }
    }

    /**
     * Checks whether the first 16 code points contain no control characters other than whitespace.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public static final boolean isPrintableText(ByteBuf $this$isPrintableText) {
        try {
            PeekableBuf byteBuffer = BufUtil.peekable(new BufSource($this$isPrintableText));
            // At most 16 code points are inspected. An empty buffer passes the loop and counts as
            // printable.
            for (long i = 0L; i < 16L && !byteBuffer.exhausted(); i += 1L) {
                byteBuffer.require(1L);
                ByteBuf peekBuffer = byteBuffer.buffer;
                byte firstByte = peekBuffer.getByte(0L);
                // The leading UTF-8 byte tells how many bytes the code point spans: 110xxxxx needs
                // 2, 1110xxxx needs 3, and 11110xxx needs 4. A code point cut off by the end of
                // the data raises EOFException and the method returns false.
                if ((firstByte & 0xe0) == 192) {
                    byteBuffer.require(2L);
                } else if ((firstByte & 0xf0) == 224) {
                    byteBuffer.require(3L);
                } else if ((firstByte & 0xf8) == 240) {
                    byteBuffer.require(4L);
                }

                int cp = peekBuffer.readCodePoint();
                // Tab, newline and carriage return are control characters but are allowed as
                // whitespace.
                if (Character.isISOControl(cp) && !Character.isWhitespace(cp)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // Truncated input counts as not printable
        }

        return false;
    }

    public static void handleMessageDelivery(Intent intent) {
        // The "_nr" analytics event is logged before, and independently of, the BigQuery export
        // decision.
        if (isTrackedPushIntent(intent)) {
            logScionEvent("_nr", intent.getExtras());
        }

        boolean exportToBigQueryEnabled = false;
        if (intent != null) {
            // Direct-boot deliveries never export. The preference and manifest checks below need
            // the app's normal storage.
            if (!"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
                exportToBigQueryEnabled = isExportToBigQueryEnabled();
            }
        }
        if (!exportToBigQueryEnabled) {
            return;
        }
        // Export is skipped with an error log when no transport factory has been registered.
        TransportFactory transportFactory = (TransportFactory) FirebaseMessaging.transportFactory.get();
        if (transportFactory == null) {
            Log.e("FirebaseMessaging", "TransportFactory is null. Skip exporting message delivery metrics to Big Query");
            return;
        }
        MessageInfo messageInfo2 = null;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                extras = Bundle.EMPTY;
            }
            // TTL may arrive as an Integer or as a numeric String. Anything unparsable is logged
            // and leaves the TTL at 0.
            Object rawTtl = extras.get("google.ttl");
            int ttlSeconds = 0;
            if (rawTtl instanceof Integer) {
                ttlSeconds = (Integer) rawTtl;
            } else if (rawTtl instanceof String) {
                try {
                    ttlSeconds = Integer.parseInt((String) rawTtl);
                } catch (NumberFormatException e) {
                    Log.w("FirebaseMessaging", "Invalid TTL: " + rawTtl);
                }
            }

            String target = extras.getString("google.to");
            if (TextUtils.isEmpty(target)) {
                // Without a google.to extra, the target comes from the installation token
                // provider. A failed or interrupted fetch is rethrown as RuntimeException, outside
                // the send try block below, so it reaches the caller.
                try {
                    AppInstance tokenApp = AppInstance.getDefault();
                    tokenApp.checkInit();
                    target = (String) com.bumptech.glide.e_2.f(((TokenProvider) tokenApp.components.get(TokenProviderApi.class)).getToken());
                } catch (ExecutionException | InterruptedException e2) {
                    throw new RuntimeException(e2);
                }
            }

            AppInstance packageApp = AppInstance.getDefault();
            packageApp.checkInit();
            String packageName = packageApp.context.getPackageName();
            MessageType messageType = MessageUtils.isDisplayMessage(extras)
                    ? MessageType.DISPLAY_NOTIFICATION
                    : MessageType.DATA_MESSAGE;

            int importance;
            boolean priorityReduced = false;
            // google.delivered_priority wins when present. google.priority is only consulted when
            // neither it nor a priority_reduced flag of "1" is present.
            String deliveredPriority = extras.getString("google.delivered_priority");
            if (deliveredPriority == null) {
                if ("1".equals(extras.getString("google.priority_reduced"))) {
                    priorityReduced = true;
                } else {
                    deliveredPriority = extras.getString("google.priority");
                }
            }

            // A reduced priority counts as normal even if the original request was high. An absent
            // or unrecognized priority stays 0.
            if (priorityReduced) {
                importance = 2;
            } else if ("high".equals(deliveredPriority)) {
                importance = 1;
            } else if (!"normal".equals(deliveredPriority)) {
                importance = 0;
            } else {
                importance = 2;
            }

            // Importance is mapped to the wire code: normal gives 5, high gives 10, and unknown
            // gives 0.
            int importanceCode = 0;
            if (importance == 2) {
                importanceCode = 5;
            } else if (importance == 1) {
                importanceCode = 10;
            }

            // The message id falls back from google.message_id to message_id, and then to an empty
            // string.
            String messageId = extras.getString("google.message_id");
            if (messageId == null) {
                messageId = extras.getString("message_id");
            }
            if (messageId == null) {
                messageId = "";
            }

            String from = extras.getString("from");
            // Only topic senders are kept. A sender id that does not start with /topics/ is
            // reported as an empty string.
            if (from == null || !from.startsWith("/topics/")) {
                from = null;
            }
            if (from == null) {
                from = "";
            }

            String collapseKey = extras.getString("collapse_key");
            if (collapseKey == null) {
                collapseKey = "";
            }

            String composerLabel = extras.getString("google.c.a.m_l");
            if (composerLabel == null) {
                composerLabel = "";
            }

            String computeType = extras.getString("google.c.a.c_l");
            if (computeType == null) {
                computeType = "";
            }

            // The project number is taken from the first source that parses: the
            // google.c.sender.id extra, then options.senderId, then the app id.
            long projectNumber = 0L;
            boolean projectNumberFound = false;
            if (extras.containsKey("google.c.sender.id")) {
                try {
                    projectNumber = Long.parseLong(extras.getString("google.c.sender.id"));
                    projectNumberFound = true;
                } catch (NumberFormatException e3) {
                    Log.w("FirebaseMessaging", "error parsing project number", e3);
                }
            }

            if (!projectNumberFound) {
                AppInstance app = AppInstance.getDefault();
                app.checkInit();
                AppOptions options = app.options;
                String senderId = options.senderId;
                if (senderId != null) {
                    try {
                        projectNumber = Long.parseLong(senderId);
                        projectNumberFound = true;
                    } catch (NumberFormatException e4) {
                        Log.w("FirebaseMessaging", "error parsing sender ID", e4);
                    }
                }
                if (!projectNumberFound) {
                    app.checkInit();
                    String fullAppId = options.appId;
                    // App ids of the form "1:<number>:..." use the second field. For example,
                    // "1:1234:android:ab" gives 1234. Any other app id must be a plain number, or
                    // 0 is used.
                    if (fullAppId.startsWith("1:")) {
                        String[] parts = fullAppId.split(":");
                        if (parts.length < 2 || parts[1].isEmpty()) {
                            projectNumber = 0L;
                        } else {
                            try {
                                projectNumber = Long.parseLong(parts[1]);
                            } catch (NumberFormatException e5) {
                                Log.w("FirebaseMessaging", "error parsing app ID", e5);
                                projectNumber = 0L;
                            }
                        }
                    } else {
                        try {
                            projectNumber = Long.parseLong(fullAppId);
                        } catch (NumberFormatException e6) {
                            Log.w("FirebaseMessaging", "error parsing app ID", e6);
                            projectNumber = 0L;
                        }
                    }
                }
            }

            // Negative numbers parsed from any source are clamped to 0, so 0 is the only "unknown"
            // value.
            if (projectNumber <= 0L) {
                projectNumber = 0L;
            }

            messageInfo2 = new MessageInfo(projectNumber, messageId, target, messageType,
                    packageName, collapseKey, importanceCode, ttlSeconds, from, composerLabel, computeType);
        }

        if (messageInfo2 != null) {
            try {
                Integer productId = intent.getIntExtra("google.product_id", 111881503);
                EventProductId eventProductId = new EventProductId(productId);
                EncodingType encodingType = new EncodingType("proto");
                Transformer transformer = new Transformer(5);
                EventTransport transport = ((TransportImpl) transportFactory).getTransport(
                        "FCM_CLIENT_EVENT_LOGGING", encodingType, transformer);
                MessageEvent messageEvent = new MessageEvent(messageInfo2);
                transport.send(new EventRequest(messageEvent, eventProductId));
            } catch (RuntimeException e7) {
                Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e7);
            }
        }
    }

*/
    public static boolean isTrackedPushIntent(Intent intent) {
        boolean trackIntent = false;
        // Only non-direct-boot intents whose extras carry google.c.a.e equal to "1" are tracked. A
        // null intent or null extras gives false.
        if (intent != null && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
            Bundle trackExtras = intent.getExtras();
            if (trackExtras == null) {
                return false;
            }
            return "1".equals(trackExtras.getString("google.c.a.e"));
        } else {
            return trackIntent;
        }
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public static void logScionEvent(String eventName, Bundle bundle) {
        try {
            AppInstance.getDefault();
        } catch (IllegalStateException ignored) {
            Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.");
            return;
        }
        String sender;
        String senderName;
        String topicSender;
        String timestamp;
        int priority;
        boolean dataMessage;
        // A null bundle is treated as empty, so only the message-type field can end up in the
        // payload.
        if (bundle == null) {
            bundle = new Bundle();
        }
        Bundle extras = new Bundle();
        sender = bundle.getString("google.c.a.c_id");
        if (sender != null) {
            extras.putString("_nmid", sender);
        }

        senderName = bundle.getString("google.c.a.c_l");
        if (senderName != null) {
            // 通知名称
            extras.putString("_nmn", senderName);
        }

        topicSender = bundle.getString("google.c.a.m_l");
        if (!TextUtils.isEmpty(topicSender)) {
            extras.putString("label", topicSender);
        }
        topicSender = bundle.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(topicSender)) {
            extras.putString("message_channel", topicSender);
        }
        topicSender = bundle.getString("from");
        if (topicSender == null || !topicSender.startsWith("/topics/")) {
            topicSender = null;
        }
        if (topicSender != null) {
            extras.putString("_nt", topicSender);
        }
        // A timestamp that is not numeric is logged and dropped. The rest of the payload is still
        // sent.
        timestamp = bundle.getString("google.c.a.ts");
        if (timestamp != null) {
            try {
                priority = Integer.parseInt(timestamp);
                extras.putInt("_nmt", priority);
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e);
            }
        }
        timestamp = null;
        // The device-time flag is read only when the key is present. A value that is not a numeric
        // string is logged and left out.
        if (bundle.containsKey("google.c.a.udt")) {
            timestamp = bundle.getString("google.c.a.udt");
        }

        if (timestamp != null) {
            try {
                priority = Integer.parseInt(timestamp);
                extras.putInt("_ndt", priority);
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e);
            }
        }
        dataMessage = MessageUtils.isDisplayMessage(bundle);
        Object dataMessage2 = "display";
        if (!dataMessage) {
            dataMessage2 = "data";
        }
        // The message type ("display" or "data") is attached only to the "_nr" and "_nf" events.
        if ("_nr".equals(eventName) || "_nf".equals(eventName)) {
            // 消息类型
            extras.putString("_nmc", (String) dataMessage2);
        }

        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Logging to scion event=" + eventName + " scionPayload=" + extras);
        }

        AppInstance app = AppInstance.getDefault();
        app.checkInit();
        AnalyticsComponent analytics = (AnalyticsComponent) app.components.get(AnalyticsComponent.class);
        if (analytics != null) {
            ((AnalyticsBridge) analytics).logEvent(eventName, extras);
        } else {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
        }
    }

*/
    public void release() {
    }

    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
    }

    public void reset() {
    }
}
