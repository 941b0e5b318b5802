package app.calendar.events;

import androidx.lifecycle.D_2;

import app.repo.calls.CalendarRepository;
import app.result.PageViewModel;

/**
 * detailData and elementData are the same objects as their mutable fields, exposed under a second
 * name.
 */
public final class ScheduleEditorViewModel extends PageViewModel {
    public final CalendarRepository event = new CalendarRepository();

    public final D_2 detailDataMutable = new D_2();

    public final D_2 detailData = this.detailDataMutable;

    public final D_2 elementDataMutable = new D_2();

    public final D_2 elementData = this.elementDataMutable;
}
