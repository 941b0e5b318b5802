package app.email.reply;

import androidx.lifecycle.D_2;

import app.repo.calls.CalendarRepository;
import app.result.PageViewModel;

public final class EmailViewModel extends PageViewModel {
    public final CalendarRepository calendarRepository = new CalendarRepository();
    public final D_2 actionResultData;
    public final D_2 actionResult;
    public final D_2 connectorsData;
    public final D_2 connectors;
    public final D_2 emailDetailData;
    public final D_2 emailDetail;

    /**
     * Each pair of fields shares one live data object. Values written through the *Data fields are
     * observed through the other field of the pair.
     */
    public EmailViewModel() {
        D_2 liveData = new D_2();
        this.actionResultData = liveData;
        this.actionResult = liveData;
        D_2 liveData2 = new D_2();
        this.connectorsData = liveData2;
        this.connectors = liveData2;
        D_2 liveData3 = new D_2();
        this.emailDetailData = liveData3;
        this.emailDetail = liveData3;
    }
}
