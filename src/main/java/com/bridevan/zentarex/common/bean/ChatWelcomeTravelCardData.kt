/*
 * Carries an event's id, title, optional location and time label as plain values.
 */
package com.bridevan.zentarex.common.bean

data class ChatWelcomeTravelCardData(
    val eventId: Long,
    val title: String,
    val location: String?,
    val timeLabel: String,
)
