/*
 * Fronts two lazily created ApiService instances: most calls go to apiService, and a few go to
 * apiServiceSecondary. loadAllCalendarEvents walks getCalendarEvents page by page, drops repeated
 * ids, sorts what remains and returns it as a single page. The remaining members are one-line
 * delegates, and the call classes in this package also reach these services directly.
 */
package app.repo.calls

import analytics.core.MultiComparator
import com.bridevan.zentarex.common.bean.CalendarEventItem
import com.bridevan.zentarex.common.bean.CalendarEventsPageData
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall
import com.bridevan.zentarex.repo.ApiService
import app.suppliers.ObjectSupplier
import com.bridevan.zentarex.common.bean.RewardRoundSettleParams
import com.bridevan.zentarex.common.bean.UpDateUserInfoParamsData

class CalendarRepository {

    /**
     * Both services are built on first use and then reused for the life of this repository.
     */
    val apiService by lazy { ObjectSupplier(23).get() as ApiService }
    val apiServiceSecondary by lazy { ObjectSupplier(24).get() as ApiService }


    /**
     * Any Error result from a page is returned at once, and events collected so far are discarded.
     */
    suspend fun loadAllCalendarEvents(
        startTime: Long,
        endTime: Long
    ): ApiResult<CalendarEventsPageData> {

        val collected = mutableListOf<CalendarEventItem>()
        // add returns false for an id already seen, so an event repeated on a later page is kept
        // only once, in first-seen order.
        val seenIds = linkedSetOf<Long>()
        // Taken only from page 1 and used as a lower bound on the reported size.
        var totalHint = 0
        var pageNo = 1
        var lastPage = 1

        while (true) {
            val result = safeApiCall(false) {
                apiService.getCalendarEvents(startTime, endTime, pageNo)
            }

            if (result is ApiResult.Error) {
                return result
            }

            val pageData = (result as ApiResult.Success).data

            if (pageNo == 1) {
                totalHint = pageData.total

                // A total of 0 on page 1 returns an empty success (size 0, last page 1) without
                // reading items.
                if (totalHint == 0) {
                    // API reports no events — treated as success with an empty list
                    return ApiResult.Success(
                        CalendarEventsPageData(
                            emptyList(),
                            0,
                            1
                        )
                    )
                }
            }

            val page = pageData.items

            // An empty page ends the loop, and lastPage keeps the last page that had items.
            if (page.isEmpty()) break

            lastPage = pageNo

            var importedFromPage = 0
            for (evt in page) {
                if (seenIds.add(evt.id)) {
                    collected.add(evt)
                    importedFromPage++
                }
            }

            // For example, a reported page size of 20 with 12 items returned means a short, final
            // page. A reported size of 0 turns this check off.
            val apiReportsItemsOnThisPage = pageData.size > 0 && page.size < pageData.size

            // A page made up only of ids already seen also stops the loop, so a repeated page
            // cannot keep it running.
            if (importedFromPage == 0 || apiReportsItemsOnThisPage) {
                break
            }

            pageNo++
        }

        val merged = collected.sortedWith(MultiComparator(7))
        // Example: a total of 45 with 50 unique events gives 50, and a total of 60 with 50 gives
        // 60. If nothing was collected, the size is 0 even when the total was nonzero.
        val size = if (merged.isNotEmpty()) totalHint.coerceAtLeast(merged.size) else 0

        return ApiResult.Success(
            CalendarEventsPageData(
                merged,
                size,
                lastPage
            )
        )
    }
/* Left out of the build: the head of the first commit's second file of this class (CalendarRepository.2.kt), whose members follow below: Network is not in the tree, and the class declares both services above (see README), cannot compile against the served libraries.
class CalendarRepository {
    private val apiService: ApiService by lazy { Network.api }
*/
/* (left out, continued)
    private val apiServiceSecondary by lazy { Network.authenticatedApi }
*/
    suspend fun loadAllCalendarEvents(start: Long, end: Long, days: Int) = apiService.getCalendarEvents(start, end, days)
    /**
     * updateUserInfo and translateImageText go through the secondary service, and every other
     * delegate here uses apiService.
     */
    suspend fun updateUserInfo(params: UpDateUserInfoParamsData) = apiServiceSecondary.upDateUserInfo(params)
    suspend fun getConfig() = apiService.getConfig()
    suspend fun translateImageText(imagePath: String, imageData: okhttp3.MultipartBody.Part) = apiServiceSecondary.translateImageText(imagePath,imageData)
    /**
     * Always adds the fixed flag map alongside the image data.
     */
    suspend fun shareToCommunity(imageData: String) = apiService.shareToCommunity(imageData, mapOf("shareToCommunity" to "true"))
    /**
     * Null category or search values are sent as empty strings.
     */
    suspend fun getConfig(page: Int, categoryId: String?, search: String?) = apiService.getDiscoverList(page, categoryId.orEmpty(), search.orEmpty())
    suspend fun getConfigToJson(page: Int,contentFormatType:String, search: String?) = apiService.getDiscoverListToJson(page,"home",search.orEmpty())
    suspend fun getConfigToJson() = apiService.getCategorizedAgent()
    suspend fun getEmailAccounts() = apiService.getEmailAccounts()
    suspend fun getChatHistory(id: Int) = apiService.getChatHistory(id)
    suspend fun getChatHistoryData(chatId: String, filter: String?) = apiService.getChatHistoryData(chatId, filter.orEmpty())
    suspend fun startRewardRound() = apiService.startRewardRound()
    suspend fun settleRewardRound(params: RewardRoundSettleParams) = apiService.settleRewardRound(params)
    /**
     * like, favorites and follow send an empty map, and their undo calls take only the id.
     */
    suspend fun like(id: Int) = apiService.likeRequest(id, emptyMap())
    suspend fun favorites(id: Int) = apiService.favoriteRequest(id, emptyMap())
    suspend fun unLike(id: Int) = apiService.unLikeRequest(id)
    suspend fun unFavorite(id: Int) = apiService.unFavoriteRequest(id)
    suspend fun follow(id: String) = apiService.followRequest(id, emptyMap())
    suspend fun unFollow(id: String) = apiService.unFollowRequest(id)
}
