/*
 * A view model for the posts list. loadFirstPage hands a repository fetch and two result callbacks
 * to PageViewModel.launchSequence. refreshPosts starts a LoadUserInfoContinuation coroutine on the
 * IO dispatcher. Results reach the UI through four MutableLiveData fields, each exposed again
 * under a shorter public name.
 */
package app.user;

import app.repo.calls.CalendarRepository;
import app.result.PageViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MinePostsViewModel extends PageViewModel {
    public final MutableLiveData mutablePosts = new MutableLiveData();
    public final MutableLiveData mutableRefresh = new MutableLiveData();
    public final MutableLiveData mutableErrorMsg = new MutableLiveData();
    public final MutableLiveData mutableLoadState = new MutableLiveData();

    public final CalendarRepository pageLoader = new CalendarRepository();
    /**
     * These public fields are the very same objects as the mutable ones, not copies. A value
     * posted to mutablePosts is seen by observers of posts.
     */
    public final MutableLiveData posts = this.mutablePosts;
    public final MutableLiveData refresh = this.mutableRefresh;
    public final MutableLiveData errorMsg = this.mutableErrorMsg;
    public final MutableLiveData loadState = this.mutableLoadState;

    public final void loadFirstPage() {
        // Callback type 0 posts the loaded list into mutableLoadState, and type 1 posts a failure
        // built from the message into the same field.
        launchSequence(new RepoFetchContinuation(this, null), new MinePostsViewModelCallback(this, 0), new MinePostsViewModelCallback(this, 1));
    }

    public final void refreshPosts() {
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadUserInfoContinuation(this, null));
    }
}
