/*
 * Handles a date chosen in a date picker. The view is given the date as an ISO yyyy-MM-dd string
 * and its label is recoloured to the value colour. If the node has a change action and an
 * ActionSink is available, that action is dispatched with the date added to its payload under the
 * node's name. As a Kotlin Function1, it takes the picked LocalDate and returns Unit.
 */
package p8;

import com.google.android.material.internal.D_2;
import com.google.gson.JsonObject;
import com.bridevan.zentarex.ui.dynamic.widget.YogaDatePickerView;

import kotlin.text.StringsKt;

import java.time.LocalDate;

import ui.node.DatePickerNode;
import ui.node.YogaWidgetAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import R3.IndexUtils;

import l8.ActionSink;

public final class DatePickCallback implements Function1 {
    public final YogaDatePickerView $this_bindDatePicker$inlined;
    public final int $valueColor;
    public final DatePickerNode $model;
    public final D_2 $this_bindDatePicker;

    public DatePickCallback(YogaDatePickerView yogaDatePickerView, int i, DatePickerNode datePickerNode, D_2 renderer) {
        this.$this_bindDatePicker$inlined = yogaDatePickerView;
        this.$valueColor = i;
        this.$model = datePickerNode;
        this.$this_bindDatePicker = renderer;
    }

    @Override
    public final Object invoke(Object obj) {
        LocalDate picked = (LocalDate) obj;
        Intrinsics.checkNotNullParameter(picked, "picked");
        // LocalDate.toString yields the ISO yyyy-MM-dd form, and this one string is both displayed
        // and sent in the payload.
        String dateStr = picked.toString();
        Intrinsics.checkNotNullExpressionValue(dateStr, "toString(...)");
        YogaDatePickerView view = this.$this_bindDatePicker$inlined;
        view.setDateValue(dateStr);
        // The label text takes the value colour as soon as a date has been set.
        view.getLabelView().setTextColor(this.$valueColor);
        DatePickerNode model = this.$model;
        ActionSink dispatcher = (ActionSink) this.$this_bindDatePicker.Z;
        YogaWidgetAction action = model.onChangeAction;
        // The view is updated even when no event can be sent, because only the dispatch depends on
        // the action, the sink and a non-blank name.
        if (action != null && dispatcher != null) {
            String name = model.name;
            if (!StringsKt.isBlank(name)) {
                JsonObject object = new JsonObject();
                object.addProperty(name, dateStr);
                dispatcher.onAction(action, IndexUtils.mergePayload(action.payload, object));
            }
        }
        return Unit.INSTANCE;
    }
}
