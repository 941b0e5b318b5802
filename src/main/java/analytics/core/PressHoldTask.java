package analytics.core;

import com.bridevan.zentarex.ui.ime.VoiceInputMethodService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Repeats a key action while its key is held. VoiceTouchListener posts this 100 ms after
 * ACTION_DOWN; each run performs the action again and re-posts itself until the shared pressed
 * flag is cleared by ACTION_UP or ACTION_CANCEL.
 */
public final class PressHoldTask implements Runnable {
    /** Interval between repeats while held, in milliseconds. */
    public static final long REPEAT_INTERVAL_MS = 50L;

    public final int kind;
    public final BooleanRef pressedFlag;
    public final Function0 action;
    public final VoiceInputMethodService service;

    public PressHoldTask(BooleanRef pressedFlag, Function0 action, VoiceInputMethodService service, int kind) {
        this.kind = kind;
        this.pressedFlag = pressedFlag;
        this.action = action;
        this.service = service;
    }

    @Override
    public final void run() {
        if (this.pressedFlag.element) {
            this.action.invoke();
            this.service.getMainHandler().postDelayed(this, REPEAT_INTERVAL_MS);
        }
    }
}
