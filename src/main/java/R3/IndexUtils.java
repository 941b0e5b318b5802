package R3;

import android.view.View;

import com.bridevan.zentarex.ui.dynamic.widget.YogaRadioGroupView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Payload helpers of the dynamic (Yoga) widgets: an action's own payload merged with the values a
 * widget adds when it fires.
 */
public final class IndexUtils {
    private IndexUtils() {
    }

    /**
     * A new object holding the entries of base, then those of extra (which win on equal keys).
     * Either may be null; neither is changed.
     */
    public static JsonObject mergePayload(JsonObject base, JsonObject extra) {
        JsonObject merged = new JsonObject();
        if (base != null) {
            for (Map.Entry<String, JsonElement> entry : base.entrySet()) {
                merged.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        if (extra != null) {
            for (Map.Entry<String, JsonElement> entry : extra.entrySet()) {
                merged.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        return merged;
    }

    /** The same merge under the name a form field's change task uses. */
    public static JsonObject merge(JsonObject base, JsonObject extra) {
        return mergePayload(base, extra);
    }

    /** The same merge under the name the click dispatcher uses. */
    public static JsonObject convertPayload(JsonObject base, JsonObject extra) {
        return mergePayload(base, extra);
    }

    /** The option value (tag) of the group's checked button, or null when none is checked. */
    public static String selectedValueOf(YogaRadioGroupView group) {
        int checkedId = group.getCheckedRadioButtonId();
        View button = checkedId == View.NO_ID ? null : group.findViewById(checkedId);
        Object tag = button != null ? button.getTag() : null;
        return tag instanceof String ? (String) tag : null;
    }

    /** The same value under the name the form collector uses. */
    public static String getCheckedValue(YogaRadioGroupView group) {
        return selectedValueOf(group);
    }
}
