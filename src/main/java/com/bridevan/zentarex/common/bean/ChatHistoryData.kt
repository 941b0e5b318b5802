package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

//历史会话列表
data class ChatHistoryData(
    @SerializedName("id") var id: String = "",//会话ID
    @SerializedName("title") var title: String = "",//会话标题
    @SerializedName("agent") var agent: String = "",//会话应用标识
    @SerializedName("agent_icon") var agentIcon: String = "",//会话应用图标地址
    @SerializedName("updated_at") var updatedAt: String = "",//会话更新时间
    @SerializedName("updated_at_timestamp") var updatedTimestamp: Long = 0,//会话更新时间戳
    var monthDayStr: String = "",//月日字段
    var itemType: Int = 0
)
