/*
 * Holds one ItemReportTypeBinding row. The public constructor inflates it from the parent's
 * context, and the private one sets its root as the item view.
 */
package app.chat2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemReportTypeBinding;

public final class ReportTypeViewHolder extends RecyclerView.ViewHolder {
    public final ItemReportTypeBinding binding;

    public ReportTypeViewHolder(ViewGroup viewGroup) {
        // attachToParent is false because RecyclerView attaches item views itself.
        this(ItemReportTypeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private ReportTypeViewHolder(ItemReportTypeBinding bind) {
        super(bind.getRoot());
        this.binding = bind;
    }
}
