/*
 * Handles values from three flows for the voice input service, with kind choosing which one: 0
 * receives recognition states, 1 error messages, and any other kind audio-input flags. A state
 * change is stored on the service and drives its UI. When recognition finishes, the recognised
 * text is committed to the editor in one piece and the session texts are cleared. An error is
 * logged when logging is on, shown as a toast, and puts the UI into its idle look. Audio flags
 * reach the wave view only while transcribing.
 */
package app.ime;

import app.media.session.ToastUtil;
import app.speech.RecognitionStatus;
import app.speech.ResultMode;
import app.speech.SpeechRecognitionManager;
import app.util.Logger2;

import android.view.inputmethod.InputConnection;

import com.bridevan.zentarex.databinding.InputMethodVoiceBinding;
import com.bridevan.zentarex.ui.ime.VoiceInputMethodService;
import com.bridevan.zentarex.ui.widget.ImeVoiceWaveView;

import config.BuildFlags;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceStateCollector implements FlowCollector {
    public final int kind;

    public VoiceStateCollector(VoiceInputMethodService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    public final VoiceInputMethodService service;

    @Override
    public final Object emit(Object o, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        VoiceInputMethodService service = this.service;

        switch (kind) {
            case 0: {
                RecognitionStatus state = (RecognitionStatus) o;
                // The previous state is read before it is overwritten so the transition can be
                // checked below.
                RecognitionStatus recognitionState = service.state;
                service.state = state;
                service.updateUiForState(state);
                // Only a move from CLOSING or COMPLETED to IDLE commits text. For example,
                // TRANSCRIBING to IDLE commits nothing and leaves the session texts as they are.
                if ((recognitionState == RecognitionStatus.CLOSING || recognitionState == RecognitionStatus.COMPLETED) && state == RecognitionStatus.IDLE) {
                    SpeechRecognitionManager session = service.session;
                    String word;
                    // DELAYED mode reads the stored finalText, and every other mode reads the
                    // current value of textFlow. A null from either throws at the length check
                    // below.
                    if (session.mode == ResultMode.DELAYED) {
                        word = session.finalText;
                    } else {
                        word = (String) session.textFlow.getValue();
                    }

                    if (word.length() > 0) {
                        InputConnection ic = service.getCurrentInputConnection();
                        if (ic != null && word.length() != 0) {
                            ic.commitText(word, 1);

                            String message = "一次性提交文本: ".concat(word);
                            Intrinsics.checkNotNullParameter(message, "message");
                            if (BuildFlags.loggingEnabled) {
                                Logger2.tag("VoiceInputMethodService").log(message);
                            }
                        }
                        // The texts are reset even when no input connection was available, so that
                        // text is dropped rather than kept for a later commit.
                        session.resetTexts();
                    }
                }
                return unit;
            }
            case 1: {
                String error = (String) o;
                String errorMessage = "errorObserver 收到错误: " + error;
                Intrinsics.checkNotNullParameter(errorMessage, "message");
                if (BuildFlags.loggingEnabled) {
                    Object[] args = new Object[0];
                    Logger2.global.log(errorMessage, args);
                }

                ToastUtil.show(error);
                // Unlike kind 0, this branch leaves service.state unchanged; it only gives the UI
                // its idle look.
                RecognitionStatus state = RecognitionStatus.IDLE;
                int i = VoiceInputMethodService.DEFAULT_FLAG;

                service.updateUiForState(state);
                service.session.resetTexts();
                return unit;
            }
            default: {
                boolean hasInput = (Boolean) o;
                // Flags that arrive in any other state are ignored, and a missing binding or wave
                // view is skipped without error.
                if (service.state == RecognitionStatus.TRANSCRIBING) {
                    InputMethodVoiceBinding binding = service.binding;
                    if (binding != null) {
                        ImeVoiceWaveView waveView = binding.imeVoiceWaveView;
                        if (waveView != null) {
                            waveView.setHasAudioInput(hasInput);
                        }
                    }
                }

                return unit;
            }
        }
    }
}
