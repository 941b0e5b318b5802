package app.chat3

import app.speech.RecognitionStatus
import com.bridevan.zentarex.common.bean.SendButtonState
import com.bridevan.zentarex.common.bean.UploadFileResultData

/** The empty state (blank text, no attachments, IDLE, not recording) with the given button. */
fun AskInputUiState(sendButtonState: SendButtonState): AskInputUiState = AskInputUiState(sendButtonState, 0)

/** Kotlin-style copy of the Java state class. */
fun AskInputUiState.copy(
    inputText: String = this.inputText,
    attachments: List<UploadFileResultData> = this.attachments,
    sendButtonState: SendButtonState = this.sendButtonState,
    speechRecognitionState: RecognitionStatus = this.speechRecognitionState,
    isRecording: Boolean = this.isRecording,
) = AskInputUiState(inputText, attachments, sendButtonState, speechRecognitionState, isRecording)
