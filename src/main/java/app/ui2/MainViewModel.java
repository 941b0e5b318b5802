package app.ui2;

import app.repo.calls.CalendarRepository;

import androidx.lifecycle.D_2;

import app.result.PageViewModel;

/**
 * Each alias field holds the same object as its source field, not a copy, so both names reach one
 * holder.
 */
public final class MainViewModel extends PageViewModel {
    public final D_2 updateData = new D_2();
    public final D_2 updateDataAlias = this.updateData;

    public final D_2 tabData = new D_2(0);
    public final D_2 tabDataAlias = this.tabData;

    public final D_2 drawerData = new D_2(true);
    public final D_2 drawerDataAlias = this.drawerData;

    public final D_2 refreshData = new D_2();
    public final D_2 refreshDataAlias = this.refreshData;

    public final D_2 resultData = new D_2();
    public final D_2 resultDataAlias = this.resultData;

    public final D_2 loginData = new D_2();
    public final D_2 loginDataAlias = this.loginData;

    public final CalendarRepository liveEvent = new CalendarRepository();
    public boolean dataLoaded;
}
