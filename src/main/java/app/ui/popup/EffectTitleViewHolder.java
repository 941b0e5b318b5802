/*
 * Holds one effect row's title TextView and icon ImageView, looked up once when the row is
 * inflated so that binds can reuse them. The constructor throws a NullPointerException if either
 * view is missing from the layout.
 */
package app.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class EffectTitleViewHolder extends ViewHolder {
    public final TextView titleText;
    public final ImageView iconView;

    public EffectTitleViewHolder(View inflated) {
        super(inflated);
        View title = inflated.findViewById(2131363698);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
        this.titleText = (TextView) title;
        View icon = inflated.findViewById(2131362600);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icon, "findViewById(...)");
        this.iconView = (ImageView) icon;
    }
}
