/*
 * An item click listener for the lists inside an ImageAgentParamsView, with the branch picked by
 * the type given at construction. Type 0 serves the smart-editing list and hands the tapped option
 * to the view's smart-editing callback. Any other type forwards the tapped position to the view's
 * selectStyleAt.
 */
package app.ui.popup;

import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.text.StringsKt;

import android.view.View;

import com.bridevan.zentarex.common.bean.AgentParamsConfigOptionsData;
import com.bridevan.zentarex.ui.chat.view.ImageAgentParamsView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAgentParamsClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int type;
    public final ImageAgentParamsView view;

    public ImageAgentParamsClickListener(ImageAgentParamsView imageAgentParamsView, int i) {
        this.type = i;
        this.view = imageAgentParamsView;
    }

    @Override // app.ui.adapter.ItemClickListener
    public final void onClick(BaseQuickAdapter baseAdapter, View view, int i) {
        Function1 clickListener;
        int i2 = this.type;
        ImageAgentParamsView imageAgentParamsView = this.view;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(baseAdapter, "<unused var>");
                int i3 = ImageAgentParamsView.DEFAULT_VALUE;
                // getOrNull returns null for a position outside smartEditingList, so an
                // out-of-range click is dropped instead of throwing.
                AgentParamsConfigOptionsData agentParamsConfigOptionsData = (AgentParamsConfigOptionsData) CollectionsKt.getOrNull(imageAgentParamsView.smartEditingList, i);
                if (agentParamsConfigOptionsData != null) {
                    String code = agentParamsConfigOptionsData.getCode();
                    // A missing code is treated as empty, so an option whose code is null, empty
                    // or only whitespace is never passed to the callback. Nothing happens either
                    // when no smart-editing callback is set.
                    if (code == null) {
                        code = "";
                    }
                    if (!StringsKt.isBlank(code) && (clickListener = imageAgentParamsView.smartEditingClickListener) != null) {
                        clickListener.invoke(agentParamsConfigOptionsData);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(baseAdapter, "<unused var>");
                int i4 = ImageAgentParamsView.DEFAULT_VALUE;
                // The position goes to selectStyleAt without any range check here.
                imageAgentParamsView.selectStyleAt(i);
                return;
        }
    }
}
