package p8;

import B5.ArgChecks;

import C0.ViewActionRunnable;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.google.android.material.internal.D_2;
import com.bridevan.zentarex.ui.dynamic.widget.YogaIconView;

import C3.ImageRequestListener;

import D3.Target;

import m3.LoadError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Image-load callbacks for an icon. A failed load falls back to the text glyph.
 */
public final class IconLoadListener implements ImageRequestListener {
    public final YogaIconView $view;
    public final String $name;
    public final int $color;
    public final int $size;
    public final D_2 $this_bindIcon;
    public final Integer $tint;

    public IconLoadListener(YogaIconView yogaIconView, String str, int i, int i2, D_2 renderer, Integer num) {
        this.$view = yogaIconView;
        this.$name = str;
        this.$color = i;
        this.$size = i2;
        this.$this_bindIcon = renderer;
        this.$tint = num;
    }

    @Override
    public final void onResourceReady(Object resource, Object model, Target target, int dataSource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        ArgChecks.requireSource(dataSource, "dataSource");
        YogaIconView view = this.$view;
        Integer tint = this.$tint;
        // A null tint clears any leftover filter so the image keeps its own colors.
        if (tint != null) {
            view.setColorFilter(tint.intValue(), PorterDuff.Mode.SRC_IN);
        } else {
            view.clearColorFilter();
        }
        // Queued on the view, to run after this callback returns.
        view.post(new ViewActionRunnable(view, 3));
    }

    @Override
    public final void onLoadFailed(LoadError exception, Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
        YogaIconView view = this.$view;
        // fall back to the text glyph when the image cannot be loaded
        view.post(new IconTintRunnable(view, this.$name, this.$color, this.$size, this.$this_bindIcon));
    }
}
