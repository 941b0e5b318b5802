package app.email.reply;

import com.bridevan.zentarex.common.bean.EmailListItemData;

import java.util.Objects;

/**
 * One email of the list below the updates header, view type 3. Equality uses only the email.
 */
public final class UpdatesCardItem extends EmailHeaderItem {
    public final EmailListItemData email;

    public UpdatesCardItem(EmailListItemData email) {
        this.email = email;
    }

    @Override
    public int getViewType() {
        return 3;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof UpdatesCardItem && Objects.equals(email, ((UpdatesCardItem) other).email));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(email);
    }

    @Override
    public String toString() {
        return "UpdatesCard(email=" + email + ")";
    }
}
