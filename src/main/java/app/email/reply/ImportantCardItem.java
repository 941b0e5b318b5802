/*
 * List entry for one important email card, with view type 1. Equality and hash code use only the
 * wrapped email, so two entries wrapping equal EmailListItemData are equal.
 */
package app.email.reply;

import com.bridevan.zentarex.common.bean.EmailListItemData;
import kotlin.jvm.internal.Intrinsics;

public final class ImportantCardItem extends EmailHeaderItem {
    public final EmailListItemData email;

    public ImportantCardItem(EmailListItemData emailListItemData) {
        super();
        // A null email is rejected here, which lets hashCode call email.hashCode with no null
        // check.
        Intrinsics.checkNotNullParameter(emailListItemData, "email");
        this.email = emailListItemData;
    }

    @Override // app.email.reply.EmailHeaderItem
    public final int getViewType() {
        return 1;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportantCardItem)) {
            return false;
        }
        ImportantCardItem importantCardItem = (ImportantCardItem) other;
        return Intrinsics.areEqual(this.email, importantCardItem.email);
    }

    public final int hashCode() {
        return this.email.hashCode();
    }

    public final String toString() {
        return "ImportantCard(email=" + this.email + ")";
    }
}
