/*
 * Immutable wrapper around a list of items, compared, hashed and printed through that list. equals
 * tolerates a null list, but hashCode calls a method on it, so it needs a non-null list.
 */
package app.home;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectorGroup {
    public final List items;

    public ConnectorGroup(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConnectorGroup)) return false;
        return Intrinsics.areEqual(this.items, ((ConnectorGroup) o).items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return analytics.core.StringUtils.appendClosing(new StringBuilder("ConnectorGroup(items="), items, ')');
    }
}
