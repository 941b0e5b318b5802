/*
 * Touch handler for the voice button that turns a press into a hold. On down it sets the shared
 * pressed flag, runs onPress and schedules holdTask on the service's main handler after 100 ms. On
 * up or cancel it clears the flag and removes the pending task, so a release within 100 ms means
 * holdTask never runs from this press.
 */
package app.ime;

import analytics.core.PressHoldTask;

import android.view.MotionEvent;
import android.view.View;

import com.bridevan.zentarex.ui.ime.VoiceInputMethodService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class VoiceTouchListener implements View.OnTouchListener {
    public final BooleanRef pressedFlag;
    public final Function0 onPress;
    public final VoiceInputMethodService service;
    public final PressHoldTask holdTask;

    public VoiceTouchListener(
        BooleanRef pressedFlag,
        Function0 onPress,
        VoiceInputMethodService service,
        PressHoldTask holdTask
    ) {
        this.pressedFlag = pressedFlag;
        this.onPress = onPress;
        this.service = service;
        this.holdTask = holdTask;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = VoiceInputMethodService.DEFAULT_FLAG;
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; every other action
        // returns false and leaves the event to the view.
        switch (motionEvent.getAction()) {
            case 0: {
                view.performClick();
                this.pressedFlag.element = true;
                this.onPress.invoke();
                this.service.getMainHandler().postDelayed(this.holdTask, 100L);
                return true;
            }
            case 1:
            case 3: {
                this.pressedFlag.element = false;
                this.service.getMainHandler().removeCallbacks(this.holdTask);
                // Returning true consumes the event, and the pressed look is cleared here on
                // release or cancel.
                view.setPressed(false);
                return true;
            }
            default:
                return false;
        }
    }
}
