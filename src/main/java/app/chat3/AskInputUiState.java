/*
 * Immutable snapshot of the ask input bar: typed text, attachment list, send button state, speech
 * recognition status and recording flag. Changes go through the static copy, whose bit mask picks
 * which fields come from the old snapshot. equals and hashCode cover all five fields, so a
 * MutableStateFlow holding these snapshots treats one with equal fields as unchanged.
 */
package app.chat3;

import analytics.core.StringUtils;

import app.speech.RecognitionStatus;

import com.bridevan.zentarex.common.bean.SendButtonState;
import com.bridevan.zentarex.common.bean.UploadFileResultData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

public final class AskInputUiState {
    public final List<UploadFileResultData> attachments;
    public final boolean isRecording;
    public final String inputText;
    public final RecognitionStatus speechRecognitionState;
    public final SendButtonState sendButtonState;

    /**
     * speechRecognitionState is the one reference not null-checked here; copy does check it.
     */
    public AskInputUiState(String inputText, List<UploadFileResultData> attachments, SendButtonState sendButtonState, RecognitionStatus speechRecognitionState, boolean isRecording) {
        Intrinsics.checkNotNullParameter(inputText, "inputText");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(sendButtonState, "sendButtonState");
        this.inputText = inputText;
        this.attachments = attachments;
        this.sendButtonState = sendButtonState;
        this.speechRecognitionState = speechRecognitionState;
        this.isRecording = isRecording;
    }

    // Bit 4 of i selects the default DISABLED send button state.
    public AskInputUiState(SendButtonState sendButtonState, int i) {
        // With bit 4 set, the given button state is ignored. So new AskInputUiState(x, 4) starts
        // with empty text, no attachments, DISABLED, IDLE and not recording.
        this("", EmptyList.INSTANCE, (i & 4) != 0 ? SendButtonState.DISABLED : sendButtonState, RecognitionStatus.IDLE, false);
    }

    // A set bit in i keeps the current value of the matching field instead of the given one.
    public static AskInputUiState copy(AskInputUiState askInputUiState, String str, List list, SendButtonState sendButtonState, RecognitionStatus recognitionStatus, boolean z, int i) {
        // Passed values for kept fields are ignored. For example, mask 31 returns a
        // field-for-field copy whatever else is passed.
        String inputText = (i & 1) != 0 ? askInputUiState.inputText : str;
        List attachments = (i & 2) != 0 ? askInputUiState.attachments : list;
        SendButtonState sendButtonState2 = (i & 4) != 0 ? askInputUiState.sendButtonState : sendButtonState;
        RecognitionStatus speechRecognitionState = (i & 8) != 0 ? askInputUiState.speechRecognitionState : recognitionStatus;
        boolean isRecording = (i & 16) != 0 ? askInputUiState.isRecording : z;
        // The checks run after the mask is applied. A null passed for a field whose bit is clear
        // throws here, while a null for a kept field is harmless.
        Intrinsics.checkNotNullParameter(inputText, "inputText");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(sendButtonState2, "sendButtonState");
        Intrinsics.checkNotNullParameter(speechRecognitionState, "speechRecognitionState");
        return new AskInputUiState(inputText, attachments, sendButtonState2, speechRecognitionState, isRecording);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AskInputUiState)) {
            return false;
        }
        AskInputUiState askInputUiState = (AskInputUiState) obj;
        // Enum fields are compared by identity and the text and list by value, so two snapshots
        // with equal but distinct attachment lists are equal.
        return Intrinsics.areEqual(this.inputText, askInputUiState.inputText) && Intrinsics.areEqual(this.attachments, askInputUiState.attachments) && this.sendButtonState == askInputUiState.sendButtonState && this.speechRecognitionState == askInputUiState.speechRecognitionState && this.isRecording == askInputUiState.isRecording;
    }

    @Override
    public final int hashCode() {
        // Combines all five fields with the multiplier 31, in field order. This matches what
        // equals compares, so equal snapshots hash alike.
        int hashCodeCR = StringUtils.hashCodeCR(this.inputText.hashCode() * 31, 31, this.attachments);
        SendButtonState sendButtonState = this.sendButtonState;
        RecognitionStatus recognitionStatus = this.speechRecognitionState;
        return Boolean.hashCode(this.isRecording) + ((recognitionStatus.hashCode() + ((sendButtonState.hashCode() + hashCodeCR) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AskInputUiState(inputText=");
        sb.append(this.inputText);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(", sendButtonState=");
        sb.append(this.sendButtonState);
        sb.append(", speechRecognitionState=");
        sb.append(this.speechRecognitionState);
        sb.append(", isRecording=");
        return StringUtils.appendEnd(sb, this.isRecording, ')');
    }
}
