/*
 * Opens the option list for a select view when it is clicked. It builds one display label per
 * option of the node and finds the index of the option whose value matches the view's current
 * value. It then shows a bottom-anchored popup under the view, whose choice is handled by a
 * SelectOptionCallback sharing the same options, view, colour and renderer. If the node has no
 * options, nothing opens.
 */
package p8;

import android.content.Context;
import android.view.View;

import com.google.android.material.internal.D_2;
import com.bridevan.zentarex.ui.dynamic.widget.YogaSelectView;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ui.node.SelectNode;
import ui.node.SelectOption;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.speech.AppNavigator;

public final class SelectViewClickListener implements View.OnClickListener {
    public final SelectNode $model;
    public final D_2 $this_bindSelectView;

    public final YogaSelectView $this_bindSelectView$inlined;
    public final int $labelColor;

    public SelectViewClickListener(SelectNode selectNode, YogaSelectView yogaSelectView, int i, D_2 renderer) {
        this.$model = selectNode;
        this.$this_bindSelectView$inlined = yogaSelectView;
        this.$labelColor = i;
        this.$this_bindSelectView = renderer;
    }

    @Override
    public final void onClick(View view) {
        SelectNode selectNode = this.$model;
        List options = (List) selectNode.options;
        if (options.isEmpty()) {
            return;
        }
        // Each label falls back from the option's label to its value and then to an empty string,
        // and exactly one entry is added per option, so popup positions line up with positions in
        // the options list.
        ArrayList<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
        for (Object item : options) {
            SelectOption option = (SelectOption) item;
            String string = option.label;
            if (StringsKt.isBlank(string)) {
                string = option.value;
            }
            if (StringsKt.isBlank(string)) {
                string = "";
            }
            labels.add(string);
        }
        ArrayList<String> shownLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labels, 10));
        for (String label : labels) {
            // Blank labels are shown as an em dash, so an option with neither a label nor a value
            // still gets a visible row.
            shownLabels.add(StringsKt.isBlank(label) ? "\u2014" : label);
        }
        YogaSelectView anchor = this.$this_bindSelectView$inlined;
        // A linear search for the option whose value equals the view's current value: with
        // duplicate values the first match wins, and no match gives -1. For example, values a, b,
        // c with b selected gives 1.
        Iterator iterator = options.iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            if (((SelectOption) iterator.next()).value.equals(anchor.getSelectValue())) {
                break;
            }
            i++;
        }
        Context context = anchor.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The popup hands the chosen index to SelectOptionCallback, which indexes this same
        // options list, so the labels and options must stay in the same order.
        AppNavigator.showBottomAnchoredListPopup(context, anchor, shownLabels, null, null, i >= 0 ? i : -1, new SelectOptionCallback(options, anchor, this.$labelColor, selectNode, this.$this_bindSelectView), 24);
    }
}
