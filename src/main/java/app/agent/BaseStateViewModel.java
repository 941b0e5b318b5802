/*
 * Holds a CalendarRepository and a LiveData pair for a page, with data exposing the same object as
 * dataMutable.
 */
package app.agent;

import androidx.lifecycle.MutableLiveData;

import app.result.PageViewModel;

import app.repo.calls.CalendarRepository;

public final class BaseStateViewModel extends PageViewModel {
    public final CalendarRepository repository = new CalendarRepository();
    public final MutableLiveData dataMutable = new MutableLiveData();
    public final MutableLiveData data = dataMutable;
}
