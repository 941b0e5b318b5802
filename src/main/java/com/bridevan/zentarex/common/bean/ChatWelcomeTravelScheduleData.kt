/*
 * Groups card items with email and calendar binding flags, all defaulting to empty or false.
 */
package com.bridevan.zentarex.common.bean

data class ChatWelcomeTravelScheduleData(
    val items: List<ChatWelcomeTravelCardData> = emptyList(),
    val hasBoundEmailAccount: Boolean = false,
    val hasBoundCalendarAccount: Boolean = false,
)
