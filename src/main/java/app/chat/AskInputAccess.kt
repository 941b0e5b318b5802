package app.chat

import androidx.activity.ComponentActivity
import app.chat3.AskInputUiState
import app.chat3.AskInputViewModel
import app.speech.AudioRecorderManager
import app.speech.RecognitionStatus
import askstate.AskInputEvent
import chatinput.CameraClickListener
import chatinput.VoiceInputState
import com.bridevan.zentarex.ui.chat.AskInputView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The ask input's members under the names its split click and state lambdas (AskInputClickListener,
// AskInputCollector, AskInputObserver) use, each forwarding to the rewritten AskInputView.

/** The voice panel's states: idle, opening, recording and closing. */
typealias PanelState = VoiceInputState

/** Shows the voice panel in state; hasAttachments decides whether the attach button comes back. */
fun AskInputView.updateAdapters(state: PanelState, hasAttachments: Boolean) = applyRecordingState(state, hasAttachments)

/** Recording shows the recording panel, finalizing the closing one, neither the idle one. */
fun AskInputView.onRecordingStateChanged(isRecording: Boolean, isFinalizingSpeech: Boolean) {
    val state = when {
        isFinalizingSpeech -> VoiceInputState.CLOSING
        isRecording -> VoiceInputState.RECORDING
        else -> VoiceInputState.IDLE
    }
    applyRecordingState(state, attachments.isNotEmpty())
}

/** Whether the upload area is open. */
val AskInputView.isUploadExpanded: Boolean get() = uploadVisible

/** Closes the upload area when it is open, opens it otherwise. */
fun AskInputView.toggleUploadArea() {
    if (isUploadExpanded) collapseUpload() else showUploadArea()
}

/** Starts voice input (speech recognition) once the microphone may be used. */
@Suppress("UNUSED_PARAMETER")
fun AskInputView.startRecording(activity: ComponentActivity) {
    viewModel?.evt(AskInputEvent.VoiceInputClicked)
}

/** The view model that runs voice input. */
val AskInputView.voiceViewModel: AskInputViewModel? get() = viewModel

/** The speech recognition that records the voice input. */
val AskInputViewModel.recorder get() = uploadRepository

/** The picture-taking click of the camera button. */
fun CameraClickListener.onImageTaked() = onCameraClick()

/** Speech is being turned into text after the recording ended (CLOSING; TRANSCRIBING is live text while recording). */
val AskInputUiState.isFinalizingSpeech: Boolean get() = speechRecognitionState == RecognitionStatus.CLOSING

/** The microphone recorder's state: recording or not (it does not finalize speech itself). */
class RecorderState(@JvmField val isRecording: Boolean, @JvmField val isFinalizingSpeech: Boolean)

val AudioRecorderManager.stateHolder: Flow<RecorderState> get() = recordingState.map { RecorderState(it, false) }
