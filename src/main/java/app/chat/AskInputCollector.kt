/*
 * Collects the audio recorder's stateHolder flow and passes each state's recording and
 * finalizing-speech flags to the input view; invoke suspends while collection runs.
 */
package app.chat

import app.speech.AudioRecorderManager
import com.bridevan.zentarex.ui.chat.AskInputView

// AudioRecorderManager 内 stateHolder
class AskInputCollector(
    private val stateFlow: AudioRecorderManager,
    private val inputView: AskInputView
) {
    suspend operator fun invoke() {
        stateFlow.stateHolder.collect { state ->
            inputView.onRecordingStateChanged(state.isRecording, state.isFinalizingSpeech)
        }
    }
}
