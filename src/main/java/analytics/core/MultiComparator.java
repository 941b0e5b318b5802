/*
 * Comparator whose ordering is fixed by the kind given at construction. Each compare call switches
 * on that kind and casts both arguments to the type the branch expects, so pairing a kind with the
 * wrong element type throws ClassCastException. The branches order longs, integer map keys,
 * calendar event starts, int arrays, views by top or by elevation, comparable map keys, email
 * items and named email groups by date, and activity transitions. Any kind not listed falls
 * through to the activity transition branch. The only state is kind, so one instance can be reused
 * across sorts.
 */
package analytics.core;

import android.view.View;

import com.google.android.gms.location.ActivityTransition;
import com.bridevan.zentarex.common.bean.CalendarEventItem;
import com.bridevan.zentarex.common.bean.EmailListItemData;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import focus.IndexedEntry;
import layout.OrderedItem;
import parsing.TextEntry;
import ranking.KeyedItem;
import ranking.KeyedValue;
import slots.SlotEntry;
*/

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.Pair;

public final class MultiComparator implements Comparator {
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Locals shared by several branches: leftMax collects a left group's latest date.
        Comparable leftMax = null;
        // Returned by the elevation and activity branches when the left value ranks after the
        // right.
        int result = 1;
        // Fallback used in the email branches when the left side has no date, so a missing date
        // compares as an empty string.
        Comparable leftValue = "";
        switch (this.kind) {
            case 0: {
                Long l = (Long) left;
                Long l2 = (Long) right;
                // Plain ascending order; a null element throws NullPointerException.
                return l.compareTo(l2);
            }
            case 1:
                // Kotlin compareValues accepts null keys and orders them before any non-null key.
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) left).getKey(), (Integer) ((Map.Entry) right).getKey());
            case 2:
                // Same ascending key order as kind 1.
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) left).getKey(), (Integer) ((Map.Entry) right).getKey());
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                return ComparatorUtil.compareValues((Integer) ((Map.Entry) left).getKey(), (Integer) ((Map.Entry) right).getKey());
            case 3:
                return ComparatorUtil.compareValues(((KeyedItem) left).key, ((KeyedItem) right).key);
            case 4:
                return ComparatorUtil.compareValues(((KeyedValue) left).key, ((KeyedValue) right).key);
            case 5: {
                TextEntry entry = (TextEntry) left;
                // Longest text first: the right length minus the left length makes the order
                // descending.
                return ((TextEntry) right).text.length() - entry.text.length();
            }
            case 6: {
                OrderedItem item = (OrderedItem) left;
                OrderedItem item2 = (OrderedItem) right;
                return item.order - item2.order;
            }
*/
            case 7:
                // Ascending by start; the start values must be mutually comparable, and a null
                // start sorts first.
                return ComparisonsKt.compareValues(((CalendarEventItem) left).getStart(), ((CalendarEventItem) right).getStart());
            case 8: {
                int[] values = (int[]) left;
                int[] values2 = (int[]) right;
                // Ascending by first element; every array needs at least one element or an
                // ArrayIndexOutOfBoundsException is thrown.
                return values[0] - values2[0];
            }
            case 9: {
                View view = (View) left;
                View view2 = (View) right;
                // Ascending by top edge: tops 10 and 40 give -30, so the higher view on screen
                // comes first.
                return view.getTop() - view2.getTop();
            }
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 10: {
                SlotEntry slot = (SlotEntry) left;
                SlotEntry slot2 = (SlotEntry) right;
                return slot.position - slot2.position;
            }
            case 11: {
                IndexedEntry entry = (IndexedEntry) left;
                IndexedEntry entry2 = (IndexedEntry) right;
                return Integer.compare(entry.index, entry2.index);
            }
*/
            case 12: {
                View view = (View) left;
                View view2 = (View) right;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                WeakHashMap viewMap = ViewRegistry.viewMap;
*/
                float depth = ViewCompat.getZ(view);
                float depth2 = ViewCompat.getZ(view2);
                // Descending by Z, so raised views come first: Z 4 against 2 gives -1. If either Z
                // is NaN, neither test holds and the pair compares equal.
                if (depth > depth2) {
                    result = -1;
                } else if (!(depth < depth2)) {
                    result = 0;
                }
                return result;
            }
            case 13: {
                Map.Entry entry = (Map.Entry) left;
                Map.Entry entry2 = (Map.Entry) right;
                // Entries and their keys must be non-null, and keys must implement Comparable, or
                // the cast below throws.
                Objects.requireNonNull(entry);
                Objects.requireNonNull(entry2);
                Object key = entry.getKey();
                Object key2 = entry2.getKey();
                Comparable leftKey = (Comparable) key;
                Comparable rightKey = (Comparable) key2;
                Objects.requireNonNull(leftKey);
                Objects.requireNonNull(rightKey);
                return leftKey.compareTo(rightKey);
            }
            case 14: {
                // Each pair's second component is a list of email items. The right group's key is
                // the lexicographically largest date in that list, with null dates counted as "".
                Iterator it = ((List) ((Pair) right).component2()).iterator();
                Comparable rightMax;
                if (!it.hasNext()) {
                    rightMax = null;
                } else {
                    String date = ((EmailListItemData) it.next()).getDate();
                    if (date == null) {
                        date = "";
                    }
                    while (it.hasNext()) {
                        String date2 = ((EmailListItemData) it.next()).getDate();
                        if (date2 == null) {
                            date2 = "";
                        }
                        if (date.compareTo(date2) < 0) {
                            date = date2;
                        }
                    }
                    rightMax = date;
                }
                // An empty right list yields no maximum, so its key becomes "".
                if (rightMax == null) {
                    rightMax = "";
                }
                // The left group's maximum is found the same way; an empty left list leaves
                // leftMax null, and the return falls back to "".
                Iterator it2 = ((List) ((Pair) left).component2()).iterator();
                if (it2.hasNext()) {
                    String date4 = ((EmailListItemData) it2.next()).getDate();
                    if (date4 == null) {
                        date4 = "";
                    }
                    while (it2.hasNext()) {
                        String date5 = ((EmailListItemData) it2.next()).getDate();
                        if (date5 == null) {
                            date5 = "";
                        }
                        if (date4.compareTo(date5) < 0) {
                            date4 = date5;
                        }
                    }
                    leftMax = date4;
                }
                // The right key is passed first, so groups sort by latest date descending: right
                // "b" against left "a" gives a positive result and the left group moves after the
                // right one.
                return ComparisonsKt.compareValues(rightMax, leftMax != null ? leftMax : leftValue);
            }
            case 15: {
                String rightDate = ((EmailListItemData) right).getDate();
                String rightText = rightDate == null ? "" : rightDate;
                String leftDate = ((EmailListItemData) left).getDate();
                // Descending by date string, with a null date on either side treated as "".
                return ComparisonsKt.compareValues(rightText, leftDate != null ? leftDate : leftValue);
            }
            case 16: {
                Pair pair = (Pair) right;
                String name = (String) pair.component1();
                List list = (List) pair.component2();
                Comparable rightMax;
                // the "updates" group always gets the key "~"
                if (Intrinsics.areEqual(name, "updates")) {
                    // '~' sorts above digits and ASCII letters. Under the descending compare
                    // below, an updates group therefore precedes any group whose latest date
                    // starts with a lower character.
                    rightMax = "~";
                } else {
                    Iterator it3 = list.iterator();
                    if (!it3.hasNext()) {
                        // A non-updates group with an empty list gets the key "".
                        rightMax = null;
                    } else {
                        String date8 = ((EmailListItemData) it3.next()).getDate();
                        if (date8 == null) {
                            date8 = "";
                        }
                        while (it3.hasNext()) {
                            String date9 = ((EmailListItemData) it3.next()).getDate();
                            if (date9 == null) {
                                date9 = "";
                            }
                            if (date8.compareTo(date9) < 0) {
                                date8 = date9;
                            }
                        }
                        rightMax = date8;
                    }
                    if (rightMax == null) {
                        rightMax = "";
                    }
                }
                Pair pair2 = (Pair) left;
                String name2 = (String) pair2.component1();
                List list2 = (List) pair2.component2();
                // The left group is keyed the same way, writing into leftValue, which stays "" for
                // an empty list.
                if (Intrinsics.areEqual(name2, "updates")) {
                    leftValue = "~";
                } else {
                    Iterator it4 = list2.iterator();
                    if (it4.hasNext()) {
                        String date10 = ((EmailListItemData) it4.next()).getDate();
                        if (date10 == null) {
                            date10 = "";
                        }
                        while (it4.hasNext()) {
                            String date11 = ((EmailListItemData) it4.next()).getDate();
                            if (date11 == null) {
                                date11 = "";
                            }
                            if (date10.compareTo(date11) < 0) {
                                date10 = date11;
                            }
                        }
                        leftMax = date10;
                    }
                    if (leftMax != null) {
                        leftValue = leftMax;
                    }
                }
                // Operands are swapped as in kind 14, so larger keys come first.
                return ComparisonsKt.compareValues(rightMax, leftValue);
            }
            case 17: {
                String rightDate = ((EmailListItemData) right).getDate();
                String rightText = rightDate == null ? "" : rightDate;
                String leftDate = ((EmailListItemData) left).getDate();
                // Same descending date order as kind 15.
                return ComparisonsKt.compareValues(rightText, leftDate != null ? leftDate : leftValue);
            }
            default: {
                ActivityTransition activityTransition = (ActivityTransition) left;
                ActivityTransition activityTransition2 = (ActivityTransition) right;
                Objects.requireNonNull(activityTransition);
                Objects.requireNonNull(activityTransition2);
                int activityType = activityTransition.getActivityType();
                int activityType2 = activityTransition2.getActivityType();
                // Ascending by activity type, then by transition type: types 3 and 7 fall through
                // to -1, while 7 and 3 return result, which is 1.
                if (activityType != activityType2) {
                    if (activityType >= activityType2) {
                        return result;
                    }
                } else {
                    // Only reached when the activity types match; equal transition types make the
                    // pair equal.
                    int transitionType = activityTransition.getTransitionType();
                    int transitionType2 = activityTransition2.getTransitionType();
                    if (transitionType == transitionType2) {
                        return 0;
                    }
                    if (transitionType >= transitionType2) {
                        return result;
                    }
                }
                return -1;
            }
        }
    }
}
