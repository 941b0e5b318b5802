/*
 * Binds each day cell of the schedule calendar's month grid from the activity's shared state:
 * minDate, maxDate, selectedDate and eventsByDate. The calendar calls create once per cell view
 * and bind each time a day is shown, so changes to that state only appear once the affected days
 * are bound again.
 */
package binder

import android.view.View
import app.calendar.events.ScheduleDayViewHolder
import com.bridevan.zentarex.ui.calendar.ScheduleCalendarActivity
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder

/**
 * Day cells of the schedule calendar: the day number, selected and outside-month states, and one
 * to three dots for the day's events.
 */
class ScheduleCalendarDayBinder(private val activity: ScheduleCalendarActivity) : MonthDayBinder<ScheduleDayViewHolder> {
    override fun create(view: View) = ScheduleDayViewHolder(activity, view)

    override fun bind(container: ScheduleDayViewHolder, data: CalendarDay) {
        container.dayItem = data
        val binding = container.binding
        binding.dayTextSchedule.text = data.date.dayOfMonth.toString()
        val inRange = !data.date.isBefore(activity.minDate) && !data.date.isAfter(activity.maxDate)
        // Days outside the shown month, or outside minDate..maxDate (both ends inclusive), are
        // dimmed to 0.3. For example, with maxDate on the 20th, the 21st of the same month gets
        // 0.3.
        binding.root.alpha = if (data.position == DayPosition.MonthDate && inRange) 1f else 0.3f
        binding.dayLlContainerSchedule.isSelected = data.date == activity.selectedDate
        binding.dayTextSchedule.isSelected = data.date == activity.selectedDate
        // The dots show the event count, capped at three: 2 events show dots one and two, and 5
        // show all three. At zero the container is INVISIBLE rather than GONE, so it still takes
        // up its space and the cell height stays the same.
        val count = activity.eventsByDate[data.date]?.size ?: 0
        binding.dotContainerSchedule.visibility = if (count > 0) View.VISIBLE else View.INVISIBLE
        binding.dotOneViewSchedule.visibility = if (count >= 1) View.VISIBLE else View.GONE
        binding.dotTwoViewSchedule.visibility = if (count >= 2) View.VISIBLE else View.GONE
        binding.dotThreeViewSchedule.visibility = if (count >= 3) View.VISIBLE else View.GONE
    }
}
