/*
 * Models the send button's four states, from disabled through streaming.
 */
package com.bridevan.zentarex.common.bean

enum class SendButtonState {
    DISABLED,
    ENABLED,
    SENDING,    // 正在发送
    STREAMING   // 正在接收流式响应
}
