/*
 * Holds the LiveData streams that email screens observe: action results, mail connectors and email
 * detail, together with a calendar repository created with the view model. Each stream is a single
 * MutableLiveData exposed under two field names.
 */
package app.email.reply;

import androidx.lifecycle.MutableLiveData;

import app.repo.calls.CalendarRepository;
import app.result.PageViewModel;

public final class EmailViewModel extends PageViewModel {
    public final CalendarRepository calendarRepository = new CalendarRepository();
    public final MutableLiveData actionResultData;
    public final MutableLiveData actionResult;
    public final MutableLiveData connectorsData;
    public final MutableLiveData connectors;
    public final MutableLiveData emailDetailData;
    public final MutableLiveData emailDetail;

    public EmailViewModel() {
        MutableLiveData liveData = new MutableLiveData();
        this.actionResultData = liveData;
        // Both fields hold the same instance, so a post through actionResultData always reaches
        // observers of actionResult. The other two pairs are wired the same way.
        this.actionResult = liveData;
        MutableLiveData liveData2 = new MutableLiveData();
        this.connectorsData = liveData2;
        this.connectors = liveData2;
        MutableLiveData liveData3 = new MutableLiveData();
        this.emailDetailData = liveData3;
        this.emailDetail = liveData3;
    }
}
