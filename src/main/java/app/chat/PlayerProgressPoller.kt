/*
 * Polls the preview activity's player every 100 ms and, while the player is in STATE_READY, copies
 * its duration, position and buffered position into the time bar. The loop never exits by itself,
 * so it runs until the coroutine running invoke is cancelled.
 */
package app.chat

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.bridevan.zentarex.ui.chat.ChatVideoPreviewActivity
import kotlinx.coroutines.delay

class PlayerProgressPoller(private val activity: ChatVideoPreviewActivity) {
    suspend operator fun invoke() {
        // 立即延迟一次，避免立即执行
        delay(100L)
        
        while (true) {
            if (!activity.isPlayerReady) {
                val player: ExoPlayer? = activity.playerManager.s()
                // When no player is available, this tick is skipped and polling goes on.
                if (player != null) {
                    val position = player.currentPosition
                    val duration = player.duration
                    val buffered = player.bufferedPosition

                    if (player.playbackState == Player.STATE_READY) {
                        // Duration is C.TIME_UNSET until the media length is known, so it is set
                        // only once positive; position and buffered position are updated
                        // regardless.
                        if (duration != C.TIME_UNSET && duration > 0) {
                            activity.binding.timeBarChatVideoPreviewAct.setDuration(duration)
                        }
                        activity.binding.timeBarChatVideoPreviewAct.setPosition(position)
                        activity.binding.timeBarChatVideoPreviewAct.setBufferedPosition(buffered)
                    }
                }
            }

            delay(100L)
        }
    }
}
