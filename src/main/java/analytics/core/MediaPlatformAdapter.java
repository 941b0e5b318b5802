package analytics.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.U2_2;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import adapters.QuickAdapterHelper;
import app.holder.StyleJsonLoader;
import app.markdown.CallbackTarget;
import app.media.session.FileSaveException;
import app.reminder.data.EventDao;
import app.reminder.data.ReminderDao;
import app.user.LoginNavigator;
import app.util.TaggedWrapper;
import callbacks.ResultCallback;
import codec.CodecAdapter;
import codec.CodecAdapterFactory;
import codec.CodecInfo;
import executors.TaskExecutors;
import extractor.DiscardingTrackOutput;
import extractor.Packet;
import extractor.SeekMap;
import extractor.TrackOutput;
import kotlin.jvm.functions.Function1;
import hooks.Hook;
import imaging.ImageRequest;
import imaging.ImageRequests;
import images.ImageLoader;
import latex.Environment;
import latex.Formula;
import latex.UnitConversion;
import logging.EventLogger;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import markdown.MarkdownHook;
*/
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import markdown.TextBuilder;
*/
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import nodes.MarkdownNode;
*/
import platform.SdkInfo;
import processing.Processor;
import processing.ProcessorFactory;
import processors.DefaultProcessor;
import androidx.lifecycle.ViewModelLazy;
import requests.BlockingTarget;
import requests.LoadOptions;
import resources.ResourceUtils;
import shapes.RoundedDrawable;
import shapes.ShadowMath;

public final class MediaPlatformAdapter
        implements
        ValueSupplier,
        CodecAdapterFactory,
        ImageLoader,
        Function1,
        Hook,
        Packet,
        ProcessorFactory,
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        MarkdownHook,
*/
        EventLogger,
        UnitConversion {
    public static MediaPlatformAdapter sFallbackInstance;
    public static MediaPlatformAdapter sInstance;
    /**
     * Set at construction and never changed; toPixels has branches for 23, 24 and 25 and get for 0
     * and 1, and every other value falls to the default branch of each.
     */
    public final int kind;

    public MediaPlatformAdapter(int i) {
        this.kind = i;
    }

    /**
     * Moves file onto file2, replacing it: the destination is deleted first because File.renameTo
     * may fail when the target exists. The delete result is ignored, so a failed rename is what
     * reports the error. On success it returns a file Uri of the destination, and on failure it
     * throws FileSaveException naming the destination path.
     */
    public static Uri overwriteFile(File file, File file2) throws FileSaveException {
        if (file2.exists()) {
            file2.delete();
        }
        if (!file.renameTo(file2)) {
            throw new FileSaveException("Failed to overwrite the file: " + file2.getAbsolutePath(), null);
        }
        return Uri.fromFile(file2);
    }

    /**
     * Pushes the card's elevation value f and its compat-padding and corner-overlap flags into the
     * RoundedDrawable background, then sets the wrapper's shadow padding to match.
     */
    public void applyCardElevation(float f, TaggedWrapper taggedWrapper) {
        RoundedDrawable drawable = (RoundedDrawable) taggedWrapper.background;
        CardView view = (CardView) taggedWrapper.cardView;
        boolean useCompatPadding = view.getUseCompatPadding();
        boolean preventCornerOverlap = view.getPreventCornerOverlap();
        // Bounds are recomputed and the drawable redrawn only when one of the three inputs
        // changed, so repeated calls with the same values do no drawable work.
        if (f != drawable.padding || drawable.insetForPadding != useCompatPadding || drawable.insetForRadius != preventCornerOverlap) {
            drawable.padding = f;
            drawable.insetForPadding = useCompatPadding;
            drawable.insetForRadius = preventCornerOverlap;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        // Without compat padding the card reserves no space for the shadow, so all four sides are
        // zeroed.
        if (!view.getUseCompatPadding()) {
            taggedWrapper.setShadowPadding(0, 0, 0, 0);
            return;
        }
        // Shadow padding follows the drawable's current padding and corner radius.
        RoundedDrawable current = (RoundedDrawable) taggedWrapper.background;
        float padding = current.padding;
        float radius = current.radius;
        // Rounded up so the reserved space is never smaller than the computed shadow, e.g. 3.2
        // becomes 4. The horizontal value is applied to both left and right, and the vertical
        // value to top and bottom.
        int horizontal = (int) Math.ceil(ShadowMath.horizontalPadding(padding, radius, view.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(ShadowMath.verticalPadding(padding, radius, view.getPreventCornerOverlap()));
        taggedWrapper.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Looks up the codec by the name stored in the helper's CodecInfo, and the trace section
     * labels the creation with that name.
     */
    public static MediaCodec createCodec(QuickAdapterHelper quickAdapterHelper) throws IOException {
        String str = ((CodecInfo) quickAdapterHelper.codecInfo).name;
        Trace.beginSection("createCodec:" + str);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(str);
        Trace.endSection();
        return createByCodecName;
    }

    // Resolves "local://<type>/<name>" through the nested classes of the app's R class.
    public static Drawable loadLocalDrawable(Context context, String str, int i, int i2) {
        Class<?> resourceClass;
        Uri parse = Uri.parse(str);
        String host = parse.getHost();
        List<String> pathSegments = parse.getPathSegments();
        String str2 = pathSegments.get(0);
        int i3 = 0;
        String packageName = context.getPackageName();
        try {
            Class<?>[] classes = Class.forName(packageName + ".R").getClasses();
            int i4 = 0;
            while (true) {
                resourceClass = null;
                if (i4 < classes.length) {
                    // Nested class names look like "<package>.R$drawable", so the part after '$'
                    // is compared with the URI host; the first match wins, and no match leaves
                    // resourceClass null.
                    if (classes[i4].getName().split("\\$")[1].equals(host)) {
                        resourceClass = classes[i4];
                        break;
                    }
                    i4++;
                } else {
                    break;
                }
            }
            if (resourceClass != null) {
                // Reads the static int field named by the path segment as the resource id; a
                // missing field or reflection failure is printed and leaves the id at 0.
                i3 = resourceClass.getField(str2).getInt(resourceClass);
            }
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException | SecurityException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        // An id of 0 covers both an unknown resource type and an unknown name, and either one
        // yields null.
        if (i3 == 0) {
            return null;
        }
        Resources resources = context.getResources();
        ThreadLocal tempValue = ResourceUtils.tempValue;
        Drawable drawable2 = resources.getDrawable(i3, null);
        if (drawable2 instanceof BitmapDrawable) {
            // Non-positive target sizes, or a bitmap already exactly i by i2, keep the loaded
            // drawable unchanged; only bitmap drawables are ever resized.
            if (i <= 0 || i2 <= 0) {
                return drawable2;
            }
            if (((BitmapDrawable) drawable2).getBitmap().getWidth() == i && ((BitmapDrawable) drawable2).getBitmap().getHeight() == i2) {
                return drawable2;
            }
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable2;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            int width = bitmap.getWidth();
            float height = bitmap.getHeight();
            // Scales by the larger of the two ratios so both sides cover the target, then crops
            // the center. For example, 200x100 to 50x50 gives ratios 0.5 and 0.25, scales to
            // 100x50 and crops from x 25, y 0.
            float f = i2 / height;
            float f2 = i / (float) width;
            if (f <= f2) {
                f = f2;
            }
            int round = Math.round(width * f);
            int round2 = Math.round(height * f);
            Bitmap createBitmap = Bitmap.createBitmap(Bitmap.createScaledBitmap(bitmap, round, round2, true), (round - i) / 2, (round2 - i2) / 2, i, i2);
            return new BitmapDrawable(StyleJsonLoader.context.getResources(), createBitmap);
        }
        return drawable2;
    }

    public static int toAndroidLogPriority(Level level) {
        int intValue = level.intValue();
        // Below 500 maps to 2, below 800 to 3, below 900 to 4, below 1000 to 5 and anything higher
        // to 6, matching Android's VERBOSE through ERROR; e.g. Level.INFO (800) gives 4 and
        // Level.WARNING (900) gives 5.
        return intValue < 800 ? intValue < 500 ? 2 : 3 : intValue < 900 ? 4 : intValue < 1000 ? 5 : 6;
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void blockStart(ViewModelLazy viewModelLazy) {
        viewModelLazy.ensureNewLine();
    }
*/

    @Override
    public Object apply(Object obj) {
        // Identity function: the input is returned as is, and invoke delegates here so both
        // function interfaces give the same result.
        return obj;
    }

    @Override
    public Object invoke(Object obj) {
        return apply(obj);
    }

    @Override
    public Processor create(ReminderDao reminderDao) {
        // A new DefaultProcessor is built for each call, bound to the given ReminderDao.
        return new DefaultProcessor(reminderDao);
    }

    @Override
    public CodecAdapter createAdapter(QuickAdapterHelper quickAdapterHelper) throws IOException {
        // Declared outside the try so the catch blocks can release a codec that was created but
        // then failed to configure or start.
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(quickAdapterHelper);
            Trace.beginSection("configureCodec");
            // The flags argument is 8 only when no output surface is given, the codec info reports
            // detached-surface support and the SDK level is at least 35; otherwise it is 0.
            mediaCodec.configure((MediaFormat) quickAdapterHelper.mediaFormat, (Surface) quickAdapterHelper.surface, (MediaCrypto) quickAdapterHelper.crypto, (quickAdapterHelper.surface == null && ((CodecInfo) quickAdapterHelper.codecInfo).detachedSurfaceSupported && SdkInfo.sdkInt >= 35) ? 8 : 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            mediaCodec.start();
            Trace.endSection();
            // The started codec is handed to the returned LoginNavigator together with the
            // helper's EventDao.
            return new LoginNavigator(mediaCodec, (EventDao) quickAdapterHelper.eventDao);
        } catch (IOException e) {
            // Releasing before rethrowing keeps a failed configure or start from holding on to the
            // codec, while the original exception still reaches the caller.
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        } catch (RuntimeException e2) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e2;
        }
    }

    @Override
    public void log(Level level, String str) {
        // Level.OFF has the largest int value and would otherwise map to priority 6, so it is
        // filtered out and nothing is logged.
        if (level != Level.OFF) {
            Log.println(toAndroidLogPriority(level), "EventBus", str);
        }
    }

    @Override
    public void endTracks() {
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void blockEnd(ViewModelLazy viewModelLazy, MarkdownNode markdownNode) {
        // The blank line is added only between blocks, never after the last one.
        if (markdownNode.next != null) {
            viewModelLazy.ensureNewLine();
            ((TextBuilder) viewModelLazy.builder).append('\n');
        }
    }
*/

    @Override
    public Drawable loadDrawable(Context context, String str, int i, int i2) {
        // Local resources are resolved synchronously through loadLocalDrawable, which never
        // touches Glide and may return null.
        if (str.startsWith("local://")) {
            return loadLocalDrawable(context, str, i, i2);
        }
        try {
            // Builds a Glide drawable request for the string and runs it on the direct executor
            // into a BlockingTarget sized i by i2; the method returns what target.get() yields.
            com.bumptech.glide.n_2 request = (ImageRequest) ((ImageRequest) ((ImageRequests) com.bumptech.glide.c_2.c(context)).b(Drawable.class)).M(str);
            BlockingTarget target = new BlockingTarget(i, i2);
            request.I(target, target, request, TaskExecutors.direct);
            return (Drawable) target.get();
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override
    public float toPixels(Environment environment) {
        HashMap hashMap;
        // Each kind divides a constant by the font size except 24, which asks the font for its em
        // size in the current style; e.g. with size 10, kind 23 yields 6553.6 and kind 25 yields
        // 0.1.
        switch (this.kind) {
            case 23:
                hashMap = Formula.registry;
                return 65536.0f / environment.font.size;
            case 24:
                return environment.font.emSize(environment.style);
            case 25:
                hashMap = Formula.registry;
                return 1.0f / environment.font.size;
            default:
                hashMap = Formula.registry;
                return 2.8346457f / environment.font.size;
        }
    }

    @Override
    public void loadDrawableAsync(Context context, String str, int i, int i2, ResultCallback resultCallback) {
        if (str.startsWith("local://")) {
            Drawable drawableLoadLocalDrawable = loadLocalDrawable(context, str, i, i2);
            // A local drawable is delivered synchronously on the calling thread; when it resolves
            // to null the callback is never invoked.
            if (drawableLoadLocalDrawable != null) {
                resultCallback.onResult(drawableLoadLocalDrawable);
                return;
            }
            return;
        }
        // Remote loads are resized to i by i2 through LoadOptions, and the result reaches the
        // callback through a CallbackTarget on the main-thread executor.
        com.bumptech.glide.n_2 request = ((ImageRequests) com.bumptech.glide.c_2.c(context)).s(str).N(new LoadOptions().resize(i, i2));
        request.I(new CallbackTarget(resultCallback), null, request, TaskExecutors.mainThread);
    }

    @Override
    public TrackOutput track(int i, int i2) {
        // Returns a fresh DiscardingTrackOutput for every id and type pair; nothing is cached, so
        // two calls with the same id get different objects.
        return new DiscardingTrackOutput();
    }

    @Override
    public void log(Level level, String str, Throwable th) {
        if (level != Level.OFF) {
            // The message, a newline and the throwable's full stack trace go out as a single log
            // entry.
            Log.println(toAndroidLogPriority(level), "EventBus", StringUtils.concat(str, "\n").append(Log.getStackTraceString(th)).toString());
        }
    }

    @Override
    public void seekMap(SeekMap seekMap) {
    }

    @Override
    public Object get() {
        // Kind 0 returns the String from U2_2.Y, kind 1 the Long from U2_2.U narrowed to int, and
        // any other kind the Boolean from U2_2.A. Each branch first calls S2_2.Y.get() and
        // discards its result.
        switch (this.kind) {
            case 0: {
                List entries = ImageGenerationHolder.entries;
                S2_2.Y.get();
                return (String) U2_2.Y.b();
            }
            case 1: {
                List entries = ImageGenerationHolder.entries;
                S2_2.Y.get();
                return (int) ((Long) U2_2.U.b()).longValue();
            }
            default: {
                List entries = ImageGenerationHolder.entries;
                S2_2.Y.get();
                return (Boolean) U2_2.A.b();
            }
        }
    }
}
