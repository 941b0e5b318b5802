package playback

import app.util.Logger2

/**
 * The error listener the feed's player wrapper (PlayerManager.h0) calls with a playback failure: the
 * failure is logged under the tag of the screen kind that set it up.
 */
class PlaybackListener(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        Logger2.forTag("Playback$kind").error(error as? Throwable, "playback error: $error")
    }
}
