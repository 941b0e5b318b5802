/*
 * Child-click handler for the reply sheet's attachment list. It asks the fragment's draft view
 * model to remove the file at the clicked adapter position.
 */
package app.email.reply;

import android.view.View;

import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment;

import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final int kind;

    public final ReplyEmailBottomSheetFragment fragment;

    public ReplyItemClickListener(ReplyEmailBottomSheetFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * Both kinds behave the same: the clicked attachment is removed from the draft view model. The
     * adapter is only null-checked.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        switch (kind) {
            case 0:
                // The null check throws before any removal when the adapter is null. The clicked
                // view is never used.
                Intrinsics.checkNotNullParameter(baseAdapter, "<unused var>");
                // position is passed through unchanged, so it must match an index in the draft's
                // file list. What happens for an out-of-range position is up to removeFile.
                this.fragment.getDraftViewModel().removeFile(position);
                break;
            default:
                Intrinsics.checkNotNullParameter(baseAdapter, "<unused var>");
                this.fragment.getDraftViewModel().removeFile(position);
                break;
        }
    }
}
