/*
 * Picks the list endpoint by pageType and passes each the page number from pageInfo and the
 * keyword.
 */
package app.user

import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.network.ApiResult

private suspend fun fetchPage(
	pageType: Int,
	viewModel: MinePostsViewModel,
	pageInfo: PageInfoBean,
	keyword: String,
): ApiResult<*> {
	val page = pageInfo.page
	val loader = viewModel.pageLoader
	// 1 fetches likes and 2 fetches favorites. Any other value, such as 0 or 3, falls through to
	// contents.
	return when (pageType) {
		1 -> com.bridevan.zentarex.network.safeApiCall(false) {
			app.repo.calls.MineLikesFetch(loader, page, keyword)()
		}
		2 -> com.bridevan.zentarex.network.safeApiCall(false) {
			app.repo.calls.MineFavoritesFetch(loader, page, keyword)()
		}
		else -> com.bridevan.zentarex.network.safeApiCall(false) {
			app.repo.calls.MineContentsFetch(loader, page, keyword)()
		}
	}
}
