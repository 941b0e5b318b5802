package app.calendar.events;

import androidx.lifecycle.D_2;

import app.repo.calls.CalendarRepository;
import app.result.PageViewModel;

/**
 * result and error are the same objects as resultMutable and errorMutable under second names.
 */
public final class ScheduleSaveViewModel extends PageViewModel {
    public final CalendarRepository event = new CalendarRepository();

    public final D_2 resultMutable = new D_2();

    public final D_2 result = this.resultMutable;

    public final D_2 errorMutable = new D_2();

    public final D_2 error = this.errorMutable;
}
