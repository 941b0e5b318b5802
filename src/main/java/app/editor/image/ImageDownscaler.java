/*
 * Caps the decoded size of an image while the decoder reads its header. Both sides shrink by one
 * shared factor, so neither exceeds 1200 pixels and the aspect ratio is kept. The two kinds run
 * the same computation; kind 0 only reads the activity's defaultMode field first.
 */
package app.editor.image;

import android.graphics.ImageDecoder;

import com.bridevan.zentarex.ui.editor.MdEditorActivity;

import kotlin.Pair;

public final class ImageDownscaler implements ImageDecoder.OnHeaderDecodedListener {
    public final int kind;
    public ImageDownscaler(int i) {
        this.kind = i;
    }
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        Pair pair;
        switch (this.kind) {
            case 0:
                int i = MdEditorActivity.defaultMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageDecoder, "decoder");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageInfo, "info");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<unused var>");
                // Width and height come from the header, so the target size is set before any
                // pixel data is decoded.
                pair = new Pair(Integer.valueOf(imageInfo.getSize().getWidth()), Integer.valueOf(imageInfo.getSize().getHeight()));
                int intValue = ((Number) pair.component1()).intValue();
                int intValue2 = ((Number) pair.component2()).intValue();
                float width = intValue;
                float height = intValue2;
                // scale down so that neither side exceeds 1200 px
                float min = Math.min(1200.0f / width, Math.min(1200.0f / height, 1.0f));
                // Worked example: a 3000 by 1500 image gives min(0.4, 0.8, 1.0) = 0.4, so the
                // target becomes 1200 by 600. An 800 by 600 image gives 1.0 and keeps its native
                // size.
                if (min < 1.0f) {
                    // The int casts truncate toward zero, so a side whose scaled float falls just
                    // under a whole number may come out one pixel smaller.
                    imageDecoder.setTargetSize((int) (width * min), (int) (height * min));
                    return;
                }
                return;
            // Any kind other than 0 takes this branch, and its arithmetic repeats kind 0 exactly,
            // so a change to the 1200 cap has to be made in both branches.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageDecoder, "decoder");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageInfo, "info");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<unused var>");
                pair = new Pair(Integer.valueOf(imageInfo.getSize().getWidth()), Integer.valueOf(imageInfo.getSize().getHeight()));
                int intValue3 = ((Number) pair.component1()).intValue();
                int intValue4 = ((Number) pair.component2()).intValue();
                float width2 = intValue3;
                float height2 = intValue4;
                float min2 = Math.min(1200.0f / width2, Math.min(1200.0f / height2, 1.0f));
                if (min2 < 1.0f) {
                    imageDecoder.setTargetSize((int) (width2 * min2), (int) (height2 * min2));
                    return;
                }
                return;
        }
    }
}
