/*
 * List entry for a month divider, with view type 4. EmailCardDelegate treats type 4 as a header
 * when it rounds an updates card's corners. Equality and hash code use only monthLabel, so two
 * headers with the same label are equal.
 */
package app.email.reply;

import analytics.core.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MonthHeaderItem extends EmailHeaderItem {
    public final String monthLabel;

    public MonthHeaderItem(String str) {
        super();
        // A null label is rejected here, so hashCode never sees null.
        Intrinsics.checkNotNullParameter(str, "monthLabel");
        this.monthLabel = str;
    }

    @Override // app.email.reply.EmailHeaderItem
    public final int getViewType() {
        return 4;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthHeaderItem)) {
            return false;
        }
        MonthHeaderItem monthHeaderItem = (MonthHeaderItem) other;
        return Intrinsics.areEqual(this.monthLabel, monthHeaderItem.monthLabel);
    }

    public final int hashCode() {
        return this.monthLabel.hashCode();
    }

    public final String toString() {
        return StringUtils.appendClosing(new StringBuilder("MonthHeader(monthLabel="), this.monthLabel, ')');
    }
}
