package app.email.reply;

import java.util.Objects;

/**
 * The header above the other emails, view type 2: a title (shown as the section subtitle while
 * the list is scrolled into the months) and a description under it.
 */
public final class UpdatesHeaderItem extends EmailHeaderItem {
    public final String title;
    public final String description;

    public UpdatesHeaderItem(String title, String description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdatesHeaderItem)) {
            return false;
        }
        UpdatesHeaderItem item = (UpdatesHeaderItem) other;
        return Objects.equals(title, item.title) && Objects.equals(description, item.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, description);
    }

    @Override
    public String toString() {
        return "UpdatesHeader(title=" + title + ", description=" + description + ")";
    }
}
