/*
 * Reports checkbox toggles to an action sink. When the box changes, it builds a one-entry JSON
 * object that maps the node's name to the new checked state, combines it with the change action's
 * payload through mergePayload, and dispatches the action.
 */
package p8;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.internal.D_2;
import com.google.gson.JsonObject;

import kotlin.text.StringsKt;

import ui.node.CheckboxNode;
import ui.node.YogaWidgetAction;

import kotlin.jvm.internal.Intrinsics;

import R3.IndexUtils;

import l8.ActionSink;

public final class CheckBoxChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckboxNode $model;
    public final D_2 $this_bindCheckbox$inlined;
    public final AppCompatCheckBox $this_bindCheckbox;

    public CheckBoxChangeListener(CheckboxNode checkboxNode, D_2 renderer, AppCompatCheckBox appCompatCheckBox) {
        this.$model = checkboxNode;
        this.$this_bindCheckbox$inlined = renderer;
        this.$this_bindCheckbox = appCompatCheckBox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The button argument is not used, and the state is read back from the bound checkbox
        // rather than taken from the z parameter.
        Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
        CheckboxNode model = this.$model;
        YogaWidgetAction action = model.onChangeAction;
        // A toggle is dropped without any event unless the node has a change action, the renderer
        // yields an ActionSink, and the name is not blank.
        if (action != null) {
            ActionSink dispatcher = (ActionSink) this.$this_bindCheckbox$inlined.Z;
            if (dispatcher != null) {
                String str = model.name;
                if (!StringsKt.isBlank(str)) {
                    JsonObject object = new JsonObject();
                    // For example, a node named "agree" that becomes checked contributes {"agree":
                    // true} on top of the action's own payload.
                    object.addProperty(str, Boolean.valueOf(this.$this_bindCheckbox.isChecked()));
                    dispatcher.onAction(action, IndexUtils.mergePayload(action.payload, object));
                }
            }
        }
    }
}
