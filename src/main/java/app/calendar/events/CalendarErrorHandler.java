/*
 * Receives the error message of one calendar load and posts it, wrapped as an error, to the view
 * model's mutableEvents LiveData, but only while that load's request id is still current.
 */
package app.calendar.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import livedata.LiveDataPoster;

public final class CalendarErrorHandler implements Function1 {
    public final long requestId;
    public final CalendarViewModel viewModel;

    public CalendarErrorHandler(long requestId, CalendarViewModel calendarViewModel) {
        this.requestId = requestId;
        this.viewModel = calendarViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "errorMsg");
        CalendarViewModel calendarViewModel = this.viewModel;
        // If the view model's request id has changed since this handler was built, the message is
        // dropped, so a superseded load cannot overwrite the events state.
        if (this.requestId == calendarViewModel.requestId) {
            LiveDataPoster.post(LiveDataPoster.wrapError(str), calendarViewModel.mutableEvents);
        }
        return Unit.INSTANCE;
    }
}
