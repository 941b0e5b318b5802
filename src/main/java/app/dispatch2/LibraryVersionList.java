/*
 * Builds a space-separated "name/version" listing from two parts. One part is fixed text computed
 * once from the set given at construction. The other is read from the HashSet in the
 * TaggedDispatcher's target each time describe runs. Every read of that shared set copies it under
 * the set's own monitor, so writers that lock the same set cannot change it during iteration.
 */
package app.dispatch2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final TaggedDispatcher holder;
    public final String versionsText;

    public LibraryVersionList(Set<LibraryVersion> set, TaggedDispatcher taggedDispatcher) {
        this.versionsText = joinVersions(set);
        this.holder = taggedDispatcher;
    }

    public static String joinVersions(Set<LibraryVersion> set) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            builder.append(next.libraryName);
            builder.append('/');
            builder.append(next.version);
            // Adds a separator only between entries, so {a/1, b/2} gives "a/1 b/2" in set
            // iteration order. An empty set gives an empty string.
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public final String describe() {
        TaggedDispatcher holder = this.holder;
        Set others;
        synchronized ((HashSet) holder.target) {
            others = Collections.unmodifiableSet(new HashSet((HashSet) holder.target));
        }
        boolean isEmpty = others.isEmpty();
        String str = this.versionsText;
        // With no other entries, the fixed text is returned with no trailing space.
        if (isEmpty) {
            return str;
        }
        StringBuilder builder = new StringBuilder().append(str).append(' ');
        Set currentOthers;
        // The set is copied a second time for the join, so entries added between the two locked
        // reads appear. If the set emptied in between, the result ends with a space.
        synchronized ((HashSet) holder.target) {
            currentOthers = Collections.unmodifiableSet(new HashSet((HashSet) holder.target));
        }
        builder.append(joinVersions(currentOthers));
        return builder.toString();
    }
}
