/*
 * Describes an action attached to a widget, such as the change action of select and text area
 * nodes. It has a required type string plus an optional handler, JSON payload and loading
 * behavior, and is compared and hashed by value.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.Nullable;

/**
 * Yoga Widget Action definition
 */
public final class YogaWidgetAction {
    public final String type;
    @Nullable
    public final String handler;
    /**
     * Equality and hashing defer to Gson's JsonObject equals and hashCode, so two actions whose
     * payloads hold the same members compare equal.
     */
    @Nullable
    public final JsonObject payload;
    @Nullable
    public final String loadingBehavior;

    public YogaWidgetAction(final String type, @Nullable final String handler, @Nullable final JsonObject payload, @Nullable final String loadingBehavior) {
        this.type = type;
        this.handler = handler;
        this.payload = payload;
        this.loadingBehavior = loadingBehavior;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof YogaWidgetAction)) {
            return false;
        } else if (!Intrinsics.areEqual(this.type, ((YogaWidgetAction) other).type)) {
            return false;
        } else if (!Intrinsics.areEqual(this.handler, ((YogaWidgetAction) other).handler)) {
            return false;
        } else if (!Intrinsics.areEqual(this.payload, ((YogaWidgetAction) other).payload)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.loadingBehavior, ((YogaWidgetAction) other).loadingBehavior);
        }
    }

    @Override
    public final int hashCode() {
        // type is the only field hashed without a null check, so it must be non-null. Each
        // optional field adds 0 when null, so an action with only type "x" set gives 120 * 29791 =
        // 3574920.
        int hash = this.type.hashCode() * 31;
        hash = (hash + (this.handler == null ? 0 : this.handler.hashCode())) * 31;
        hash = (hash + (this.payload == null ? 0 : this.payload.hashCode())) * 31;
        return hash + (this.loadingBehavior == null ? 0 : this.loadingBehavior.hashCode());
    }

    @Override
    public final String toString() {
        return "YogaWidgetAction(type=" + this.type + ", handler=" + this.handler + ", payload=" + this.payload + ", loadingBehavior=" + this.loadingBehavior + ')';
    }
}
