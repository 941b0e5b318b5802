package app.viewmodel;

import app.result.PageViewModel;

import app.runtime.Intrinsics;

import app.repo.calls.CalendarRepository;

import app.account.ActionHandler;
import app.async.CoroutineBuilders;
import app.lang.LazyValue;
import app.suppliers.ObjectSupplier;

import androidx.lifecycle.D_2;
import androidx.lifecycle.V_2;

import com.bridevan.zentarex.common.bean.PageInfoBean;

public final class SearchViewModel extends PageViewModel {
  public final D_2 searchHistoryData;
  public final D_2 searchHistory;
  public final D_2 pageInfoData;
  public final D_2 pageInfo;
  public final LazyValue repository;
  public final CalendarRepository dataStore;

  {
    searchHistoryData = new D_2();
    searchHistory = searchHistoryData;
    pageInfoData = new D_2();
    pageInfo = pageInfoData;
    ObjectSupplier supplier = new ObjectSupplier(3);
    repository = new LazyValue(supplier);
    dataStore = new CalendarRepository();
    CoroutineBuilders.launchDefault(V_2.g(this),
        null,
        new LoadSearchHistoryCoroutine(this, null),
        3);
  }

  /**
   * coverWidth becomes the kind-0 callback's argument, sizing feeds whose cover size is missing.
   * Only pageInfo is null-checked.
   */
  public final void loadPage(String keyword, PageInfoBean pageInfo, String objectType,
                             int coverWidth) {
    Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
    launchSequence(
        new SearchRequestCoroutine(this, keyword, pageInfo, objectType, null),
        new ChatResultCallback(coverWidth, 0, this),
        new ActionHandler(5, this));
  }
}
