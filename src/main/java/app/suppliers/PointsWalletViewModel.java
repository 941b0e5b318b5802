/*
 * Holds the wallet screen's repository and three LiveData streams: summary, details and ticket.
 * Each alias field points to the same object as its data field, so a post to one is seen through
 * the other.
 */
package app.suppliers;

import androidx.lifecycle.MutableLiveData;

import app.repo.calls.CalendarRepository;
import app.result.PageViewModel;

public final class PointsWalletViewModel extends PageViewModel {
    public final CalendarRepository repository = new CalendarRepository();
    public final MutableLiveData summaryData = new MutableLiveData();
    public final MutableLiveData summary = summaryData;
    public final MutableLiveData detailsData = new MutableLiveData();
    public final MutableLiveData details = detailsData;
    public final MutableLiveData ticketData = new MutableLiveData();
    public final MutableLiveData ticket = ticketData;
}
