package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Header of the points wallet: today's and total points with their labels, the exchange rate text
 * and page, and the rules of the watch task.
 */
data class UserPointsSummaryData(
    @SerializedName("total_points")
    val totalPoints: Int = 0,
    @SerializedName("today_got_points")
    val todayGotPoints: Int = 0,
    @SerializedName("today_got_title")
    val todayGotTitle: String? = null,
    @SerializedName("total_got_title")
    val totalGotTitle: String? = null,
    @SerializedName("points_to_usd_rate")
    val pointsToUsdRate: String? = null,
    @SerializedName("exchange_url")
    val exchangeUrl: String = "",
    @SerializedName("watch_task_rules")
    val watchTaskRules: List<String> = emptyList()
)
