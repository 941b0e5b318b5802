/*
 * Draws the fallback text icon. It clears any colour filter, looks up the glyph for the icon name
 * through IconSizes, renders it with the stored colour and size, and then posts the same view
 * action used after a successful image load.
 */
package p8;

import C0.ViewActionRunnable;

import com.google.android.material.internal.D_2;
import com.bridevan.zentarex.ui.dynamic.widget.YogaIconView;

import app.util.render.IconSizes;

import java.util.LinkedHashMap;

public final class IconTintRunnable implements Runnable {
    public final YogaIconView $view;
    public final String $name;
    public final int $color;
    public final int $size;
    public final D_2 $this_bindIcon;

    public IconTintRunnable(YogaIconView yogaIconView, String str, int i, int i2, D_2 renderer) {
        this.$view = yogaIconView;
        this.$name = str;
        this.$color = i;
        this.$size = i2;
        this.$this_bindIcon = renderer;
    }

    @Override
    public final void run() {
        YogaIconView view = this.$view;
        // Clearing comes first because a filter set earlier, such as a tint, would otherwise
        // recolour the glyph.
        view.clearColorFilter();
        LinkedHashMap sizes = IconSizes.SIZE_PX;
        String glyph = IconSizes.glyphFor(this.$name);
        view.renderTextIcon(this.$color, glyph, this.$size);
        view.post(new ViewActionRunnable(view, 3));
    }
}
