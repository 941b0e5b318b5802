package app.suppliers;

import androidx.lifecycle.D_2;

import app.repo.calls.CalendarRepository;
import app.result.PageViewModel;

public final class PointsWalletViewModel extends PageViewModel {
    public final CalendarRepository repository = new CalendarRepository();
    /**
     * Each D_2 is also exposed under a second field name that refers to the same instance.
     */
    public final D_2 summaryData = new D_2();
    public final D_2 summary = summaryData;
    public final D_2 detailsData = new D_2();
    public final D_2 details = detailsData;
    public final D_2 ticketData = new D_2();
    public final D_2 ticket = ticketData;
}
