/*
 * Keeps process-wide static state for paged chat history: the loaded ChatHistoryData items, three
 * sets of keys, and LiveData for the list, a boolean flag and events. Many fields are only second
 * names that point at the same object, so a change through one name shows through all of them.
 * addDateHeaders fills in each item's time and day labels and inserts one header item before the
 * first item of each day not already given a header, by this call or an earlier one. reset (and
 * clear, which calls it) empties the four collections so paging can start over. fetchPage hands
 * paging to HistoryPageFetcher, and copyHistory gives callers a separate list to read.
 */
package app.chat4;

import androidx.lifecycle.MutableLiveData;

import app.speech.AppNavigator;

import com.bridevan.zentarex.common.bean.ChatHistoryData;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.repo.calls.CalendarRepository;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;

import zentarex.util.SideSheetHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class ChatHistoryState {

    /** Set once the last history page has been loaded. */
    public static boolean isRefreshing;
    /**
     * repository is the same CalendarRepository instance as loader, not a second one.
     */
    public static final CalendarRepository loader = new CalendarRepository();
    public static final CalendarRepository repository = loader;
    public static final ArrayList historyList = new ArrayList<>();
    public static final LinkedHashSet historyIds = new LinkedHashSet<>();
    public static final LinkedHashSet<String> monthDayKeys = new LinkedHashSet<>();
    public static final LinkedHashSet pendingIds = new LinkedHashSet<>();
    public static final MutableLiveData historyData = new MutableLiveData();
    public static final MutableLiveData history = historyData;
    public static final MutableLiveData loadingData = new MutableLiveData(Boolean.FALSE);
    public static final MutableLiveData loading = loadingData;
    public static final MutableLiveData eventData = new MutableLiveData();
    public static final MutableLiveData events = eventData;
    // The names the history page and its callbacks use for the fields above.
    public static final ArrayList historyItems = historyList;
    public static final LinkedHashSet loadedPages = historyIds;
    public static final LinkedHashSet requestedPages = pendingIds;
    public static final LinkedHashSet<String> monthDayStrings = monthDayKeys;
    public static final MutableLiveData chatHistory = historyData;
    public static final MutableLiveData chatHistoryLive = historyData;
    public static final MutableLiveData historyError = eventData;
    /** Whether the last page has been loaded; refreshingLive carries the same flag. */
    public static final MutableLiveData refreshingLive = loadingData;
    public static final MutableLiveData refreshingObservable = loadingData;
    /**
     * The scope uses a new Job and the IO dispatcher, so coroutines launched in it run off the
     * main thread.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO()));

    /**
     * Rewrites labels on the items passed in and inserts headers into that same list, so the
     * caller's list grows. For example, items 0 and 1 from today and item 2 from another day give
     * the map {today: 0, other day: 2}. Headers then go in at 2 and then at 0, giving header,
     * item0, item1, header, item2.
     */
    public static final void addDateHeaders(ArrayList arrayList) {
        LinkedHashMap<String, Integer> linkedHashMap = new LinkedHashMap<>();
        Iterator it = arrayList.iterator();
        int index = 0;
        while (true) {
            boolean hasNext = it.hasNext();
            LinkedHashSet<String> seenMonthDays = monthDayKeys;
            if (!hasNext) {
                // The new labels are recorded before the headers go in, so a later batch with the
                // same day label gets no second header.
                seenMonthDays.addAll(linkedHashMap.keySet());
                // Insert from the highest index down so earlier positions stay valid.
                Iterator headerIterator = CollectionsKt.sortedWith(linkedHashMap.values(), ComparisonsKt.reverseOrder()).iterator();
                while (headerIterator.hasNext()) {
                    int headerIndex = ((Number) headerIterator.next()).intValue();
                    Object item = arrayList.get(headerIndex);
                    String monthDayStr = ((ChatHistoryData) item).getMonthDayStr();
                    // The header is a ChatHistoryData with empty strings, a zero timestamp, the
                    // day label and 1 as its last argument.
                    arrayList.add(headerIndex, new ChatHistoryData("", "", "", "", "", 0L, monthDayStr, 1));
                }
                return;
            }
            Object next = it.next();
            int nextIndex = index + 1;
            // index goes negative only if the int overflows after Integer.MAX_VALUE items. The
            // helper throws in that case.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ChatHistoryData chatHistoryData = (ChatHistoryData) next;
            // The stored timestamp is in seconds and is multiplied by 1000 to get the milliseconds
            // Date expects. A new SimpleDateFormat is built for each item.
            String str = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(chatHistoryData.getUpdatedTimestamp() * ((long) 1000)));
            chatHistoryData.setUpdatedAt(str);
            long updatedTimestamp = chatHistoryData.getUpdatedTimestamp();
            ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
            LocalDateTime localDateTime = Instant.ofEpochMilli(updatedTimestamp * ((long) 1000)).atZone(zoneIdSystemDefault).toLocalDateTime();
            LocalDate localDateToLocalDate = localDateTime.toLocalDate();
            LocalDate localDateNow = LocalDate.now(zoneIdSystemDefault);
            Locale localeCurrentLocale = AppNavigator.currentLocale();
            // Both dates use the system zone, so "today" follows the device clock and time zone.
            if (Intrinsics.areEqual(localDateToLocalDate, localDateNow)) {
                String strTodayLabel = AppNavigator.todayLocalized(localeCurrentLocale);
                chatHistoryData.setMonthDayStr(strTodayLabel);
            } else {
                String language = localeCurrentLocale.getLanguage();
                // Chinese and Japanese locales get the 月/日 pattern, and every other language gets
                // "MMM dd" in the current locale.
                String pattern = !Intrinsics.areEqual(language, "zh") && !Intrinsics.areEqual(language, "ja") ? "MMM dd" : "M月dd日";
                chatHistoryData.setMonthDayStr(localDateTime.format(DateTimeFormatter.ofPattern(pattern, localeCurrentLocale)));
            }
            // Only the first index of each label in this batch is kept, and labels already in
            // monthDayKeys are skipped entirely.
            if (!linkedHashMap.containsKey(chatHistoryData.getMonthDayStr()) && !seenMonthDays.contains(chatHistoryData.getMonthDayStr())) {
                linkedHashMap.put(chatHistoryData.getMonthDayStr(), Integer.valueOf(index));
            }
            index = nextIndex;
        }
    }

    /**
     * postValue lets reset run on any thread, but observers of loadingData see the false value
     * only later, on the main thread.
     */
    public static void reset() {
        historyList.clear();
        historyIds.clear();
        monthDayKeys.clear();
        pendingIds.clear();
        isRefreshing = false;
        loadingData.postValue(Boolean.FALSE);
    }

    public static void clear() {
        reset();
    }

    /** Loads history page `page` (of `size` items) and publishes the merged list; blocks the calling thread. */
    public static void fetchPage(int page, int size) {
        HistoryPageFetcher.fetchPage(page, size);
    }

    /**
     * Returns a shallow copy. Adding to or removing from it leaves historyList alone, but the
     * ChatHistoryData items are the same objects.
     */
    public static ArrayList copyHistory() {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(historyList);
        return arrayList;
    }
}
