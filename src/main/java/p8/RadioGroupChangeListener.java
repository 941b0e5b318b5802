/*
 * Reports radio selection changes. It reads the selected value from the bound radio group and puts
 * it under the node's name in a JSON object. That object is merged into the change action's
 * payload, and the action is dispatched through the ActionSink obtained from the renderer.
 */
package p8;

import android.widget.RadioGroup;

import com.google.android.material.internal.D_2;
import com.google.gson.JsonObject;
import com.bridevan.zentarex.ui.dynamic.widget.YogaRadioGroupView;

import kotlin.text.StringsKt;

import ui.node.RadioGroupNode;
import ui.node.YogaWidgetAction;

import kotlin.jvm.internal.Intrinsics;

import R3.IndexUtils;

import l8.ActionSink;

public final class RadioGroupChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioGroupNode $model;
    public final D_2 $this_bindRadioGroup$inlined;
    public final YogaRadioGroupView $this_bindRadioGroup;

    public RadioGroupChangeListener(RadioGroupNode radioGroupNode, D_2 renderer, YogaRadioGroupView yogaRadioGroupView) {
        this.$model = radioGroupNode;
        this.$this_bindRadioGroup$inlined = renderer;
        this.$this_bindRadioGroup = yogaRadioGroupView;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(radioGroup, "<unused var>");
        RadioGroupNode model = this.$model;
        YogaWidgetAction action = model.onChangeAction;
        if (action != null) {
            ActionSink dispatcher = (ActionSink) this.$this_bindRadioGroup$inlined.Z;
            if (dispatcher != null) {
                // The selection is read from the view through selectedValueOf rather than from the
                // checked id argument, and a null result sends nothing.
                String selected = IndexUtils.selectedValueOf(this.$this_bindRadioGroup);
                if (selected != null) {
                    JsonObject object = new JsonObject();
                    String name = model.name;
                    // Unlike the checkbox listener, a blank name does not stop the dispatch: the
                    // action is still sent, with an empty object merged into its payload.
                    if (!StringsKt.isBlank(name)) {
                        object.addProperty(name, selected);
                    }
                    dispatcher.onAction(action, IndexUtils.mergePayload(action.payload, object));
                }
            }
        }
    }
}
