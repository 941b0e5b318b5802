/*
 * Each launch is handled the same way, whether it arrives in onCreate or onNewIntent: the redirect
 * is checked and relayed, and the activity finishes even when the URI is ignored, so it never
 * stays on screen.
 */
package com.bridevan.zentarex.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Microsoft OAuth 回调中转 Activity。
 *
 * 从回调 URI 中解析 code 和 state，以 Intent extras 的形式转发给 ConnectorsActivity，
 * 然后立即 finish()。
 */
class MicrosoftAuthCallbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleAuthIntent(intent)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            handleAuthIntent(intent)
        }
        finish()
    }

    private fun handleAuthIntent(intent: Intent) {
        // Intents with no data, another scheme or host, or no code are dropped with no message to
        // ConnectorsActivity.
        val data = intent.data ?: return
        // MSAL 回调 URI scheme: msauth.{packageName}
        if (data.scheme != "msauth.com.bridevan.zentarex" || data.host != "auth") return

        // 检查 OAuth 错误参数（用户取消授权）
        val error = data.getQueryParameter("error")
        // An error parameter wins over any code: only the cancellation flag is sent, and no code
        // is passed on.
        if (error != null) {
            // 用户拒绝授权，通知主 Activity 取消
            val mainIntent =
                Intent(this, ConnectorsActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("microsoft_auth_cancelled", true)
                }
            startActivity(mainIntent)
            return
        }

        val code = data.getQueryParameter("code") ?: return
        val state = data.getQueryParameter("state")
        // bindType comes from the prefix of state: "all_" gives 2, "calendar_" gives 1, and
        // anything else, a missing state included, gives 0. The raw state is forwarded as well,
        // and it may be null.
        val bindType =
            when {
                state?.startsWith("all_") == true -> 2
                state?.startsWith("calendar_") == true -> 1
                else -> 0
            }

        // 将 auth code 和 bindType 转发给主 Activity 处理
        // FLAG_ACTIVITY_CLEAR_TOP 复用已有实例，FLAG_ACTIVITY_SINGLE_TOP 触发 onNewIntent
        val mainIntent =
            Intent(this, ConnectorsActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("microsoft_auth_code", code)
                putExtra("microsoft_auth_state", state)
                putExtra("microsoft_auth_bind_type", bindType)
            }
        startActivity(mainIntent)
    }
}
