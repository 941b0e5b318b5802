package app.feed2;

import androidx.lifecycle.D_2;

import app.result.PageViewModel;
import app.repo.calls.CalendarRepository;

/**
 * Each plain-named field holds the same instance as its ...Live field, not a copy.
 */
public final class ShareViewModel extends PageViewModel {
    public final CalendarRepository eventFlow = new CalendarRepository();
    public final D_2 shareErrorLive = new D_2();
    public final D_2 shareError = shareErrorLive;
    public final D_2 shareResultLive = new D_2();
    public final D_2 shareResult = shareResultLive;
    public final D_2 shareStatusLive = new D_2();
    public final D_2 shareStatus = shareStatusLive;
}
