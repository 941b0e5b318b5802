/*
 * Loads one page of templates. A pageType of 1 requests podcast templates, and any other value,
 * such as 0 or 2, requests image templates. Both requests use pageInfo.page and go through
 * safeApiCall.
 */
package app.agent

import app.repo.calls.ImageTemplatesFetch
import app.repo.calls.PodcastTemplatesFetch
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

class FetchPageSuspend(private val pageType: Int, private val adapter: BaseStateViewModel, private val pageInfo: PageInfoBean) {
    suspend operator fun invoke(): ApiResult<out Any?>? {
        if (pageType == 1) {
            return safeApiCall(
                false, { PodcastTemplatesFetch(adapter.repository, pageInfo.page)() }
            )
        }
        return safeApiCall(
            false, { ImageTemplatesFetch(adapter.repository, pageInfo.page)() }
        )
    }
}
