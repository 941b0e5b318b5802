/*
 * Fills the calendar's month header. create wraps the header view in a ScheduleWeekViewHolder, and
 * bind writes a short weekday name, in the default locale, into each of the legend's text views.
 */
package header

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import app.calendar.events.ScheduleWeekViewHolder
import com.bridevan.zentarex.databinding.ItemScheduleCalendarHeaderBinding
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/** Month header of the schedule calendar: the weekday names in the calendar's column order. */
class ScheduleCalendarMonthHeaderBinder(private val daysOfWeek: List<DayOfWeek>) : MonthHeaderFooterBinder<ScheduleWeekViewHolder> {
    override fun create(view: View) = ScheduleWeekViewHolder(view)

    override fun bind(container: ScheduleWeekViewHolder, data: CalendarMonth) {
        // Only TextView children are counted, so the nth TextView gets daysOfWeek[n]. Text views
        // past the end of the list keep their text.
        ItemScheduleCalendarHeaderBinding.bind(container.view).legendLayoutScheduleHeader.children.filterIsInstance<TextView>().forEachIndexed { index, textView ->
            daysOfWeek.getOrNull(index)?.let { textView.text = it.getDisplayName(TextStyle.SHORT, Locale.getDefault()) }
        }
    }
}
