package app.feed2

import app.repo.calls.GetVideoListCall
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/** 按页拉取列表。 */
suspend fun FetchPagedItems(page: PageInfoBean, owner: FeedViewModel): ApiResult =
    safeApiCall(
        false,
        GetVideoListCall(
            page.page, null, owner.repository, owner.collectRecommId
        )
    )
