/*
 * Orders calendar event items by ascending start value. Both kind branches compare in the same
 * way, so the kind passed in does not change the ordering.
 */
package app.calendar.events;

import com.bridevan.zentarex.common.bean.CalendarEventItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EventStartComparator implements Comparator {
    public final int kind;

    public EventStartComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Equal starts compare as 0; with Kotlin's stable sortedWith, such items keep
                // their input order.
                return ComparisonsKt.compareValues(((CalendarEventItem) obj).getStart(), ((CalendarEventItem) obj2).getStart());
            default:
                return ComparisonsKt.compareValues(((CalendarEventItem) obj).getStart(), ((CalendarEventItem) obj2).getStart());
        }
    }
}
