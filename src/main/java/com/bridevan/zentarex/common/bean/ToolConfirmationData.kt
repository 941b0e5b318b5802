package com.bridevan.zentarex.common.bean

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * A tool call waiting for the user's confirmation (send an email, create an event). The server
 * sends [fields] and [buttons]; processToolConfirmationData and processCalendarConfirmationData
 * copy them into the typed fields below for the cards.
 */
data class ToolConfirmationData(
    @SerializedName("fields")
    var fields: List<ToolConfirmationField> = emptyList(),
    @SerializedName("buttons")
    var buttons: List<ToolConfirmationButton> = emptyList()
) {
    var emailTo: String = ""
    var emailSubject: String = ""
    var emailBodyPreview: String = ""
    var confirmButton: ToolConfirmationButton? = null
    var editButton: ToolConfirmationButton? = null

    var calendarTitle: String = ""
    var calendarBeginTimestamp: Long = 0
    var calendarEndTimestamp: Long = 0
    var calendarBeginTime: String = ""
    var calendarEndTime: String = ""
    var calendarRrule: String = ""
    var calendarReminderMinutes: List<Int> = emptyList()
    var calendarLocation: String = ""
    /** Date and time range on one line, e.g. "May 1 10:00 - 11:00". */
    var calendarDateTimeLine: String = ""
    var calendarRepeatText: String = ""
    var calendarReminderText: String = ""
}

/** One named value of a confirmation; the value may be text, a number or a list. */
data class ToolConfirmationField(
    @SerializedName("key")
    var key: String = "",
    @SerializedName("value")
    var value: JsonElement? = null
)
