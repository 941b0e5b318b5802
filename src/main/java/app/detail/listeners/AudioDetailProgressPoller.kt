/*
 * Keeps the audio detail screen's time labels and time bar in step with the player by polling
 * every 100 ms, in a loop that ends only when its coroutine is cancelled at a delay. A pass does
 * nothing while isUserSeeking is set, so a drag on the bar is not overwritten. The elapsed label
 * updates whenever the position is non-negative. The bar gets duration, position and buffered
 * position only in STATE_READY.
 */
package app.detail.listeners

import androidx.media3.common.C
import androidx.media3.common.Player
import com.bridevan.zentarex.ui.trending.AudioDetailActivity
import kotlinx.coroutines.delay

class AudioDetailProgressPoller(private val activity: AudioDetailActivity) {
    suspend fun poll() {
        delay(100)
        while (true) {
            if (!activity.isUserSeeking) {
                val player = activity.playerManager.s()
                if (player != null) {
                    val pos = player.currentPosition
                    val duration = player.duration
                    val buffered = player.bufferedPosition

                    if (pos >= 0) {
                        val timeText = AudioDetailActivity.Companion.formatTime(
                            pos
                        )
                        activity.binding.startTimeTvAudioDetailAct.text = timeText
                    }
                    if (player.playbackState == Player.STATE_READY) {
                        // C.TIME_UNSET marks an unknown duration; in that case the bar and end
                        // label keep their previous duration.
                        if (duration != C.TIME_UNSET && duration > 0) {
                            activity.binding.timeBarAudioDetailAct.setDuration(duration)
                            activity.binding.endTimeTvAudioDetailAct.text =
                                AudioDetailActivity.Companion.formatTime(
                                    duration
                                )
                        }
                        activity.binding.timeBarAudioDetailAct.setPosition(pos)
                        activity.binding.timeBarAudioDetailAct.setBufferedPosition(buffered)
                    }
                }
            }
            delay(100)
        }
    }
}
