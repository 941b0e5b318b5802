/*
 * Small callbacks packed into one Function1, picked by variant and all using the captured string.
 * Variants 0 and 1 write it as the display name into ContentValues, and variant 2 merges it with
 * an incoming string. Variant 3 deletes the history entry with that id from the shared
 * ChatHistoryState list, clears its day when no entry of that day remains, and posts a copy of the
 * list. Variant 4 is the predicate variant 3 uses to find the day's type 1 items.
 */
package app.speech;

import analytics.core.StringUtils;

import app.chat4.ChatHistoryState;
import app.repo.calls.CalendarRepository;

import android.content.ContentValues;

import com.bridevan.zentarex.common.bean.ChatHistoryData;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/* Several small callbacks in one class; variant selects the behaviour. */
public final class HistoryUpdater implements kotlin.jvm.functions.Function1 {
    /**
     * A display name for variants 0 and 1, a prefix for 2, an entry id for 3 and a month-day
     * string for 4.
     */
    public final String $name;
    public final int variant;

    public HistoryUpdater(String str, int i) {
        this.variant = i;
        this.$name = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ContentValues contentValues = (ContentValues) obj;
                contentValues.put("_display_name", this.$name);
                return Unit.INSTANCE;
            case 1:
                ContentValues contentValues2 = (ContentValues) obj;
                contentValues2.put("_display_name", this.$name);
                return Unit.INSTANCE;
            case 2:
                String text = (String) obj;
                // For blank text the longer string wins, and ties go to text: text of three spaces
                // against name "ab" returns the spaces.
                if (kotlin.text.StringsKt.isBlank(text)) {
                    String str = this.$name;
                    return text.length() >= str.length() ? text : str;
                }
                // Non-blank text is passed to StringUtils.concat together with the captured name.
                return StringUtils.concat(this.$name, text);
            case 3:
                CalendarRepository repository = ChatHistoryState.repository;
                ArrayList arrayList = ChatHistoryState.historyList;
                // Linear search for the first item whose id matches and whose itemType is 0; obj
                // ends as null if none matches.
                Iterator it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((ChatHistoryData) obj).getId(), this.$name) && ((ChatHistoryData) obj).getItemType() == 0) {
                        break;
                    }
                }
                ChatHistoryData chatHistoryData = (ChatHistoryData) obj;
                // With no matching entry, the list and live data are left untouched.
                if (chatHistoryData != null) {
                    // The day is read before removal so the remaining entries of that day can
                    // still be found.
                    String monthDayStr = chatHistoryData.getMonthDayStr();
                    arrayList.remove(chatHistoryData);
                    obj = null;
                    // Looks for any other type 0 entry on the same day; obj stays null if there is
                    // none.
                    if (!arrayList.isEmpty()) {
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            if (Intrinsics.areEqual(((ChatHistoryData) next).getMonthDayStr(), monthDayStr) && ((ChatHistoryData) next).getItemType() == 0) {
                                obj = next;
                                break;
                            }
                        }
                    }
                    // No entry of that day is left: drop its type 1 items and the day itself.
                    if (((ChatHistoryData) obj) == null) {
                        kotlin.collections.CollectionsKt.removeAll(arrayList, new HistoryUpdater(monthDayStr, 4));
                        ChatHistoryState.monthDayStrings.remove(monthDayStr);
                    }
                    // Posts a copy, so later edits to historyList do not change the list that
                    // observers receive.
                    ArrayList arrayList2 = new ArrayList(arrayList);
                    ChatHistoryState.chatHistoryLive.postValue(arrayList2);
                }
                return Unit.INSTANCE;
            default:
                ChatHistoryData data = (ChatHistoryData) obj;
                // True only for type 1 items whose month-day string equals the captured one.
                return Boolean.valueOf(data.getItemType() == 1 && Intrinsics.areEqual(data.getMonthDayStr(), this.$name));
        }
    }
}
