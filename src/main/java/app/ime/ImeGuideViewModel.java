/*
 * Holds the guide screen's state: mutableInfo receives the posted Outcome values, and info is the
 * same object exposed to observers.
 */
package app.ime;

import app.repo.calls.CalendarRepository;
import app.result.PageViewModel;

import androidx.lifecycle.MutableLiveData;

public final class ImeGuideViewModel extends PageViewModel {
    public final CalendarRepository errorBus = new CalendarRepository();
    public final MutableLiveData mutableInfo = new MutableLiveData();
    public final MutableLiveData info = mutableInfo;
}
