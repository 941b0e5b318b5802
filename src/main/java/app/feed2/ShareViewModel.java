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

    /** Reports the share of content id (with its recommId) to the server; the outcome goes to shareResultLive (codes 0 and 1). */
    public final void fetchRecommend(String id, String recommId) {
        launchRequest(new FetchRecommendRequest(recommId, this, id, null), new ResultDispatcher(this, 0), new ResultDispatcher(this, 1));
    }
}
