/*
 * Glide request listener for an icon image. On success it either applies the optional tint as a
 * SRC_IN colour filter or clears any filter, then posts a view action. On failure it posts an
 * IconTintRunnable that draws a text glyph for the icon name instead. Both callbacks return false,
 * so Glide's own handling of the target still takes place.
 */
package p8;

import com.bumptech.glide.load.DataSource;

import C0.ViewActionRunnable;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.google.android.material.internal.D_2;
import com.bridevan.zentarex.ui.dynamic.widget.YogaIconView;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.jvm.internal.Intrinsics;

public final class IconLoadListener implements RequestListener {
    public final YogaIconView $view;
    public final String $name;
    public final int $color;
    public final int $size;
    public final D_2 $this_bindIcon;
    public final Integer $tint;

    public IconLoadListener(YogaIconView yogaIconView, String str, int i, int i2, D_2 renderer, Integer num) {
        this.$view = yogaIconView;
        this.$name = str;
        this.$color = i2;
        this.$size = i;
        this.$this_bindIcon = renderer;
        this.$tint = num;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        YogaIconView view = this.$view;
        Integer tint = this.$tint;
        // SRC_IN keeps the image's alpha and replaces its colours with the tint, giving a single
        // flat colour; a null tint clears any existing filter.
        if (tint != null) {
            view.setColorFilter(tint.intValue(), PorterDuff.Mode.SRC_IN);
        } else {
            view.clearColorFilter();
        }
        // Posting defers the ViewActionRunnable to the view's message queue, where it runs after
        // this callback has returned.
        view.post(new ViewActionRunnable(view, 3));
        // false lets the request put the image into the view.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        YogaIconView view = this.$view;
        // fall back to the text glyph when the image cannot be loaded
        view.post(new IconTintRunnable(view, this.$name, this.$color, this.$size, this.$this_bindIcon));
        // Returning false leaves the target's own failure handling in effect, alongside the posted
        // glyph fallback.
        return false;
    }
}
