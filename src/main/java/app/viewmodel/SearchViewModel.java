/*
 * Holds search state as LiveData: the history list kept in preferences and the latest page of
 * search results. Creating the view model starts LoadSearchHistoryCoroutine, so history is posted
 * without any call. loadPage passes a SearchRequestCoroutine, a kind-0 ChatResultCallback that
 * posts each page to pageInfoData, and an ActionHandler to launchSequence.
 */
package app.viewmodel;

import app.result.PageViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.repo.calls.CalendarRepository;

import app.account.ActionHandler;
import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;
import app.suppliers.ObjectSupplier;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.bridevan.zentarex.common.bean.PageInfoBean;

public final class SearchViewModel extends PageViewModel {
  public final MutableLiveData searchHistoryData;
  public final MutableLiveData searchHistory;
  public final MutableLiveData pageInfoData;
  public final MutableLiveData pageInfo;
  public final Lazy repository;
  public final CalendarRepository dataStore;

  {
    searchHistoryData = new MutableLiveData();
    // Each pair of fields names one LiveData object twice, so posting to searchHistoryData updates
    // searchHistory, and the same holds for pageInfoData and pageInfo.
    searchHistory = searchHistoryData;
    pageInfoData = new MutableLiveData();
    pageInfo = pageInfoData;
    ObjectSupplier supplier = new ObjectSupplier(3);
    // The preferences store is created on the first getValue, which happens inside the history
    // coroutines, not here.
    repository = kotlin.LazyKt.lazy(supplier);
    dataStore = new CalendarRepository();
    // The launch comes last in the initializer, so the repository and searchHistoryData it reads
    // are already set.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this),
        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
        new LoadSearchHistoryCoroutine(this, null));
  }

  public final void loadPage(String keyword, PageInfoBean pageInfo, String objectType,
                             int coverWidth) {
    // Only pageInfo is null-checked; keyword and objectType are passed on as given.
    Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
    launchSequence(
        new SearchRequestCoroutine(this, keyword, pageInfo, objectType, null),
        new ChatResultCallback(coverWidth, 0, this),
        new ActionHandler(5, this));
  }
}
