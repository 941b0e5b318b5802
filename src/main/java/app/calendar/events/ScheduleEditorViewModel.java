/*
 * Holds the schedule editor's repository and two LiveData streams, one for event detail results
 * and one for JSON element results, both filled by ScheduleEditorResultHandler.
 */
package app.calendar.events;

import androidx.lifecycle.MutableLiveData;

import app.repo.calls.CalendarRepository;
import app.result.PageViewModel;

public final class ScheduleEditorViewModel extends PageViewModel {
    public final CalendarRepository event = new CalendarRepository();

    public final MutableLiveData detailDataMutable = new MutableLiveData();

    /**
     * This is the same object as detailDataMutable, not a copy, and elementData works the same
     * way.
     */
    public final MutableLiveData detailData = this.detailDataMutable;

    public final MutableLiveData elementDataMutable = new MutableLiveData();

    public final MutableLiveData elementData = this.elementDataMutable;
}
