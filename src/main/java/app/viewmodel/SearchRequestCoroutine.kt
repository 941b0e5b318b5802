package app.viewmodel

import app.repo.calls.SearchContentCall
import com.bridevan.zentarex.common.bean.ContentFeedPageData
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/**
 * The content search of SearchViewModel.loadPage as a request block: page [pageInfo] of the
 * results for [keyword], continuing the list that [objectType] (the last page's recommId) names.
 */
class SearchRequestCoroutine(
    private val viewModel: SearchViewModel,
    private val keyword: String?,
    private val pageInfo: PageInfoBean,
    private val objectType: String?,
    completion: Any?
) : suspend () -> ApiResult<ContentFeedPageData> {
    override suspend fun invoke() = safeApiCall(false) {
        SearchContentCall(viewModel.dataStore, keyword.orEmpty(), pageInfo.page, objectType.orEmpty())()
    }
}
