/*
 * Applies an option picked by index from the select popup. It stores the option's value in the
 * select view, shows the option's label (falling back to the value when the label is blank), and
 * sets the label colour. If a change action and an ActionSink exist, it dispatches the action with
 * the value under the node's name. SelectViewClickListener creates it and passes it to the popup
 * as the selection callback.
 */
package p8;

import com.google.android.material.internal.D_2;
import com.google.gson.JsonObject;
import com.bridevan.zentarex.ui.dynamic.widget.YogaSelectView;

import kotlin.text.StringsKt;

import java.util.List;

import ui.node.SelectNode;
import ui.node.SelectOption;
import ui.node.YogaWidgetAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import R3.IndexUtils;

import l8.ActionSink;

public final class SelectOptionCallback implements Function1 {
    public final List<SelectOption> $options;
    public final D_2 $this_bindSelectView;
    public final YogaSelectView $this_bindSelectView$inlined;
    public final SelectNode $model;
    public final int $labelColor;

    public SelectOptionCallback(List<SelectOption> list, YogaSelectView yogaSelectView, int i, SelectNode selectNode, D_2 renderer) {
        this.$options = list;
        this.$this_bindSelectView$inlined = yogaSelectView;
        this.$labelColor = i;
        this.$model = selectNode;
        this.$this_bindSelectView = renderer;
    }

    @Override
    public final Object invoke(Object idx) {
        int i = (Integer) idx;
        // Indexes outside the options list, including -1, change nothing and just return Unit.
        // With three options, index 2 is applied and index 3 is ignored.
        if (i >= 0 && i < this.$options.size()) {
            SelectOption opt = (SelectOption) this.$options.get(i);
            // The displayed text is the label, or the value when the label is blank; if both are
            // blank, the blank value is what gets shown.
            String string = StringsKt.isBlank(opt.label) ? opt.value : opt.label;
            if (StringsKt.isBlank(string)) {
                string = opt.value;
            }
            if (StringsKt.isBlank(string)) {
                string = opt.value;
            }
            YogaSelectView view = this.$this_bindSelectView$inlined;
            // The value, not the label, is what the select view keeps and what the payload
            // carries.
            view.setSelectValue(opt.value);
            view.setDisplayedLabel(string);
            view.getLabelView().setTextColor(this.$labelColor);
            SelectNode model = this.$model;
            ActionSink dispatcher = (ActionSink) this.$this_bindSelectView.Z;
            YogaWidgetAction action = model.onChangeAction;
            if (action != null && dispatcher != null) {
                JsonObject object = new JsonObject();
                String name = model.name;
                // A blank name still dispatches the action, but nothing is added to its payload.
                if (!StringsKt.isBlank(name)) {
                    object.addProperty(name, opt.value);
                }
                dispatcher.onAction(action, IndexUtils.mergePayload(action.payload, object));
            }
        }
        return Unit.INSTANCE;
    }
}
