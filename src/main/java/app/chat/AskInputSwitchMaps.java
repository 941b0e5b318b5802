/*
 * Builds a lookup table from SendButtonState ordinals to small case numbers, filled once when the
 * class is first loaded. AskInputViewHandler indexes it with the current send button state: 1
 * (ENABLED) sends, 2 (STREAMING) stops, 3 and 4 (SENDING, DISABLED) do nothing, and 0 throws.
 */
package app.chat;

import com.bridevan.zentarex.common.bean.SendButtonState;

import app.speech.RecognitionStatus;

// Ordinal lookup tables used by switches over enums.
public abstract class AskInputSwitchMaps {
    /**
     * Indexed by SendButtonState ordinal. A slot never assigned below keeps the int default 0,
     * which no case in AskInputViewHandler matches.
     */
    public static final int[] $SwitchMap$com$bridevan$zentarex$common$bean$SendButtonState;

    static {
        // Sized from values().length so that every ordinal is a valid index, even for constants
        // the table leaves unmapped.
        int[] sendStates = new int[SendButtonState.values().length];
        // Each assignment has its own try so that a constant missing at run time raises
        // NoSuchFieldError, leaves just its own slot at 0, and lets the remaining constants still
        // be mapped.
        try {
            sendStates[SendButtonState.ENABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sendStates[SendButtonState.STREAMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sendStates[SendButtonState.SENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sendStates[SendButtonState.DISABLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bridevan$zentarex$common$bean$SendButtonState = sendStates;
        int[] inputStatuses = new int[RecognitionStatus.values().length];
        try {
            inputStatuses[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RecognitionStatus status = RecognitionStatus.IDLE;
            inputStatuses[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RecognitionStatus status = RecognitionStatus.IDLE;
            inputStatuses[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RecognitionStatus status = RecognitionStatus.IDLE;
            inputStatuses[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] processStatuses = new int[RecognitionStatus.values().length];
        try {
            processStatuses[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RecognitionStatus status = RecognitionStatus.IDLE;
            processStatuses[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RecognitionStatus status = RecognitionStatus.IDLE;
            processStatuses[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RecognitionStatus status = RecognitionStatus.IDLE;
            processStatuses[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            RecognitionStatus status = RecognitionStatus.IDLE;
            processStatuses[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            RecognitionStatus status = RecognitionStatus.IDLE;
            processStatuses[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            RecognitionStatus status = RecognitionStatus.IDLE;
            processStatuses[0] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
