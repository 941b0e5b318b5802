package app.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.h0_2;

/**
 * Holds the title and icon views, found once when the holder is created, not on every bind.
 */
public final class EffectTitleViewHolder extends h0_2 {
    public final TextView titleText;
    public final ImageView iconView;

    public EffectTitleViewHolder(View inflated) {
        super(inflated);
        View title = inflated.findViewById(2131363698);
        L9.i_2.d(title, "findViewById(...)");
        this.titleText = (TextView) title;
        View icon = inflated.findViewById(2131362600);
        L9.i_2.d(icon, "findViewById(...)");
        this.iconView = (ImageView) icon;
    }
}
