package app.hooks;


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

import androidx.camera.core.Logger;
import app.speech.CompressionConfig;
import app.speech.CompressionResult;
import config.BuildFlags;
import kotlin.io.ByteStreamsKt;
import display.DisplayUtils;
import analytics.event.AnalyticsEvent;
import androidx.exifinterface.media.ExifInterface;
import app.holder.StyleJsonLoader;
import com.google.gson.JsonParseException;
import com.google.gson.Strictness;
import kotlin.io.CloseableKt;
import app.util.Logger2;
import app.messaging.MessageType;
import json.BillingBundle;
import org.json.JSONException;
import kotlin.text.StringsKt;
import app.media.session.ToastUtil;
import views.TrackableView;
import app.tracking.ScreenTracker;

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
                        break;
                    }
                    currentQuality -= 10;
                    if (currentQuality < 50) {
                        break;
                    }
                }
                if (!fits) {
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
            // The result succeeds only if the file written with config.quality is within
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
                return file;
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

    public void release() {
    }

    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
    }

    public void reset() {
    }
}
