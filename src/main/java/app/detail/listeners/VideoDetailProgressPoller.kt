/*
 * Forwards playback progress from the video detail screen's videoViewModel to the
 * contentRlvVideoDetailAct list through DiscoverFeedAdapter.updateProgress every 100 ms. It
 * rereads the player and playState on each pass. It stops only when its coroutine is cancelled at
 * a delay.
 */
package app.detail.listeners

import com.bridevan.zentarex.ui.trending.VideoDetailActivity
import kotlinx.coroutines.delay
import app.feed.DiscoverFeedAdapter

class VideoDetailProgressPoller(private val activity: VideoDetailActivity) {
    // Pushes the player's progress to the playing list item every 100 ms until cancelled.
    suspend fun poll() {
        delay(100)
        while (true) {
            val player = activity.videoViewModel.getPlayer()
            if (player != null) {
                val audioPlayerState =
                    activity.videoViewModel.playState.value.currentPosition
                // Updates need both a non-negative playState currentPosition and player playback
                // state 3. If either is missing, the pass is skipped.
                if (audioPlayerState >= 0) {
                    if (player.playbackState == 3) {
                        DiscoverFeedAdapter.updateProgress(
                            activity.binding.contentRlvVideoDetailAct,
                            audioPlayerState,
                            player.currentPosition,
                            player.duration,
                            player.bufferedPosition,
                        )
                    }
                }
            }
            delay(100)
        }
    }

}
