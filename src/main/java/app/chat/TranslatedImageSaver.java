/*
 * Runs as a coroutine body that paints translated text over a photo and saves the result as a new
 * JPEG. invokeSuspend decodes the file at imagePath and draws every usable text block of
 * translateResult onto a mutable copy, using the activity's mapPoint and draw helpers. It then
 * writes the copy into the app's pictures storage directory. The result is the saved file's
 * absolute path, or null when the image cannot be decoded or copied or when any step throws.
 * invoke and create let the coroutine machinery start it afresh from the same three captured
 * values.
 */
package app.chat;

import app.speech.AppNavigator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Environment;
import android.text.TextPaint;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.bean.ImageTranslateResultData;
import com.bridevan.zentarex.common.bean.TextBlock;
import com.bridevan.zentarex.common.bean.TextDirectionInfo;
import com.bridevan.zentarex.common.bean.TextOrientation;
import com.bridevan.zentarex.common.bean.TextStartPosition;
import com.bridevan.zentarex.common.bean.TextWritingDirection;
import com.bridevan.zentarex.common.bean.Vertices;
import com.bridevan.zentarex.ui.chat.TranslateCameraActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.Pair;

import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

public final class TranslatedImageSaver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Supplies point mapping and the drawing of each block, and also serves as the Context for
     * colors and the storage directory.
     */
    public final TranslateCameraActivity activity;
    public final String imagePath;
    public final ImageTranslateResultData translateResult;

    public TranslatedImageSaver(TranslateCameraActivity translateCameraActivity, String imagePath, ImageTranslateResultData translateResult, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = translateCameraActivity;
        this.imagePath = imagePath;
        this.translateResult = translateResult;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create returns a fresh instance bound to the caller's continuation, so each call runs
        // the body on its own object; the body never returns COROUTINE_SUSPENDED, so its return
        // value is the final result.
        TranslatedImageSaver translatedImageSaver = (TranslatedImageSaver) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return translatedImageSaver.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; otherwise the passed-in value is
        // not used.
        ResultKt.throwOnFailure(result);
        String path = this.imagePath;
        ImageTranslateResultData resultData = this.translateResult;
        int state = TranslateCameraActivity.STATE_IDLE;
        Context context = this.activity;
        Object savedPath;
        try {
            // A missing or undecodable file yields null here, and the whole call returns null
            // without writing anything.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                return null;
            }
            // The original bitmap's size is passed to mapPoint with each vertex, so vertex
            // coordinates are mapped relative to the decoded image's dimensions.
            float sourceWidth = bitmap.getWidth();
            float sourceHeight = bitmap.getHeight();
            // A decoded bitmap may be immutable, and Canvas needs a mutable one to draw on; this
            // copy, not the original, is what gets saved.
            Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            if (copy == null) {
                return null;
            }
            Canvas canvas = new Canvas(copy);
            // Every mapped coordinate is clamped to 0..width horizontally and 0..height vertically
            // against these values.
            float width = copy.getWidth();
            float height = copy.getHeight();
            // Flag 1 is ANTI_ALIAS_FLAG. Both paints are created once and handed to the draw
            // helper for every block.
            Paint paint = new Paint(1);
            paint.setColor(context.getColor(R.color.blue));
            paint.setStyle(Paint.Style.FILL);
            TextPaint textPaint = new TextPaint(1);
            textPaint.setColor(context.getColor(R.color.white));
            textPaint.setStyle(Paint.Style.FILL);
            for (TextBlock textBlock : resultData.getTextBlockList()) {
                // Blocks with a blank translation or no vertices are skipped. This also guarantees
                // the point lists below are non-empty, so the min/max scans never reach their
                // NoSuchElementException branch.
                if (!kotlin.text.StringsKt.isBlank(textBlock.getTranslatedText()) && (!textBlock.getBoundingBox().getVerticesList().isEmpty())) {
                    TextDirectionInfo directionInfo = textBlock.getDirectionInfo();
                    // Missing layout info is replaced so that the orientation switch below always
                    // has a value to read.
                    if (directionInfo == null) {
                        // Fall back to horizontal left-to-right text inside the vertices' bounding box
                        List<Vertices> verticesList = textBlock.getBoundingBox().getVerticesList();
                        ArrayList points = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(verticesList, 10));
                        for (Vertices vertices : verticesList) {
                            // mapPoint returns a Pair; its first value is read as x and its second
                            // as y in the scans below.
                            points.add(this.activity.mapPoint(vertices.getX(), vertices.getY(), sourceWidth, sourceHeight));
                        }
                        Iterator minXIterator = points.iterator();
                        if (!minXIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        float minX = ((Number)((Pair)minXIterator.next()).getFirst()).floatValue();
                        while (minXIterator.hasNext()) {
                            minX = Math.min(minX, ((Number)((Pair)minXIterator.next()).getFirst()).floatValue());
                        }
                        float left = RangesKt.coerceIn(minX, 0.0f, width);
                        Iterator maxXIterator = points.iterator();
                        if (!maxXIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        float maxX = ((Number)((Pair)maxXIterator.next()).getFirst()).floatValue();
                        while (maxXIterator.hasNext()) {
                            maxX = Math.max(maxX, ((Number)((Pair)maxXIterator.next()).getFirst()).floatValue());
                        }
                        float right = RangesKt.coerceIn(maxX, 0.0f, width);
                        Iterator minYIterator = points.iterator();
                        if (!minYIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        float minY = ((Number)((Pair)minYIterator.next()).getSecond()).floatValue();
                        while (minYIterator.hasNext()) {
                            minY = Math.min(minY, ((Number)((Pair)minYIterator.next()).getSecond()).floatValue());
                        }
                        float top = RangesKt.coerceIn(minY, 0.0f, height);
                        Iterator maxYIterator = points.iterator();
                        if (!maxYIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        float maxY = ((Number)((Pair)maxYIterator.next()).getSecond()).floatValue();
                        while (maxYIterator.hasNext()) {
                            maxY = Math.max(maxY, ((Number)((Pair)maxYIterator.next()).getSecond()).floatValue());
                        }
                        RectF rectF = new RectF(left, top, right, RangesKt.coerceIn(maxY, 0.0f, height));
                        directionInfo = new TextDirectionInfo(TextOrientation.HORIZONTAL, TextStartPosition.TOP_LEFT, TextWritingDirection.LEFT_TO_RIGHT, rectF);
                    }
                    // The drawing bounds are computed from the vertices for every block, whether
                    // or not direction info came with it; each of the four scans walks all mapped
                    // points for one extreme.
                    List<Vertices> verticesList = textBlock.getBoundingBox().getVerticesList();
                    ArrayList points = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(verticesList, 10));
                    for (Vertices vertices : verticesList) {
                        points.add(this.activity.mapPoint(vertices.getX(), vertices.getY(), sourceWidth, sourceHeight));
                    }
                    Iterator minXIterator = points.iterator();
                    if (!minXIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    float minX = ((Number)((Pair)minXIterator.next()).getFirst()).floatValue();
                    while (minXIterator.hasNext()) {
                        minX = Math.min(minX, ((Number)((Pair)minXIterator.next()).getFirst()).floatValue());
                    }
                    // Example: on a 1000-pixel-wide copy, a minimum x of -12 becomes 0 and a
                    // maximum x of 1040 becomes 1000, so the rectangle never extends off the
                    // canvas.
                    float left = RangesKt.coerceIn(minX, 0.0f, width);
                    Iterator maxXIterator = points.iterator();
                    if (!maxXIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    float maxX = ((Number)((Pair)maxXIterator.next()).getFirst()).floatValue();
                    while (maxXIterator.hasNext()) {
                        maxX = Math.max(maxX, ((Number)((Pair)maxXIterator.next()).getFirst()).floatValue());
                    }
                    float right = RangesKt.coerceIn(maxX, 0.0f, width);
                    Iterator minYIterator = points.iterator();
                    if (!minYIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    float minY = ((Number)((Pair)minYIterator.next()).getSecond()).floatValue();
                    while (minYIterator.hasNext()) {
                        minY = Math.min(minY, ((Number)((Pair)minYIterator.next()).getSecond()).floatValue());
                    }
                    float top = RangesKt.coerceIn(minY, 0.0f, height);
                    Iterator maxYIterator = points.iterator();
                    if (!maxYIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    float maxY = ((Number)((Pair)maxYIterator.next()).getSecond()).floatValue();
                    while (maxYIterator.hasNext()) {
                        maxY = Math.max(maxY, ((Number)((Pair)maxYIterator.next()).getSecond()).floatValue());
                    }
                    float bottom = RangesKt.coerceIn(maxY, 0.0f, height);
                    // Final guards keep the rectangle's edges inside 0..width and 0..height before
                    // drawing.
                    float clampedLeft = left < 0.0f ? 0.0f : left;
                    if (top < 0.0f) {
                        top = 0.0f;
                    }
                    RectF bounds = new RectF(clampedLeft, top, right > width ? width : right, bottom > height ? height : bottom);
                    // Orientation picks the helper. Any other enum value throws
                    // NoWhenBranchMatchedException, which the outer catch turns into a null
                    // result.
                    switch (directionInfo.getOrientation()) {
                        case HORIZONTAL:
                            this.activity.drawHorizontalTextBlock(canvas, textBlock, directionInfo, bounds, textPaint, paint);
                            break;
                        case VERTICAL:
                            this.activity.drawVerticalTextBlock(canvas, textBlock, directionInfo, bounds, textPaint, paint);
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
            }
            // The name is CAMERA_, then the local date and time to the second, then
            // _translated.jpg. Two saves in the same second get the same name, and
            // FileOutputStream replaces the earlier file's contents.
            File file = new File(AppNavigator.getStorageDir(context, Environment.DIRECTORY_PICTURES), "CAMERA_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_translated.jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // JPEG quality 90 out of 100.
                copy.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                fileOutputStream.flush();
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, error);
                }
            }
            // On success the stream is closed and the copy's pixel memory freed; the path is taken
            // after both steps.
            fileOutputStream.close();
            copy.recycle();
            savedPath = file.getAbsolutePath();
        } catch (Throwable failure) {
            // Any throwable, including decode-time, drawing and IO errors, is wrapped as a Result
            // failure, which the return below maps to null.
            savedPath = ResultKt.createFailure(failure);
        }
        return (String) ((savedPath instanceof kotlin.Result.Failure) ? null : savedPath);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Captures the same activity, image path and result, so a new instance repeats the whole
        // render-and-save.
        return new TranslatedImageSaver(this.activity, this.imagePath, this.translateResult, completion);
    }
}
