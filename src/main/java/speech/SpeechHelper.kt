package speech

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * Plays the spoken audio of a chat message. The chat screen observes result (loading),
 * partialResult (playing) and listening (player state) to update the message card.
 */
class SpeechHelper(context: Context) {

    private val _loading = MutableLiveData(false)
    private val _playing = MutableLiveData(false)
    private val _state = MutableLiveData<Int?>(Player.STATE_IDLE)

    /** True while the audio is buffering. */
    val result: LiveData<Boolean> = _loading

    /** True while the audio plays. */
    val partialResult: LiveData<Boolean> = _playing

    /** The player's playback state (Player.STATE_*). */
    val listening: LiveData<Int?> = _state

    var engine: ExoPlayer? = ExoPlayer.Builder(context.applicationContext).build().also { player ->
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                _loading.value = playbackState == Player.STATE_BUFFERING
                _state.value = playbackState
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                _playing.value = isPlaying
            }
        })
    }

    /** Starts the audio at url from its beginning. */
    fun prepareAudio(url: String) {
        val player = engine ?: return
        _loading.value = true
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.play()
    }

    /** Pauses the audio; the message card then shows it as not playing. */
    fun hideControls() {
        engine?.pause()
    }

    /** Stops the audio and clears the loading and playing flags. */
    fun stopAndResetAudioState() {
        engine?.stop()
        engine?.clearMediaItems()
        _loading.value = false
        _playing.value = false
    }

    /** Stops any audio; called when the chat view is destroyed. */
    fun cancel() {
        stopAndResetAudioState()
    }
}
