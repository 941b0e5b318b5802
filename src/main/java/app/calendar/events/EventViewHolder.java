/*
 * Wraps one inflated schedule event row in a RecyclerView holder. The public constructor inflates
 * the row's binding from the parent's context without attaching it, because RecyclerView adds item
 * views itself. The private constructor passes the binding's root to the superclass and keeps the
 * binding public so the row's views can be reached.
 */
package app.calendar.events;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemScheduleDayEventBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public final ItemScheduleDayEventBinding binding;

    public EventViewHolder(ViewGroup viewGroup) {
        this(inflateBinding(viewGroup));
    }

    private static ItemScheduleDayEventBinding inflateBinding(ViewGroup viewGroup) {
        ItemScheduleDayEventBinding inflate = ItemScheduleDayEventBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    private EventViewHolder(ItemScheduleDayEventBinding itemScheduleDayEventBinding) {
        super(itemScheduleDayEventBinding.getRoot());
        this.binding = itemScheduleDayEventBinding;
    }
}
