/*
 * Receives one page of calendar events and, if its request id still matches the view model's
 * current one, launches a PageLoadCoroutine in the view model scope. The handler adds no logic of
 * its own beyond that guard. It passes the page on together with every value it captured at
 * construction, unchanged, so the coroutine gets the page and visible ranges plus the timing
 * values of the fetch.
 */
package app.calendar.events;

import androidx.lifecycle.ViewModelKt;

import com.bridevan.zentarex.common.bean.CalendarEventsPageData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class CalendarPageDataHandler implements Function1 {
    public final long requestId;
    public final CalendarViewModel viewModel;

    public final long pageStart;

    public final long pageEnd;

    public final long fetchStart;

    public final long coroutine;

    public final long visibleStart;

    public final long visibleEnd;

    public CalendarPageDataHandler(long requestId, CalendarViewModel calendarViewModel, long pageStart, long pageEnd, long fetchStart, long coroutine, long visibleStart, long visibleEnd) {
        this.requestId = requestId;
        this.viewModel = calendarViewModel;
        this.pageStart = pageStart;
        this.pageEnd = pageEnd;
        this.fetchStart = fetchStart;
        this.coroutine = coroutine;
        this.visibleStart = visibleStart;
        this.visibleEnd = visibleEnd;
    }

    @Override
    public final Object invoke(Object obj) {
        CalendarEventsPageData calendarEventsPageData = (CalendarEventsPageData) obj;
        Intrinsics.checkNotNullParameter(calendarEventsPageData, "data");
        CalendarViewModel calendarViewModel = this.viewModel;
        // Pages for a request id that is no longer current are ignored, so a late response never
        // reaches the coroutine or the events state.
        if (this.requestId == calendarViewModel.requestId) {
            // Launched in viewModelScope, so the work is cancelled when the view model is cleared;
            // the default start makes it scheduled right away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(calendarViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PageLoadCoroutine(this.requestId, calendarViewModel, this.pageStart, this.pageEnd, calendarEventsPageData, this.fetchStart, this.coroutine, this.visibleStart, this.visibleEnd, null));
        }
        return Unit.INSTANCE;
    }
}
