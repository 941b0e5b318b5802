/*
 * Chooses the on-screen bounds of a markdown image. The mode fixed at construction selects the
 * rule: mode 0 keeps the intrinsic bounds, mode 1 shrinks wide images to h, and every other mode
 * applies the size given in the markdown, or a height cap derived from h when no size is given.
 */
package app.markdown.math;

import android.graphics.Rect;
import android.util.Log;

public final class DefaultImageSizeResolver extends k9.k_2 {
    public final int mode;

    public DefaultImageSizeResolver(int mode) {
        this.mode = mode;
    }

    @Override
    public Rect g(k9.b_2 drawable) {
        switch (mode) {
            case 0:
                return drawable.f.getBounds();
            // Mode 1 keeps the aspect ratio and changes only images wider than h. Example: bounds
            // 800x400 with h 400 give 400x(400/2+0.5) = 400x200.
            case 1: {
                Rect rect = drawable.f.getBounds();
                int i = drawable.h;
                int width = rect.width();
                if (width <= i) {
                    return rect;
                }
                return new Rect(0, 0, i, (int) (i / (width / (float) rect.height()) + 0.5f));
            }
            default: {
                Log.d("MD_ImageSizeResolverDef", "resolveImageSize ");
                k9.l imageSize = drawable.c;
                Rect rect = drawable.f.getBounds();
                int i = drawable.h;
                float f = drawable.i;
                // With no explicit size, the height is capped at 180*scale. Example with h 638:
                // scale is 2 and the cap is 360. A 1000x500 image scales to 638x319, which is
                // under the cap. A 300x600 portrait becomes 180x360.
                if (imageSize == null) {
                    int width = rect.width();
                    int height = rect.height();
                    float scale = (2f * i) / 638;
                    // When h is 0 or less, neither branch runs and the intrinsic bounds pass on to
                    // the width clamp below.
                    if (height < width && i > 0) {
                        int scaledHeight = (int) ((float) i / width * height);
                        height = (int) (180 * scale);
                        if (scaledHeight <= height) {
                            height = scaledHeight;
                        }
                        width = i;
                    } else if (width <= height && i > 0) {
                        height = (int) (180 * scale);
                        width = (int) ((float) height / rect.height() * width);
                    }
                    rect = new Rect(0, 0, width, height);
                    int rectWidth = rect.width();
                    // The final clamp shrinks any result wider than h to width h, scaling the
                    // height by the same factor.
                    if (rectWidth > i) {
                        rect = new Rect(0, 0, i, (int) ((rect.height() / (rectWidth / (float) i)) + 0.5f));
                    }
                } else {
                    // ratio is width over height of the intrinsic bounds. Example: a width of 50%
                    // with h 600 gives 300, and bounds of 400x200 (ratio 2) then give a height of
                    // 150.
                    float ratio = (float) rect.width() / rect.height();
                    ic.c_2 widthDimension = imageSize.a;
                    ic.c_2 heightDimension = imageSize.b;
                    if (widthDimension != null) {
                        int resultWidth = "%".equals(widthDimension.c)
                                ? (int) ((widthDimension.b / 100.0f) * i + 0.5f)
                                : resolveDimension(widthDimension, f);
                        // A missing or percentage height is derived from the resolved width and
                        // the ratio, because percentages apply to width only.
                        int resultHeight = (heightDimension == null || "%".equals(heightDimension.c))
                                ? (int) ((resultWidth / ratio) + 0.5f)
                                : resolveDimension(heightDimension, f);
                        rect = new Rect(0, 0, resultWidth, resultHeight);
                    } else if (heightDimension != null && !"%".equals(heightDimension.c)) {
                        int resultHeight = resolveDimension(heightDimension, f);
                        rect = new Rect(0, 0, (int) ((resultHeight * ratio) + 0.5f), resultHeight);
                    }
                }
                return rect;
            }
        }
    }

    // "em" values are relative to the text size
    public static int resolveDimension(ic.c_2 dimension, float textSize) {
        // Values in any other unit are taken as they are. Example: 2em at a text size of 16 gives
        // 32, and 12.4 of another unit rounds to 12.
        float value = "em".equals(dimension.c) ? dimension.b * textSize : dimension.b;
        return (int) (value + 0.5f);
    }
}
