/*
 * Holds the payload for one card, read by Gson from JSON whose snake_case keys are mapped to
 * camelCase properties through @SerializedName. Most values are display strings, kept as text even
 * where they hold counts or prices; a few counters are plain ints, and boolean flags report
 * playability and whether email or calendar accounts are bound. Nested lists carry the card's
 * items and buttons.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class CommonCardData(
    @SerializedName("header_text") val headerText: String = "",
    @SerializedName("header_icon") val headerIcon: String = "",
    @SerializedName("action_text") val actionText: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("image_url") val imageUrl: String = "",
    @SerializedName("audio_url") val audioUrl: String = "",
    @SerializedName("video_url") val videoUrl: String = "",
    @SerializedName("badge_text") val badgeText: String = "",
    @SerializedName("source_lang") val sourceLang: String = "",
    @SerializedName("target_lang") val targetLang: String = "",
    @SerializedName("primary_text") val primaryText: String = "",
    @SerializedName("secondary_text") val secondaryText: String = "",
    @SerializedName("count") val count: String = "",
    @SerializedName("title_text_color") val titleTextColor: String = "",
    @SerializedName("badge_text_color") val badgeTextColor: String = "",
    @SerializedName("important_count") val importantCount: Int = 0,
    @SerializedName("today_total") val todayTotal: Int = 0,
    @SerializedName("auto_cleared_expired_count") val autoClearedExpiredCount: Int = 0,
    @SerializedName("tracking_count") val trackingCount: Int = 0,
    @SerializedName("tracking_text") val trackingText: String = "",
    @SerializedName("expired_count") val expiredCount: Int = 0,
    @SerializedName("expired_text") val expiredText: String = "",
    @SerializedName("current_price") val currentPrice: String = "",
    @SerializedName("target_price") val targetPrice: String = "",
    @SerializedName("playable") val playable: Boolean = false,
    @SerializedName("has_bound_email_account") val hasBoundEmailAccount: Boolean = false,
    @SerializedName("has_bound_calendar_account") val hasBoundCalendarAccount: Boolean = false,
    @SerializedName("items") val items: List<CommonCardItemData> = emptyList(),
    @SerializedName("buttons") val buttons: List<CommonCardButtonData> = emptyList(),
    // Default icon resource id
    val iconResId: Int = 2131689616,
)
