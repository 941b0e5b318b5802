package app.repo.calls

import com.bridevan.zentarex.common.bean.RewardRoundSettleParams
import com.bridevan.zentarex.common.bean.UpDateUserInfoParamsData
import com.bridevan.zentarex.repo.ApiService

/**
 * Each method forwards its arguments to one of two API clients with no caching or retry, so any
 * exception a client throws reaches the caller.
 */
class CalendarRepository {
    private val apiService: ApiService by lazy { Network.api }
    /**
     * Created lazily, so Network is read only on the first call that uses it; only updateUserInfo
     * and translateImageText go through this client.
     */
    private val apiServiceSecondary by lazy { Network.authenticatedApi }
    suspend fun loadAllCalendarEvents(start: Long, end: Long, days: Int) = apiService.getCalendarEvents(start, end, days)
    suspend fun updateUserInfo(params: UpDateUserInfoParamsData) = apiServiceSecondary.upDateUserInfo(params)
    suspend fun getConfig() = apiService.getConfig()
    suspend fun translateImageText(imagePath: String, imageData: qb.t_2) = apiServiceSecondary.translateImageText(imagePath,imageData)
    /**
     * The extra map always carries shareToCommunity set to "true", whatever the image data.
     */
    suspend fun shareToCommunity(imageData: String) = apiService.shareToCommunity(imageData, mapOf("shareToCommunity" to "true"))
    suspend fun getConfig(page: Int, categoryId: String?, search: String?) = apiService.getDiscoverList(page, categoryId, search)
    suspend fun getConfigToJson(page: Int,contentFormatType:String, search: String?) = apiService.getDiscoverListToJson(page,"home",search)
    suspend fun getConfigToJson() = apiService.getCategorizedAgent()
    suspend fun getEmailAccounts() = apiService.getEmailAccounts()
    suspend fun getChatHistory(id: Int) = apiService.getChatHistory(id)
    suspend fun getChatHistoryData(chatId: String, filter: String?) = apiService.getChatHistoryData(chatId, filter)
    suspend fun startRewardRound() = apiService.startRewardRound()
    suspend fun settleRewardRound(params: RewardRoundSettleParams) = apiService.settleRewardRound(params)
    suspend fun like(id: Int) = apiService.likeRequest(id)
    suspend fun favorites(id: Int) = apiService.favoriteRequest(id)
    suspend fun unLike(id: Int) = apiService.unLikeRequest(id)
    suspend fun unFavorite(id: Int) = apiService.unFavoriteRequest(id)
    suspend fun follow(id: String) = apiService.followRequest(id)
    suspend fun unFollow(id: String) = apiService.unFollowRequest(id)
}
