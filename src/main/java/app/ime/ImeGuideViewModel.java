package app.ime;

import app.repo.calls.CalendarRepository;
import app.result.PageViewModel;

import androidx.lifecycle.D_2;

/**
 * info is the same object as mutableInfo, not a copy.
 */
public final class ImeGuideViewModel extends PageViewModel {
    public final CalendarRepository errorBus = new CalendarRepository();
    public final D_2 mutableInfo = new D_2();
    public final D_2 info = mutableInfo;
}
