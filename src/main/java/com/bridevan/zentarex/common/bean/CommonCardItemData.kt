package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 通用卡片项数据
 */
data class CommonCardItemData(
    @SerializedName("id")
    val id: Int = 0,

    // 标题（如邀请标题、电子邮件主题、日程标题）
    @SerializedName("title")
    val title: String = "",

    // 副标题（用于邮件的简短预览）
    @SerializedName("subtitle")
    val subtitle: String = "",

    // 发件人或来自的人员姓名
    @SerializedName("sender_name")
    val senderName: String = "",

    // 头像链接
    @SerializedName("from_avatar")
    val fromAvatar: String = "",

    // 时间文本
    @SerializedName("time_text")
    val timeText: String = "",

    // 原始时间戳
    @SerializedName("timestamp")
    val timestamp: Long = 0L,

    // 操作值
    @SerializedName("action_text")
    val actionText: String = "",

    // 操作字段
    @SerializedName("action")
    val action: String = "",

    // 日程开始时间
    @SerializedName("start")
    val start: Long = 0L,

    // 日程结束时间
    @SerializedName("end")
    val end: Long = 0L,

    // 是否为全天日程
    @SerializedName("all_day")
    val allDay: Boolean = false,

    // 开始时间文本，如 "08:00"（用于日程）
    @SerializedName("start_time_text")
    val startTimeText: String = "",

    // 结束时间文本，如 "09:00"（用于日程）
    @SerializedName("end_time_text")
    val endTimeText: String = "",

    // 地点信息
    @SerializedName("location")
    val location: String = "",

    // 是否与其他日程存在时间冲突
    @SerializedName("is_conflict")
    val isConflict: Boolean = false,

    @SerializedName("button_color")
    val buttonColor: String = "",

    @SerializedName("button_text_color")
    val buttonTextColor: String = ""
)
