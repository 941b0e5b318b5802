package l8;

import com.google.gson.JsonObject;

import ui.node.YogaWidgetAction;

/**
 * Receives the actions of a dynamic (Yoga) widget: the action that fired and its merged payload.
 */
public interface ActionSink {
    void onAction(YogaWidgetAction action, JsonObject payload);

    /** The name the widget button listener (ChatClickListener) calls: the same as onAction. */
    default void dispatch(YogaWidgetAction action, JsonObject payload) {
        onAction(action, payload);
    }
}
