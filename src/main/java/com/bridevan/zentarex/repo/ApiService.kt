/*
 * Declares the app's HTTP endpoints for Retrofit as suspend functions that cover login and tokens,
 * chat threads, agents, content feeds and social actions, membership and points, email and
 * calendar integrations, rewards and file uploads. Every call returns `Response<BaseResponse<T>>`,
 * so a caller checks the HTTP status first and then reads the `BaseResponse` envelope for the
 * payload. Three endpoints are declared twice, once with a typed bean and once as `JsonObject`:
 * `api/home/agent_cards`, `api/content/discover_list` and `api/weather/data`. The `JsonObject`
 * variant returns the same response as an untyped tree. Most paths are relative to the base URL.
 * `getShareLink` and `updateCalendarEvent` start with "/", so Retrofit resolves them against the
 * host root instead.
 */
package com.bridevan.zentarex.repo

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bridevan.zentarex.common.bean.AgentCardClickParams
import com.bridevan.zentarex.common.bean.AgentCardsData
import com.bridevan.zentarex.common.bean.AgentCardsRedDotData
import com.bridevan.zentarex.common.bean.AgentData
import com.bridevan.zentarex.common.bean.AgentParamsConfigData
import com.bridevan.zentarex.common.bean.AvatarInfoData
import com.bridevan.zentarex.common.bean.CalendarDetailData
import com.bridevan.zentarex.common.bean.CalendarEventUpdateRequest
import com.bridevan.zentarex.common.bean.CalendarEventUpsertResultData
import com.bridevan.zentarex.common.bean.CalendarEventsPageData
import com.bridevan.zentarex.common.bean.CalendarSyncData
import com.bridevan.zentarex.common.bean.CalendarSyncResultData
import com.bridevan.zentarex.common.bean.CategorizedAgentData
import com.bridevan.zentarex.common.bean.ChatHistoryData
import com.bridevan.zentarex.common.bean.ConnectorInfo
import com.bridevan.zentarex.common.bean.ContentFeedPageData
import com.bridevan.zentarex.common.bean.DisconnectAccountParams
import com.bridevan.zentarex.common.bean.EmailDetailData
import com.bridevan.zentarex.common.bean.EmailListPageData
import com.bridevan.zentarex.common.bean.EmailSendOrReplyParams
import com.bridevan.zentarex.common.bean.FollowInfoPageData
import com.bridevan.zentarex.common.bean.FollowResultData
import com.bridevan.zentarex.common.bean.GoogleLoginParams
import com.bridevan.zentarex.common.bean.ImageTemplatesPageData
import com.bridevan.zentarex.common.bean.ImageTranslateResultData
import com.bridevan.zentarex.common.bean.LoginParams
import com.bridevan.zentarex.common.bean.LoginResultData
import com.bridevan.zentarex.common.bean.MarkEmailParams
import com.bridevan.zentarex.common.bean.MarkEmailResultData
import com.bridevan.zentarex.common.bean.OAuthExchangeCodeParams
import com.bridevan.zentarex.common.bean.OAuthExchangeCodeResult
import com.bridevan.zentarex.common.bean.ProductData
import com.bridevan.zentarex.common.bean.ReportParamsData
import com.bridevan.zentarex.common.bean.ReportTypeData
import com.bridevan.zentarex.common.bean.RewardRoundSettleParams
import com.bridevan.zentarex.common.bean.RewardRoundStartData
import com.bridevan.zentarex.common.bean.SaveAttachmentParams
import com.bridevan.zentarex.common.bean.SaveAttachmentResultData
import com.bridevan.zentarex.common.bean.ServerToolsData
import com.bridevan.zentarex.common.bean.SettingConfigData
import com.bridevan.zentarex.common.bean.ShareResultData
import com.bridevan.zentarex.common.bean.ToolsArguments
import com.bridevan.zentarex.common.bean.TypeFreeInfoData
import com.bridevan.zentarex.common.bean.UpDateUserInfoParamsData
import com.bridevan.zentarex.common.bean.UpDateUserInfoResultData
import com.bridevan.zentarex.common.bean.UpdatePushTokenParamsData
import com.bridevan.zentarex.common.bean.UploadFileResultData
import com.bridevan.zentarex.common.bean.UserInfoBean
import com.bridevan.zentarex.common.bean.UserPointsDetailsPageData
import com.bridevan.zentarex.common.bean.UserPointsExchangeTicketData
import com.bridevan.zentarex.common.bean.UserPointsSummaryData
import com.bridevan.zentarex.network.BaseResponse

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.MultipartBody

import java.util.ArrayList

interface ApiService {

    /**
     * 登录
     * */
    @POST("api/user/login")
    suspend fun loginRequest(@Body params: LoginParams): Response<BaseResponse<LoginResultData>>

    /**
     * Google 登录
     */
    @POST("api/google_login")
    suspend fun googleLoginRequest(@Body params: GoogleLoginParams): Response<BaseResponse<LoginResultData>>

    /**
     * 注册
     * */
    @POST("api/user/register")
    suspend fun userRegister(@Body params: LoginParams): Response<BaseResponse<LoginResultData>>

    /**
     * 发送重置密码邮件
     * */
    @POST("api/user/send_email_for_reset_password")
    suspend fun resetPassword(@Query("email") email: String): Response<BaseResponse<JsonElement>>


    /**
     * 聊天取消
     * */
    @POST("api/chat/cancel/{chatId}")
    suspend fun chatCancel(@Path("chatId") chatId: String): Response<BaseResponse<JsonElement>>

    /**
     * 获取首页聊天记录
     * */
    @GET("api/threads/list")
    suspend fun getChatHistory(@Query("page") page: Int): Response<BaseResponse<ArrayList<ChatHistoryData>>>

    /**
     * 获取聊天记录
     * */
    @GET("api/thread_items/{chatId}")
    suspend fun getChatHistoryData(@Path("chatId") chatId: String, @Query("after") after: String): Response<BaseResponse<JsonObject>>

    /**
     * 删除历史记录
     * */
    @DELETE("api/thread/{chatId}")
    suspend fun delHistoryChat(@Path("chatId") chatId: String): Response<BaseResponse<JsonElement>>

    /**
     * 获取所有agent
     * */
    @GET("api/agents")
    suspend fun getAllAgent(): Response<BaseResponse<ArrayList<AgentData>>>

    /**
     * 获取分类agent列表
     * */
    @GET("api/agents/categorized")
    suspend fun getCategorizedAgent(): Response<BaseResponse<List<CategorizedAgentData>>>

    /**
     * 获取最近使用agent列表
     * */
    @GET("api/agents/recent")
    suspend fun getRecentAgent(): Response<BaseResponse<ArrayList<AgentData>>>

    /**
     * 获取 agent 参数配置
     * */
    @GET("api/agent_params_config/{agentType}")
    suspend fun getAgentParamsConfig(@Path("agentType") agentType: String): Response<BaseResponse<ArrayList<AgentParamsConfigData>>>

    /**
     * 获取tab列表
     * */
    @GET("api/content/discover_list")
    suspend fun getDiscoverList(
        @Query("page") page: Int,
        @Query("pageSource") pageSource: String,
        @Query("recommId") recommId: String,
    ): Response<BaseResponse<ContentFeedPageData>>

    /**
     * 获取首页 agent 配置（加权卡片）
     */
    @GET("api/home/agent_cards")
    suspend fun getAgentCards(): Response<BaseResponse<AgentCardsData>>

    /**
     * 获取首页 agent 卡片红点
     */
    @GET("api/home/agent_cards/red_dot")
    suspend fun getAgentCardsRedDot(): Response<BaseResponse<AgentCardsRedDotData>>

    /**
     * 上报首页卡片点击
     */
    @POST("api/home/agent_cards/click")
    suspend fun postAgentCardClick(@Body params: AgentCardClickParams): Response<BaseResponse<JsonElement>>

    /**
     * 获取首页 agent 配置（加权卡片） 原格式json
     */
    @GET("api/home/agent_cards")
    suspend fun getAgentCardsToJson(): Response<BaseResponse<JsonObject>>

    /**
     * 获取tab列表 原格式json
     * */
    @GET("api/content/discover_list")
    suspend fun getDiscoverListToJson(
        @Query("page") page: Int,
        @Query("pageSource") pageSource: String,
        @Query("recommId") recommId: String,
    ): Response<BaseResponse<JsonObject>>

    /**
     * 获取模板列表
     * */
    @GET("api/photo_template/list")
    suspend fun getImageTemplatesList(@Query("page") page: Int): Response<BaseResponse<ImageTemplatesPageData>>

    /**
     * 获取模板列表
     * */
    @GET("api/podcast_template/list")
    suspend fun getPodcastTemplatesList(@Query("page") page: Int): Response<BaseResponse<ImageTemplatesPageData>>

    /**
     * 上传图片
     * */
    @Multipart
    @POST("api/upload")
    suspend fun uploadChatAttachment(@Part file: MultipartBody.Part): Response<BaseResponse<UploadFileResultData>>

    /**
     * 获取权益价格列表
     * */
    @GET("api/user/membership/product_list")
    suspend fun getProductList(): Response<BaseResponse<List<ProductData>>>

    /**
     * Verify purchase with server.
     * */
    @POST("api/user/membership/purchase")
    suspend fun verifyPurchase(@Body params: JsonObject): Response<BaseResponse<JsonElement>>

    /**
     * 获取用户信息
     * */
    @GET("api/user/info")
    suspend fun getUserInfo(): Response<BaseResponse<UserInfoBean>>

    /**
     * 获取用户积分汇总
     * */
    @GET("api/user/points/summary")
    suspend fun getUserPointsSummary(): Response<BaseResponse<UserPointsSummaryData>>

    /**
     * 获取用户积分明细分页列表
     * */
    @GET("api/user/points/details")
    suspend fun getUserPointsDetails(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Response<BaseResponse<UserPointsDetailsPageData>>

    /**
     * 获取 H5 兑换票据
     * */
    @POST("api/user/h5/exchange-ticket")
    suspend fun getUserPointsExchangeTicket(): Response<BaseResponse<UserPointsExchangeTicketData>>

    /**
     * 刷新 Token
     * */
    @POST("api/user/refresh_token")
    suspend fun refreshToken(): Response<BaseResponse<LoginResultData>>

    /**
     * 获取天气列表
     * */
    @GET("api/weather/data")
    suspend fun getHomeWeatherData(): Response<BaseResponse<ToolsArguments>>

    /**
     * 获取天气列表 原格式json
     * */
    @GET("api/weather/data")
    suspend fun getHomeWeatherDataToJson(): Response<BaseResponse<JsonObject>>

    /**
     * 获取server工具列表
     * */
    @GET("api/server_tools")
    suspend fun getServerTools(): Response<BaseResponse<ArrayList<ServerToolsData>> >

    /**
     * 编辑用户信息
     * */
    @POST("api/user/info")
    suspend fun upDateUserInfo(@Body params: UpDateUserInfoParamsData): Response<BaseResponse<UpDateUserInfoResultData>>

    /**
     * 获取视频列表
     * */
    @GET("api/content/video_list")
    suspend fun getVideoList(
        @Query("page") page: Int,
        @Query("rid") rid: String
    ): Response<BaseResponse<ContentFeedPageData>>

    /**
     * 获取反馈类别列表
     * */
    @GET("api/content_feedback/types")
    suspend fun getReportTypeList(): Response<BaseResponse<ArrayList<ReportTypeData>>>

    /**
     * 发送信息反馈
     * @param params ReportParamsData
     * @return BaseResponse<JsonElement>
     * */
    @POST("api/content_feedback/report")
    suspend fun sendFeedbackReport(@Body params: ReportParamsData): Response<BaseResponse<JsonElement>>


    /**
     * 新增喜欢请求
     * @param id 视频ID
     * @return BaseResponse<JsonElement>
     * */
    @POST("api/content/{id}/like")
    suspend fun likeRequest(
        @Path("id") id: Int,
        @Body params: Map<String, String>
    ): Response<BaseResponse<JsonElement>>

    /**
     * 取消喜欢请求
     * @param id 视频ID
     * @return BaseResponse<JsonElement>
     * */
    @DELETE("api/content/{id}/like")
    suspend fun unLikeRequest(
        @Path("id") id: Int
    ): Response<BaseResponse<JsonElement>>

    /**
     * 新增收藏请求
     * @param id 视频ID
     * @return BaseResponse<JsonElement>
     * */
    @POST("api/content/{id}/favorite")
    suspend fun favoriteRequest(
        @Path("id") id: Int,
        @Body params: Map<String, String>
    ): Response<BaseResponse<JsonElement>>

    /**
     * 取消收藏请求
     * @param id 视频ID
     * @return BaseResponse<JsonElement>
     * */
    @DELETE("api/content/{id}/favorite")
    suspend fun unFavoriteRequest(
        @Path("id") id: Int
    ): Response<BaseResponse<JsonElement>>

    /**
     * 新增分享请求
     * @param id 视频ID
     * @return BaseResponse<JsonElement>
     * */
    @POST("api/content/{id}/share")
    suspend fun shareRequest(
        @Path("id") id: String,
        @Body params: Map<String, String>
    ): Response<BaseResponse<JsonElement>>

    /**
     * 分享至社区
     * @param id 视频ID
     * @return BaseResponse<JsonElement>
     * */
    @POST("api/content/{id}/share-to-community")
    suspend fun shareToCommunity(
        @Path("id") id: String,
        @Body params: Map<String, String>
    ): Response<BaseResponse<JsonElement>>

    /**
     * 获取短链分享
     * @param msgId 聊天消息Id
     * @return BaseResponse<ShareResultData>
     * */
    @POST("/api/share/{msgId}")
    suspend fun getShareLink(
        @Path("msgId") msgId: String
    ): Response<BaseResponse<ShareResultData>>

    /**
     * 内容搜索
     * @param query String
     * @return BaseResponse<ContentFeedPageData>
     * */
    @GET("api/content/search")
    suspend fun searchContent(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("recommId") recommId: String,
    ): Response<BaseResponse<ContentFeedPageData>>

    /**
     *获取关注的用户列表
     * @return BaseResponse<ContentFeedPageData>
     * */
    @GET("api/content/user/following_list")
    suspend fun getFollowList(
        @Query("page") page: Int,
        @Query("recommId") recommId: String,
    ): Response<BaseResponse<ContentFeedPageData>>

    /**
     * 获取列表
     * */
    @GET("api/content/local_list")
    suspend fun getLocalList(
        @Query("page") page: Int,
        @Query("recommId") recommId: String,
    ): Response<BaseResponse<ContentFeedPageData>>

    /**
     * 关注指定用户
     * @param id 用户ID
     * @return BaseResponse<FollowResultData>
     * */
    @POST("api/content/user/{id}/follow")
    suspend fun followRequest(
        @Path("id") id: String,
        @Body params: Map<String, String>,
    ): Response<BaseResponse<FollowResultData>>

    /**
     * 取消关注指定用户
     * @param id 用户ID
     * @return BaseResponse<FollowResultData>
     * */
    @DELETE("api/content/user/{id}/follow")
    suspend fun unFollowRequest(
        @Path("id") id: String,
    ): Response<BaseResponse<FollowResultData>>

    /**
     * 获取推荐用户列表
     * */
    @GET("api/content/user/recommended")
    suspend fun getRecommendedList(
        @Query("page") page: Int,
        @Query("recommId") recommId: String,
    ): Response<BaseResponse<FollowInfoPageData>>

    /**
     * 获取用户信息
     * @param id 用户ID
     * @return BaseResponse<AvatarInfoData>
     * */
    @GET("api/content/user/{id}/info")
    suspend fun getAuthorInfo(
        @Path("id") id: String,
    ): Response<BaseResponse<AvatarInfoData>>

    /**
     * 获取用户发布的列表帖子列表
     * @param authorId 用户ID
     * @return BaseResponse<ContentFeedPageData>
     * */
    @GET("api/content/user/{authorId}/contents")
    suspend fun getAuthorPosts(
        @Path("authorId") authorId: String,
        @Query("page") page: Int,
        @Query("recommId") recommId: String,
    ): Response<BaseResponse<ContentFeedPageData>>

    /**
     * 获取用户喜欢的列表帖子列表
     * @return BaseResponse<ContentFeedPageData>
     * */
    @GET("api/content/user/likes")
    suspend fun getMineLikes(
        @Query("page") page: Int,
        @Query("recommId") recommId: String,
    ): Response<BaseResponse<ContentFeedPageData>>

    /**
     * 获取用户收藏的列表帖子列表
     * @return BaseResponse<ContentFeedPageData>
     * */
    @GET("api/content/user/favorites")
    suspend fun getMineFavorites(
        @Query("page") page: Int,
        @Query("recommId") recommId: String,
    ): Response<BaseResponse<ContentFeedPageData>>

    /**
     * 获取用户发布的列表帖子列表
     * @return BaseResponse<ContentFeedPageData>
     * */
    @GET("api/content/user/contents")
    suspend fun getMineContents(
        @Query("page") page: Int,
        @Query("recommId") recommId: String,
    ): Response<BaseResponse<ContentFeedPageData>>

    /**
     * 获取用户的关注列表
     * @return BaseResponse<FollowInfoPageData>
     * */
    @GET("api/content/user/following")
    suspend fun getMineFollow(
        @Query("page") page: Int,
    ): Response<BaseResponse<FollowInfoPageData>>

    /**
     * 获取用户的粉丝列表
     * @return BaseResponse<FollowInfoPageData>
     * */
    @GET("api/content/user/followers")
    suspend fun getMineFans(
        @Query("page") page: Int,
    ): Response<BaseResponse<FollowInfoPageData>>

    /**
     * 获取指定用户的关注列表
     * @param id String
     * @return BaseResponse<FollowInfoPageData>
     * */
    @GET("api/content/user/{id}/following")
    suspend fun getAuthorFollow(
        @Path("id") id: String,
        @Query("page") page: Int,
    ): Response<BaseResponse<FollowInfoPageData>>

    /**
     * 获取指定用户的粉丝列表
     * @param id String
     * @return BaseResponse<FollowInfoPageData>
     * */
    @GET("api/content/user/{id}/followers")
    suspend fun getAuthorFans(
        @Path("id") id: String,
        @Query("page") page: Int,
    ): Response<BaseResponse<FollowInfoPageData>>

    /**
     * 获取配置信息
     * */
    @GET("api/config")
    suspend fun getConfig(): Response<BaseResponse<SettingConfigData>>

    /**
     * 获取当前用户 typefree 转写状态
     * */
    @GET("api/speech2/stats/typefree")
    suspend fun getTypeFreeInfo(): Response<BaseResponse<TypeFreeInfoData>>

    /**
     * 清除当前账号数据
     * */
    @DELETE("api/user")
    suspend fun deleteAccount(): Response<BaseResponse<JsonElement>>

    // --- Email / Calendar 后端接口 ---

    /**
     * 获取已绑定的邮箱账号列表
     * */
    @GET("api/integrations/email-accounts")
    suspend fun getEmailAccounts(): Response<BaseResponse<List<ConnectorInfo>>>

    /**
     * 获取邮件列表
     * */
    @GET("api/integrations/emails")
    suspend fun getEmails(
        @Query("list_type") listType: String,
        @Query("page") page: Int,
    ): Response<BaseResponse<EmailListPageData>>

    /**
     * 获取邮件详情
     * */
    @GET("api/integrations/emails/detail")
    suspend fun getEmailDetail(
        @Query("id") id: Int,
    ): Response<BaseResponse<EmailDetailData>>

    /**
     * 发送邮件
     * */
    @POST("api/integrations/emails/send")
    suspend fun sendEmail(@Body params: EmailSendOrReplyParams): Response<BaseResponse<JsonElement>>

    /**
     * 回复邮件
     * */
    @POST("api/integrations/emails/reply")
    suspend fun replyEmail(@Body params: EmailSendOrReplyParams): Response<BaseResponse<JsonElement>>

    /**
     * 清空垃圾邮件（spam）
     * */
    @POST("api/integrations/emails/spam/clear")
    suspend fun clearSpam(): Response<BaseResponse<JsonElement>>

    /**
     * 保存邮件附件到服务器
     * */
    @POST("api/save_as_attachment")
    suspend fun saveAttachment(@Body params: SaveAttachmentParams): Response<BaseResponse<SaveAttachmentResultData>>

    /**
     * 标记已读
     * */
    @POST("api/integrations/emails/mark-read")
    suspend fun markRead(@Body params: MarkEmailParams): Response<BaseResponse<MarkEmailResultData>>

    /**
     * 标记重要
     * */
    @POST("api/integrations/emails/mark-important")
    suspend fun markImportant(@Body params: MarkEmailParams): Response<BaseResponse<MarkEmailResultData>>

    /**
     * 取消重要
     * */
    @POST("api/integrations/emails/mark-not-important")
    suspend fun markNotImportant(@Body params: MarkEmailParams): Response<BaseResponse<MarkEmailResultData>>

    /**
     * 断开邮箱账号
     * */
    @POST("api/integrations/accounts/disconnect")
    suspend fun disconnectAccount(@Body params: DisconnectAccountParams): Response<BaseResponse<JsonElement>>

    /**
     * OAuth code 换 token
     * */
    @POST("api/integrations/oauth/exchange-code")
    suspend fun oauthExchangeCode(@Body params: OAuthExchangeCodeParams): Response<BaseResponse<OAuthExchangeCodeResult>>

    /**
     * 本地日历同步
     * */
    @POST("api/integrations/calendar/local/sync")
    suspend fun syncLocalCalendar(@Body params: CalendarSyncData): Response<BaseResponse<CalendarSyncResultData>>

    /**
     * 查询事件列表
     * */
    @GET("api/integrations/calendar/events")
    suspend fun getCalendarEvents(
        @Query("from_time") fromTime: Long,
        @Query("to_time") toTime: Long,
        @Query("page") page: Int,
    ): Response<BaseResponse<CalendarEventsPageData>>

    /**
     * 根据 trip 查询事件列表
     * */
    @GET("api/integrations/calendar/events/by-trip")
    suspend fun getCalendarEventsByTrip(
        @Query("tripId") tripId: Int?,
    ): Response<BaseResponse<CalendarEventsPageData>>

    /**
     * 查询事件详情
     * */
    @GET("api/integrations/calendar/detail")
    suspend fun getCalendarDetail(
        @Query("id") id: Long,
    ): Response<BaseResponse<CalendarDetailData>>

    /**
     * 创建事件
     * */
    @POST("api/integrations/calendar/create")
    suspend fun createCalendarEvent(
        @Body request: CalendarEventUpdateRequest,
    ): Response<BaseResponse<CalendarEventUpsertResultData>>

    /**
     * 更新事件
     * */
    @POST("/api/integrations/calendar/update")
    suspend fun updateCalendarEvent(
        @Body request: CalendarEventUpdateRequest,
    ): Response<BaseResponse<CalendarEventUpsertResultData>>

    /**
     * 删除事件
     * */
    @DELETE("api/integrations/calendar/events/{id}")
    suspend fun deleteCalendarEvent(
        @Path("id") id: Long,
        @Query("deleteSeries") deleteSeries: Boolean,
    ): Response<BaseResponse<JsonElement>>

    /**
     * 上报推送 Token
     * */
    @POST("api/user/fcm_token")
    suspend fun updatePushToken(@Body params: UpdatePushTokenParamsData): Response<BaseResponse<JsonElement>>

    /**
     * 奖励轮次开始（/api/reward/round/start）
     * */
    @POST("api/reward/round/start")
    suspend fun startRewardRound(): Response<BaseResponse<RewardRoundStartData>>

    /**
     * 奖励轮次结算：提交本轮奖励结果（/api/reward/round/settle）
     * */
    @POST("api/reward/round/settle")
    suspend fun settleRewardRound(@Body params: RewardRoundSettleParams): Response<BaseResponse<RewardRoundStartData>>

    /**
     * 图片文字翻译
     * */
    @Multipart
    @POST("api/vision/translate-image-text")
    suspend fun translateImageText(
        @Query("target_language") targetLanguage: String,
        @Part file: MultipartBody.Part,
    ): Response<BaseResponse<ImageTranslateResultData>>
}
