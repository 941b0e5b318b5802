// Left out of the build: the cases of analytics/core/MultiComparator.java that R8 merged in from
// library comparators (kinds 3 to 6, 10 and 11). They compare classes no served library holds under
// these names, and nothing in the app builds a MultiComparator of those kinds; each library keeps
// its own comparator. Kept as they stood in the first commit.

// imports used only by the cases below
// The rest of the parts that stood here is back in place in the source file, wrapped in a block comment.
import focus.IndexedEntry;
import layout.OrderedItem;
import parsing.TextEntry;
import ranking.KeyedItem;
import ranking.KeyedValue;
import slots.SlotEntry;
