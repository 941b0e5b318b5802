/*
 * Holds the view binding of one calendar day cell and a CalendarDay field that the constructor
 * leaves unset and that can be assigned later. A click on the cell goes to an OnClickDispatcher
 * built with this holder and the activity.
 */
package app.calendar.events;

import com.kizitonwose.calendar.view.ViewContainer;

import android.view.View;

import app.suppliers.OnClickDispatcher;

import com.kizitonwose.calendar.core.CalendarDay;

import com.bridevan.zentarex.databinding.ItemScheduleCalendarDayBinding;
import com.bridevan.zentarex.ui.calendar.ScheduleCalendarActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDayViewHolder extends ViewContainer {
    public CalendarDay dayItem;
    public final ItemScheduleCalendarDayBinding binding;

    public ScheduleDayViewHolder(ScheduleCalendarActivity scheduleCalendarActivity, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        ItemScheduleCalendarDayBinding bind = ItemScheduleCalendarDayBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.binding = bind;
        // Registered once per holder; the dispatcher receives the holder itself rather than a
        // fixed day.
        view.setOnClickListener(new OnClickDispatcher(this, scheduleCalendarActivity, 4));
    }
}
