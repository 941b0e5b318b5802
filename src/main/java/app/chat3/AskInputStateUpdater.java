/*
 * Collects one of two flows into AskInputViewModel's UI state flow. Recognized text replaces the
 * input text, and recognition statuses replace the status and the recording flag. Each update is a
 * loop of read, copy and compareAndSet, which retries until no other writer has changed the state
 * in between.
 */
package app.chat3;

import kotlin.coroutines.Continuation;
import app.speech.RecognitionStatus;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class AskInputStateUpdater implements FlowCollector {
    // 0 collects recognized text, any other value collects recognition states.
    public final int kind;
    public final AskInputViewModel viewModel;

    public AskInputStateUpdater(AskInputViewModel askInputViewModel, int i) {
        this.kind = i;
        this.viewModel = askInputViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                // An empty string is skipped, so it never overwrites the current input text.
                if (text.length() > 0) {
                    AskInputViewModel askInputViewModel = this.viewModel;
                    MutableStateFlow stateWrapper = askInputViewModel.getState();
                    while (true) {
                        Object value = stateWrapper.getValue();
                        AskInputUiState askInputUiState = (AskInputUiState) value;
                        // Mask 30 sets bits 2, 4, 8 and 16. So copy keeps the attachments, send
                        // button state, recognition status and recording flag, and takes only the
                        // new text.
                        if (stateWrapper.compareAndSet(value, AskInputUiState.copy(askInputUiState, text, null, null, null, false, 30))) {
                            break;
                        }
                    }
                    // This runs only after the compareAndSet has succeeded, so it sees the state
                    // that already holds the new text.
                    askInputViewModel.updateSendButtonState();
                }
                break;
            default:
                RecognitionStatus status = RecognitionStatus.USAGE_LIMIT_EXCEEDED;
                if (obj == status) {
                    // Resets the recognizer status once the usage limit has been reported.
                    MutableStateFlow statusState = this.viewModel.getUploadRepository().getStatusState();
                    // Only a repository status still equal to the limit value is reset to IDLE.
                    // compareAndSet leaves it alone if another writer changed it first.
                    if (statusState.getValue() == status) {
                        statusState.compareAndSet(status, RecognitionStatus.IDLE);
                    }
                }
                RecognitionStatus status2 = (RecognitionStatus) obj;
                AskInputViewModel askInputViewModel2 = this.viewModel;
                MutableStateFlow stateWrapper2 = askInputViewModel2.getState();
                while (true) {
                    Object value2 = stateWrapper2.getValue();
                    AskInputUiState askInputUiState2 = (AskInputUiState) value2;
                    // Mask 7 keeps the text, attachments and send button state. The emitted status
                    // is stored, and isRecording is true only for CONNECTING, TRANSCRIBING or
                    // CLOSING; for example, IDLE gives false.
                    if (stateWrapper2.compareAndSet(value2, AskInputUiState.copy(askInputUiState2, null, null, null, status2, status2 == RecognitionStatus.CONNECTING || status2 == RecognitionStatus.TRANSCRIBING || status2 == RecognitionStatus.CLOSING, 7))) {
                        break;
                    }
                }
        }
        return Unit.INSTANCE;
    }
}
