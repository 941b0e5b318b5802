/*
 * Holds the main screen's LiveData streams, each paired with an alias field. Each alias refers to
 * the same instance as its source, so a value posted through either one reaches observers of both.
 * Only tabData (0) and drawerData (true) start with a value.
 */
package app.ui2;

import app.repo.calls.CalendarRepository;

import androidx.lifecycle.MutableLiveData;

import app.result.PageViewModel;

public final class MainViewModel extends PageViewModel {
    public final MutableLiveData updateData = new MutableLiveData();
    /**
     * Aliases hold the same instances, not copies. This relies on field initializers running in
     * declaration order; an alias placed above its source would be null.
     */
    public final MutableLiveData updateDataAlias = this.updateData;

    public final MutableLiveData tabData = new MutableLiveData(0);
    public final MutableLiveData tabDataAlias = this.tabData;

    public final MutableLiveData drawerData = new MutableLiveData(true);
    public final MutableLiveData drawerDataAlias = this.drawerData;

    public final MutableLiveData refreshData = new MutableLiveData();
    public final MutableLiveData refreshDataAlias = this.refreshData;

    public final MutableLiveData resultData = new MutableLiveData();
    public final MutableLiveData resultDataAlias = this.resultData;

    public final MutableLiveData loginData = new MutableLiveData();
    public final MutableLiveData loginDataAlias = this.loginData;

    public final CalendarRepository liveEvent = new CalendarRepository();
    /**
     * Defaults to false; nothing in this class sets it.
     */
    public boolean dataLoaded;
}
