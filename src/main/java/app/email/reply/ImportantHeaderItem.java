/*
 * List entry for the important section header, with view type 0, carrying a count. Equality and
 * hash code use only that count, so two headers with the same count are equal, and toString prints
 * ImportantHeader(count=N).
 */
package app.email.reply;

import livedata.LiveDataPoster;

public final class ImportantHeaderItem extends EmailHeaderItem {
    public final int count;

    public ImportantHeaderItem(int count) {
        this.count = count;
    }

    @Override // app.email.reply.EmailHeaderItem
    public final int getViewType() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportantHeaderItem)) {
            return false;
        }
        ImportantHeaderItem importantHeaderItem = (ImportantHeaderItem) other;
        return this.count == importantHeaderItem.count;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return LiveDataPoster.appendClosing(new StringBuilder("ImportantHeader(count="), this.count, ')');
    }
}
