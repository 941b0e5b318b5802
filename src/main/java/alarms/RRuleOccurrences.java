/*
 * Immutable pair of lists holding occurrence start times and occurrence end times, with equals,
 * hashCode and toString built from both lists. The constructor stores the two references exactly
 * as given. equals goes through Intrinsics.areEqual, so it also accepts null lists. hashCode calls
 * hashCode on both lists, so it needs both to be non-null.
 */
package alarms;

import analytics.core.StringUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RRuleOccurrences {
    public final List occurrenceEndZonedList;
    public final List occurrenceStartZonedList;

    public RRuleOccurrences(List occurrenceStartZonedList, List occurrenceEndZonedList) {
        this.occurrenceStartZonedList = occurrenceStartZonedList;
        this.occurrenceEndZonedList = occurrenceEndZonedList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RRuleOccurrences)) {
            return false;
        }
        RRuleOccurrences rRuleOccurrences = (RRuleOccurrences) obj;
        // The start lists are compared first, and the end lists are only compared when the starts
        // match.
        if (Intrinsics.areEqual(this.occurrenceStartZonedList, rRuleOccurrences.occurrenceStartZonedList)) {
            return Intrinsics.areEqual(this.occurrenceEndZonedList, rRuleOccurrences.occurrenceEndZonedList);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is start hash * 31 + end hash. For example, list hashes of 2 (starts) and 5
        // (ends) give 2 * 31 + 5 = 67.
        return this.occurrenceEndZonedList.hashCode() + (this.occurrenceStartZonedList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.closeWith(new StringBuilder("RRuleOccurrences(occurrenceStartZonedList=").append(this.occurrenceStartZonedList)
                .append(", occurrenceEndZonedList="), this.occurrenceEndZonedList, ')');
    }
}
