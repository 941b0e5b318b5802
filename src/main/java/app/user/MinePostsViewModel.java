package app.user;

import app.repo.calls.CalendarRepository;
import app.result.PageViewModel;

import androidx.lifecycle.D_2;
import androidx.lifecycle.V_2;

import hb.H_2;
import hb.z_2;

public final class MinePostsViewModel extends PageViewModel {
    public final D_2 mutablePosts = new D_2();
    public final D_2 mutableRefresh = new D_2();
    public final D_2 mutableErrorMsg = new D_2();
    public final D_2 mutableLoadState = new D_2();

    public final CalendarRepository pageLoader = new CalendarRepository();
    /**
     * These public names point to the same objects as the mutable fields, not copies.
     */
    public final D_2 posts = this.mutablePosts;
    public final D_2 refresh = this.mutableRefresh;
    public final D_2 errorMsg = this.mutableErrorMsg;
    public final D_2 loadState = this.mutableLoadState;

    public final void loadFirstPage() {
        // Callback 0 receives the loaded list and 1 the error message; both update loadState.
        launchSequence(new RepoFetchContinuation(this, null), new MinePostsViewModelCallback(this, 0), new MinePostsViewModelCallback(this, 1));
    }

    public final void refreshPosts() {
        // Runs through z_2.o rather than launchSequence, so the callbacks used by loadFirstPage
        // are not attached.
        z_2.o(V_2.g(this), H_2.b, new LoadUserInfoContinuation(this, null), 2);
    }
}
