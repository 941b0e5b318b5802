package app.feed2;

import androidx.lifecycle.MutableLiveData;

import app.result.PageViewModel;
import app.repo.calls.CalendarRepository;

/**
 * Each plain-named field holds the same instance as its ...Live field, not a copy.
 */
public final class ShareViewModel extends PageViewModel {
    public final CalendarRepository eventFlow = new CalendarRepository();
    public final MutableLiveData shareErrorLive = new MutableLiveData();
    public final MutableLiveData shareError = shareErrorLive;
    public final MutableLiveData shareResultLive = new MutableLiveData();
    public final MutableLiveData shareResult = shareResultLive;
    public final MutableLiveData shareStatusLive = new MutableLiveData();
    public final MutableLiveData shareStatus = shareStatusLive;
}
