package app.chat3

import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import app.result.PageViewModel as BaseViewModel
import com.google.common.util.concurrent.ListenableFuture
import com.bridevan.zentarex.common.bean.AudioPlayerArgs
import com.bridevan.zentarex.common.bean.PlayerUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Manages the audio player state using Jetpack Media3.
 */
class AudioPlayerViewModel : BaseViewModel() {

    var mediaBrowser: ListenableFuture<MediaController>? = null
    /**
     * Set once the session connects: the listener moves to the new controller, collectors of
     * mediaSessionEvents receive it, and args that arrived before the connection start playing.
     */
    var mediaController: MediaController? = null
        set(value) {
            field?.removeListener(controllerListener)
            field = value
            value?.addListener(controllerListener)
            controllerEvents.value = value
            if (value != null && audioArgs != null) playCurrentAudio()
        }
    var audioArgs: AudioPlayerArgs? = null

    private val uiState = MutableStateFlow(PlayerUiState())

    /**
     * The same instance is kept so onCleared can remove it.
     */
    @JvmField val controllerListener = PlayerEventListener(this)

    val stateAdapter = uiState.asStateFlow()

    private val controllerEvents = MutableStateFlow<MediaController?>(null)

    /** The connected controller, null until the session connects. */
    val mediaSessionEvents: StateFlow<MediaController?> = controllerEvents.asStateFlow()

    /** The writable state, for the player screen's own updates. */
    val _stateAdapter: MutableStateFlow<PlayerUiState> get() = uiState

    init {
        viewModelScope.launch { PositionPollerJob(this@AudioPlayerViewModel).run(this) }
    }

    companion object {
        /** Read playing flag, current position and duration from the controller. */
        @JvmStatic
        fun updatePosition(vm: AudioPlayerViewModel, controller: Player) {
            // TIME_UNSET means the duration is not known yet. The last known value is kept
            // instead.
            val duration =
                if (controller.duration != C.TIME_UNSET) controller.duration else vm.uiState.value.duration
            vm.uiState.update {
                it.copy(currentPosition = controller.currentPosition, isPlaying = controller.isPlaying, duration = duration)
            }
        }
    }

    override fun onCleared() {
        // The listener is removed before release so no callbacks reach a cleared ViewModel.
        mediaController?.removeListener(controllerListener)
        mediaController?.release()
        mediaController = null
        // releaseFuture releases the controller or cancels a connection still pending.
        mediaBrowser?.let { MediaController.releaseFuture(it) }
        mediaBrowser = null
    }

    /**
     * Plays the audio if the player is ready.
     */
    fun playCurrentAudio() {
        // Ensure controller and audio source are available
        val controller = mediaController ?: return
        // Does nothing if the controller is not connected or no audio args are set.
        val args = audioArgs ?: return

        // Build the MediaItem
        val mediaItem = MediaItem.Builder()
            .setUri(args.audioUrl)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(args.title)
                    .setArtworkUri(args.coverUrl?.takeIf { it.isNotBlank() }?.toUri())
                    .build()
            )
            .build()

        // Send the media item to the controller
        controller.setMediaItem(mediaItem)
        // prepare must come before play, or nothing is loaded to play.
        controller.prepare()
        controller.play()
    }

    /** Pauses playback; does nothing before the controller connects. */
    fun pauseCurrentAudio() {
        mediaController?.pause()
    }
}
