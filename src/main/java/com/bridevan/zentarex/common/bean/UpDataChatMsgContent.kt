package com.bridevan.zentarex.common.bean

/**
 * チャットメッセージ内容の更新データ
 */
data class UpDataChatMsgContent (
    var msgId: String,
    var newContent: String,
)
