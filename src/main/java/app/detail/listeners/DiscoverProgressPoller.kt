/*
 * Feeds playback progress from the fragment's audioViewModel into the discover list, reading the
 * view model's player and playState again on every pass. There is no exit condition, so the loop
 * stops only through coroutine cancellation at one of its delays.
 */
package app.detail.listeners

import com.bridevan.zentarex.ui.trending.DiscoverFragment
import kotlinx.coroutines.delay
import app.feed.DiscoverFeedAdapter

class DiscoverProgressPoller(private val fragment: DiscoverFragment) {
    // Pushes the player's progress to the playing list item every 100 ms until cancelled.
    suspend fun poll() {
        delay(100)
        while (true) {
            val audioViewModel = fragment.audioViewModel
            val player = audioViewModel.getPlayer()
            if (player != null) {
                val audioPlayerState =
                    audioViewModel.playState.value.currentPosition
                // audioPlayerState holds playState's currentPosition, not the player's, and it
                // goes to updateProgress as its second argument beside the player's own position,
                // duration and buffer.
                if (audioPlayerState >= 0 && player.playbackState == 3) {
                    val position = player.currentPosition
                    val duration = player.duration
                    val bufferedPosition = player.bufferedPosition

                    DiscoverFeedAdapter.updateProgress(
                        fragment.binding.contentRlvDiscoverFrag,
                        audioPlayerState,
                        position,
                        duration,
                        bufferedPosition,
                    )
                }
            }
            delay(100)
        }
    }

}
