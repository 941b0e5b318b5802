package app.agent;

import androidx.lifecycle.D_2;

import app.result.PageViewModel;

import app.repo.calls.CalendarRepository;

public final class BaseStateViewModel extends PageViewModel {
    public final CalendarRepository repository = new CalendarRepository();
    public final D_2 dataMutable = new D_2();
    /**
     * data and dataMutable refer to the same instance.
     */
    public final D_2 data = dataMutable;
}
