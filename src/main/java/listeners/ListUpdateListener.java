/*
 * Callback that receives two updated ArrayLists together in one call.
 */
package listeners;

import java.util.ArrayList;

public interface ListUpdateListener {
    void onListsUpdated(ArrayList arrayList, ArrayList arrayList2);
}
