/*
 * Handles two callbacks of the schedule calendar screen. onClick looks up the tapped event row and
 * starts ScheduleDetailActivity with its id through the activity's mediaPickerLauncher.
 * onActivityResult, on an OK result that carries a positive deleted-event id, launches a
 * MonthEventsCoroutine in the view model scope for the month the activity currently shows.
 */
package app.calendar.events;

import com.chad.library.adapter4.BaseQuickAdapter;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import com.bridevan.zentarex.common.bean.CalendarEventItem;
import com.bridevan.zentarex.ui.calendar.ScheduleCalendarActivity;
import com.bridevan.zentarex.ui.calendar.ScheduleDetailActivity;

import java.time.YearMonth;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class ScheduleCalendarCallbacks implements ActivityResultCallback, BaseQuickAdapter.OnItemClickListener {
    public final ScheduleCalendarActivity activity;

    public ScheduleCalendarCallbacks(ScheduleCalendarActivity scheduleCalendarActivity) {
        this.activity = scheduleCalendarActivity;
    }

    @Override
    public void onClick(BaseQuickAdapter baseAdapter, View view, int position) {
        int flag = ScheduleCalendarActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(baseAdapter, "<unused var>");
        ScheduleCalendarActivity scheduleCalendarActivity = this.activity;
        // getOrNull returns null for a position outside the adapter's current items, and the click
        // is then ignored without launching anything.
        CalendarEventItem calendarEventItem = (CalendarEventItem) CollectionsKt.getOrNull(scheduleCalendarActivity.eventsAdapter.getItems(), position);
        if (calendarEventItem != null) {
            Intent intent = new Intent(scheduleCalendarActivity, ScheduleDetailActivity.class);
            intent.putExtra("extra_schedule_event_id", calendarEventItem.getId());
            scheduleCalendarActivity.mediaPickerLauncher.launch(intent);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int flag = ScheduleCalendarActivity.DEFAULT_FLAG;
        // -1 is Activity.RESULT_OK; a cancelled or any other result code leaves the calendar as it
        // is.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            // Stays 0 when there is no result intent or the extra is absent, and only a positive
            // id goes on to start a reload.
            long longExtra = 0;
            if (intent != null) {
                longExtra = intent.getLongExtra("extra_deleted_schedule_event_id", 0);
            }
            if (longExtra > 0) {
                ScheduleCalendarActivity scheduleCalendarActivity = this.activity;
                CalendarViewModel viewModel = scheduleCalendarActivity.getViewModel();
                YearMonth yearMonth = scheduleCalendarActivity.currentMonth;
                Intrinsics.checkNotNullParameter(yearMonth, "month");
                // The coroutine gets the month shown when the result arrives and the deleted id,
                // and it runs in the view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MonthEventsCoroutine(viewModel, yearMonth, longExtra, null));
            }
        }
    }
}
