/*
 * Collects the view model's stateAdapter flow and forwards each state's recording and
 * finalizing-speech flags to the input view until the collecting coroutine is cancelled.
 */
package app.chat

import app.chat3.AskInputViewModel
import com.bridevan.zentarex.ui.chat.AskInputView

// AskInputViewModel 内 stateAdapter
class AskInputObserver(
    private val stateFlow: AskInputViewModel,
    private val inputView: AskInputView
) {
    suspend operator fun invoke() {
        stateFlow.stateAdapter.collect { state ->
            inputView.onRecordingStateChanged(state.isRecording, state.isFinalizingSpeech)
        }
    }
}
