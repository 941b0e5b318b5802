/*
 * Mutable card type, user name, email and chat history list, all defaulting to empty.
 */
package com.bridevan.zentarex.common.bean

data class MineFragmentData(
    var cardType: Int = 0,
    var userName: String = "",          // 用户名称
    var userEmail: String = "",         // 用户邮箱

    var historyList: MutableList<ChatHistoryData> = mutableListOf()
)
