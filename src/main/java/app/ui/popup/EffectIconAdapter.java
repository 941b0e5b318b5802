/*
 * Binds a list of effect names into rows that each show a title and an optional tinted icon,
 * highlighting the row whose position equals selectedIndex. Each row's icon comes from a
 * name-to-resource map, trying the exact name first, then the name with its spaces stripped, then
 * the default resource. Rows are inflated from one layout into EffectTitleViewHolder, and each
 * bind installs an EffectItemClickListener that carries this adapter and the bound position.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.account.ActionHandler;

import java.util.List;
import java.util.Map;

public final class EffectIconAdapter extends Adapter {

    public final List items;
    /**
     * This is final, so changing the highlighted row requires building a new adapter.
     */
    public final int selectedIndex;
    /**
     * This is declared as Object, but it holds the Map passed to the constructor and is cast back
     * to Map on each bind.
     */
    public final Object iconResMap;
    public final int defaultIconRes;
    public final ActionHandler itemClickListener;

    public EffectIconAdapter(List items, int selectedIndex, Map iconResMap, int defaultIconRes, ActionHandler itemClickListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconResMap, "iconResMap");
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.iconResMap = iconResMap;
        this.defaultIconRes = defaultIconRes;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, final int position) {
        EffectTitleViewHolder effectTitleViewHolder = (EffectTitleViewHolder) holder;
        // getOrNull yields null both for an out-of-range position and for a null element. In that
        // case nothing is rebound, and the holder keeps what it showed before.
        String str = (String) kotlin.collections.CollectionsKt.getOrNull(this.items, position);
        if (str == null) {
            return;
        }
        TextView textView = effectTitleViewHolder.titleText;
        textView.setText(str);
        View view = effectTitleViewHolder.itemView;
        Context context = view.getContext();
        int i = this.selectedIndex;
        if (position == i) {
            textView.setTextColor(context.getColor(2131099758));
            view.setBackgroundColor(context.getColor(2131100526));
        } else {
            textView.setTextColor(context.getColor(2131100525));
            view.setBackgroundColor(context.getColor(2131100539));
        }
        Map map = (Map) this.iconResMap;
        // Example: a title "Slow Motion" with no exact key is looked up again as "SlowMotion".
        Integer iconRes = (Integer) map.get(str);
        if (iconRes == null) {
            // Fall back to the name without spaces, then to the default icon.
            iconRes = (Integer) map.get(kotlin.text.StringsKt.trim(kotlin.text.StringsKt.replace(str, " ", "", false)).toString());
            if (iconRes == null) {
                // A default of 0 counts as no default, since 0 is not a valid Android resource id.
                iconRes = this.defaultIconRes != 0 ? Integer.valueOf(this.defaultIconRes) : null;
            }
        }
        ImageView imageView = effectTitleViewHolder.iconView;
        ConstraintLayout.LayoutParams layoutParams = null;
        if (iconRes != null) {
            imageView.setVisibility(0);
            imageView.setImageResource(iconRes.intValue());
            // The icon takes the same colour as the title for its selected or unselected state.
            // SRC_IN keeps the drawable's shape and replaces its colours.
            imageView.setColorFilter(position == i ? context.getColor(2131099758) : context.getColor(2131100525), PorterDuff.Mode.SRC_IN);
            ViewGroup.LayoutParams layoutParams2 = textView.getLayoutParams();
            if (layoutParams2 instanceof ConstraintLayout.LayoutParams) {
                layoutParams = (ConstraintLayout.LayoutParams) layoutParams2;
            }
            if (layoutParams != null) {
                // The start margin is only adjusted when the title sits in a ConstraintLayout.
                // Without an icon, the margin returns to 0.
                layoutParams.setMarginStart(context.getResources().getDimensionPixelSize(2131165398));
            }
        } else {
            // 8 is View.GONE, so the hidden icon takes no space. Clearing the drawable drops the
            // image a recycled holder still had.
            imageView.setVisibility(8);
            imageView.setImageDrawable(null);
            ViewGroup.LayoutParams layoutParams3 = textView.getLayoutParams();
            if (layoutParams3 instanceof ConstraintLayout.LayoutParams) {
                layoutParams = (ConstraintLayout.LayoutParams) layoutParams3;
            }
            if (layoutParams != null) {
                layoutParams.setMarginStart(0);
            }
        }
        // The position is captured at bind time, and it is the value handed to the click listener.
        view.setOnClickListener(new EffectItemClickListener(this, position));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View item = LayoutInflater.from(parent.getContext()).inflate(2131558559, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(item);
        return new EffectTitleViewHolder(item);
    }
}
