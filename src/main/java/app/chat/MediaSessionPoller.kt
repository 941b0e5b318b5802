/*
 * Polls the view model for a MediaController up to 10 times, 200 ms apart. Once one appears, it
 * attaches a single PlayerStateListener and stores it on the activity, so later calls skip
 * registration.
 */
package app.chat

import androidx.media3.session.MediaController
import app.detail.listeners.PlayerStateListener
import com.bridevan.zentarex.ui.chat.AudioPlayerActivity

private suspend fun mediaSessionPoller(audioPlayerActivity: AudioPlayerActivity) {
    // 等待MediaController初始化
    var newController: MediaController? = null
    var attempts = 0
    val maxAttempts = 10

    while (attempts < maxAttempts) {
        newController = audioPlayerActivity.getViewModel().mediaController
        if (newController != null) break
        kotlinx.coroutines.delay(200)
        attempts++
    }
    // Reached only after 10 misses, about 2 s of delay in total; a controller found on the tenth
    // try breaks before attempts becomes 10.
    if (attempts >= maxAttempts) {
        return
    }

    val newController1 = newController ?: return

    // 播放器监听只注册一次
    if (audioPlayerActivity.playerListener == null) {
        val controllerCompat = PlayerStateListener(audioPlayerActivity, 1).also {
            audioPlayerActivity.playerListener = it
        }
        newController1.addListener(controllerCompat)
    }
}
