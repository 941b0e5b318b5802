/*
 * Immutable value holder for one selectable style: an id, a display name and a JSON string
 * describing the widget. equals and hashCode both use all three fields, so options built from the
 * same data are interchangeable as map keys or set members.
 */
package app.core;

import analytics.core.StringUtils;

import navigation.ActivityNavigator;

public final class DynamicStyleOption {
    public final String optionId;
    public final String optionName;
    public final String widgetJson;

    /**
     * Only widgetJson is checked for null here; id and name may be null, and equals and toString
     * accept that.
     */
    public DynamicStyleOption(String str, String str2, String str3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "widgetJson");
        this.optionId = str;
        this.optionName = str2;
        this.widgetJson = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicStyleOption)) {
            return false;
        }
        DynamicStyleOption dynamicStyleOption = (DynamicStyleOption) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.optionId, dynamicStyleOption.optionId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.optionName, dynamicStyleOption.optionName)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.widgetJson, dynamicStyleOption.widgetJson);
    }

    public final int hashCode() {
        // A null optionId hashes as 0, consistent with equals, which copes
        // with null.
        return ActivityNavigator.combineHash((this.optionId == null ? 0 : this.optionId.hashCode()) * 31, this.optionName, 31) + this.widgetJson.hashCode();
    }

    /**
     * Produces the form DynamicStyleOption(id=a, name=b, widgetJson={...}), with the closing ')'
     * added by appendAndClose.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("DynamicStyleOption(id=");
        sb.append(this.optionId);
        sb.append(", name=");
        sb.append(this.optionName);
        sb.append(", widgetJson=");
        return StringUtils.appendAndClose(sb, this.widgetJson, ')');
    }
}
