// Left out of the build: the cases of analytics/core/MultiComparator.java that R8 merged in from
// library comparators (kinds 3 to 6, 10 and 11). They compare classes no served library holds under
// these names, and nothing in the app builds a MultiComparator of those kinds; each library keeps
// its own comparator. Kept as they stood in the first commit.

// imports used only by the cases below
import focus.IndexedEntry;
import layout.OrderedItem;
import parsing.TextEntry;
import ranking.KeyedItem;
import ranking.KeyedValue;
import slots.SlotEntry;

// lines 60-74 of the first commit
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

// lines 89-98 of the first commit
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
