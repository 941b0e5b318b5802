/*
 * Extends the AppCompat image view to draw its image plain, as a circle or with rounded corners,
 * as chosen by displayMode. The image setters keep a Bitmap form of the new image in bitmap and
 * call prepareShader, which builds the circle shader, scale and radius, or the corner rect, from
 * the current size. onDraw then uses these cached values. readAttributes applies the XML options
 * and sets ready, and prepareShader does nothing until ready is set. onMeasure can derive height
 * from width through aspectRatio.
 */
package cn.quademex.common.imageloader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import attributes.AttributeIds;

public class YSImageView extends AppCompatImageView {
    /**
     * prepareShader uses this before converting getDrawable again, and onDraw skips drawing when
     * it is recycled while resourceId is 0.
     */
    public Bitmap bitmap;
    public final Paint bitmapPaint;
    /**
     * Only prepareShader builds this, in circle mode, and onDraw reapplies it to bitmapPaint.
     */
    public BitmapShader shader;
    public int bitmapWidth;
    public int bitmapHeight;
    public float radius;
    public final Paint borderPaint;
    /**
     * A value of -1 tells onMeasure to keep the height the superclass measured.
     */
    public float aspectRatio;
    // 0 = none, -1 = default image on a grey background, -2 = keep the current image
    public int resourceId;
    // 1 = plain, 2 = circle, 3 = rounded corners
    public int displayMode;
    public int imageRoundedPixel;
    /**
     * Only prepareShader sets this, in mode 3, so the rounded clip follows its last run.
     */
    public final RectF rect;
    public final Path clipPath;
    /**
     * If the superclass constructor calls an overridden image setter, fields are still at Java
     * defaults, so ready is false and prepareShader returns before using the paints.
     */
    public boolean ready;
    public final Matrix matrix;

    public int borderWidth;
    public int borderColor;

    public YSImageView(Context context) {
        super(context, null);
        displayMode = 1;
        rect = new RectF();
        matrix = new Matrix();
        bitmapPaint = new Paint();
        borderPaint = new Paint();
        clipPath = new Path();
        resourceId = 0;
        borderColor = -1;
        borderWidth = 0;
        imageRoundedPixel = 16;
        aspectRatio = -1;
        // There are no attributes to read here, so the defaults stand and shaders may be prepared
        // at once.
        ready = true;
    }

    public YSImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        displayMode = 1;
        rect = new RectF();
        matrix = new Matrix();
        bitmapPaint = new Paint();
        borderPaint = new Paint();
        clipPath = new Path();
        resourceId = 0;
        ready = false;
        borderColor = -1;
        borderWidth = 0;
        imageRoundedPixel = 16;
        aspectRatio = -1;
        readAttributes(attrs);
    }

    public YSImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        displayMode = 1;
        rect = new RectF();
        matrix = new Matrix();
        bitmapPaint = new Paint();
        borderPaint = new Paint();
        clipPath = new Path();
        resourceId = 0;
        ready = false;
        borderColor = -1;
        borderWidth = 0;
        imageRoundedPixel = 16;
        aspectRatio = -1;
        readAttributes(attrs);
    }

    /**
     * A BitmapDrawable yields its own bitmap. A ColorDrawable is drawn into 1x1. Others are drawn
     * at intrinsic size. Returns null for a null drawable, a drawable without intrinsic size, or
     * when out of memory.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        Bitmap bm = null;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;

        if (drawable == null) return bm;

        if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is returned without drawing.
            bm = ((BitmapDrawable) drawable).getBitmap();
        } else try {
            if (drawable instanceof ColorDrawable) {
                bm = Bitmap.createBitmap(1, 1, config);
            } else {
                // A drawable without intrinsic size reports -1, for which createBitmap throws
                // IllegalArgumentException, caught below as a null result.
                bm = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), config);
            }

            Canvas canvas = new Canvas(bm);
            // The bounds cover the whole bitmap so the drawable fills it; a ColorDrawable fills
            // its single pixel with its colour.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            bm = null;
        }
        return bm;
    }

    public final void readAttributes(final AttributeSet attrs) {
        if (attrs != null) {
            // The indices below are positions in AttributeIds.ids: 0 is border colour, 1 is border
            // width, 2 is display mode, 3 is aspect ratio and 4 is corner radius.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AttributeIds.ids);
            // This goes through setDisplayMode so that a mode other than plain also switches the
            // scale type to CENTER_CROP.
            setDisplayMode(typedArray.getInt(2, 1));
            setImageRoundedPixel(typedArray.getInt(4, 16));
            int border = (int) typedArray.getDimension(1, 0);
            borderColor = typedArray.getColor(0, -1);
            borderWidth = border;
            aspectRatio = typedArray.getFloat(3, -1);
            typedArray.recycle();
        }
        // This is set even for null attrs, so a view built without XML still prepares shaders.
        ready = true;
    }

    /**
     * Mode 1 needs no state because the superclass draws it. When no bitmap is available, the
     * previous shader, radius and rect stay in place.
     */
    public final void prepareShader() {
        Paint bitmapPaint = this.bitmapPaint;
        Paint borderPaint = this.borderPaint;
        if (displayMode == 1) return;
        if (!ready) return;
        // The current drawable is converted when nothing is stored, as after setImageResource(-1).
        Bitmap bitmap = this.bitmap != null ? this.bitmap : toBitmap(getDrawable());
        if (bitmap == null) return;

        try {
            int width = getWidth();
            int height = getHeight();

            if (displayMode == 2) {
                bitmapWidth = bitmap.getWidth();
                bitmapHeight = bitmap.getHeight();
                shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                bitmapPaint.setAntiAlias(true);
                bitmapPaint.setShader(shader);

                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setAntiAlias(true);
                borderPaint.setColor(borderColor);
                borderPaint.setStrokeWidth(borderWidth);

                // Each candidate is an integer half of the size minus the border, and the smaller
                // wins. A 100x80 view with border 4 gives min(48, 38) = 38, so a stroke centred on
                // that radius ends at 40 and stays inside.
                radius = Math.min((width - borderWidth) / 2, (height - borderWidth) / 2);

                Matrix matrix = this.matrix;
                matrix.set(null);

                float scale;

                // Aspect ratios are compared by cross-multiplying, and the larger scale is picked
                // so the bitmap covers both sides. A 400x200 bitmap in a 100x100 view gives 40000
                // > 20000, so the scale is 100/200 = 0.5 and the bitmap draws at 200x100.
                if (bitmapWidth * height > width * bitmapHeight) {
                    scale = (float) height / bitmapHeight;
                } else {
                    scale = (float) width / bitmapWidth;
                }

                matrix.setScale(scale, scale);
                // Only a scale is set, with no translation, so the shader image starts at the
                // view's top-left corner.
                shader.setLocalMatrix(matrix);
            } else if (displayMode == 3) {
                rect.set(0, 0, width, height);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even after a caught exception, so every preparation that found a bitmap ends
        // in a redraw.
        invalidate();
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        final Path clipPath = this.clipPath;
        final Paint bitmapPaint = this.bitmapPaint;

        try {
            // With no resource id in effect, a recycled stored bitmap stops all drawing, because
            // drawing a recycled bitmap throws.
            if (resourceId == 0) {
                if (bitmap != null && bitmap.isRecycled()) {
                    return;
                }
            }

            if (resourceId == -1)
                canvas.drawColor(0xffEEEEEE);

            boolean circleMode = displayMode == 2;
            if (circleMode) {
                bitmapPaint.setAntiAlias(true);
                bitmapPaint.setShader(shader);

                int centX = getWidth() / 2;
                int centY = getHeight() / 2;

                // The circle is centred on integer halves of the view size.
                canvas.drawCircle(centX, centY, radius, bitmapPaint);

                // The border is stroked on the same radius, and the radius already left room for
                // the half of the stroke that lies outside it.
                if (borderWidth != 0) {
                    canvas.drawCircle(centX, centY, radius, borderPaint);
                }
            } else {
                boolean isRadiusMode = displayMode == 3;
                if (isRadiusMode) {
                    final Drawable drawable = getDrawable();
                    // In this mode nothing at all is drawn unless a drawable of positive intrinsic
                    // size is set.
                    if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) return;

                    // Every flag is true whenever this branch runs, so all four corners get
                    // imageRoundedPixel.
                    boolean isTopLeft = displayMode == 3 ? true : false;
                    boolean isTopRight = displayMode == 3 ? true : false;
                    boolean isBottomRight = displayMode == 3 ? true : false;
                    boolean isBottomLeft = displayMode == 3 ? true : false;
                    // Path radii come as x,y pairs per corner in the order top-left, top-right,
                    // bottom-right, bottom-left.
                    float[] corners = new float[]{isTopLeft ? imageRoundedPixel : 0, isTopLeft ? imageRoundedPixel : 0, isTopRight ? imageRoundedPixel : 0, isTopRight ? imageRoundedPixel : 0, isBottomRight ? imageRoundedPixel : 0, isBottomRight ? imageRoundedPixel : 0, isBottomLeft ? imageRoundedPixel : 0, isBottomLeft ? imageRoundedPixel : 0};

                    clipPath.reset();
                    clipPath.addRoundRect(rect, corners, Path.Direction.CW);
                    // The clip is applied before super.onDraw so that the superclass image is cut
                    // to the rounded shape of rect.
                    canvas.clipPath(clipPath);
                    super.onDraw(canvas);
                } else {
                    // Mode 1 and any other value draw as a plain image view.
                    super.onDraw(canvas);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        float aspectRatio = this.aspectRatio;
        // Otherwise the height is the measured width times the ratio, truncated, and the height
        // spec is ignored; width 300 with ratio 0.75 gives 225.
        if (aspectRatio != -1) {
            setMeasuredDimension(width, (int) (width * aspectRatio));
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Radius, shader scale and rect all depend on the view size, so they are rebuilt on each
        // size change.
        prepareShader();
    }

    /**
     * The new mode only records the value and sets the scale type; it affects drawing after
     * prepareShader next runs. Mode 1 leaves the scale type as it was.
     */
    public void setDisplayMode(final int mode) {
        displayMode = mode;
        boolean skipSettings = displayMode == 1;
        if (skipSettings) return;

        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A null or recycled bitmap is stored but not passed on, so the old drawable stays set,
        // and onDraw skips drawing a recycled one.
        resourceId = 0;
        bitmap = bm;

        boolean useSuper = bitmap == null || bitmap.isRecycled() == true;
        if (useSuper) return;

        super.setImageBitmap(bm);
        prepareShader();
    }

    @Override
    public void setImageDrawable(final Drawable drawable) {
        resourceId = 0;

        super.setImageDrawable(drawable);
        // The drawable is converted after the superclass takes it, so bitmap and getDrawable
        // describe the same image.
        bitmap = toBitmap(drawable);
        prepareShader();
    }

    @Override
    public void setImageResource(int rsId) {
        try {
            // resourceId starts at 0 and the other setters reset it to 0, so passing 0 then
            // changes nothing. A repeated -2 or -1 is ignored in the same way.
            if (resourceId == rsId) return;

            resourceId = rsId;

            // With -2, only the id is recorded; the image, bitmap and shader stay as they are.
            if (resourceId == -2) return;

            bitmap = null;
            boolean isTransparent = resourceId == -1;
            if (!isTransparent) {
                super.setImageResource(rsId);
                bitmap = toBitmap(getDrawable());
            } else {
                // bitmap stays null for -1; prepareShader builds from the default drawable.
                super.setImageResource(2131230857);
            }

            prepareShader();
        } catch (Exception | Error e) {
            // Errors are caught too, so an OutOfMemoryError while loading the resource is printed
            // rather than thrown.
            e.printStackTrace();
        }
    }

    public void setImageRoundedPixel(final int corner) {
        imageRoundedPixel = corner;
    }

    @Override
    public void setImageURI(Uri uri) {
        resourceId = 0;
        super.setImageURI(uri);
        // The superclass loads the URI first, and bitmap then reflects that drawable, or is null
        // when there is none.
        bitmap = toBitmap(getDrawable());
        prepareShader();
    }
}
