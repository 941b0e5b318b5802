/*
 * Holds the save repository and two LiveData streams, both fed by ScheduleSaveResultHandler.
 * result receives each save outcome, and error receives an event detail or a failure.
 */
package app.calendar.events;

import androidx.lifecycle.MutableLiveData;

import app.repo.calls.CalendarRepository;
import app.result.PageViewModel;

public final class ScheduleSaveViewModel extends PageViewModel {
    public final CalendarRepository event = new CalendarRepository();

    public final MutableLiveData resultMutable = new MutableLiveData();

    public final MutableLiveData result = this.resultMutable;

    public final MutableLiveData errorMutable = new MutableLiveData();

    public final MutableLiveData error = this.errorMutable;
}
