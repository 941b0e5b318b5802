/*
 * Holds three no-argument actions for SelectImageActivity, chosen by switchId. Id 0 closes the
 * screen, 1 opens image selection and any other id opens the camera; the last two go through the
 * activity's mediaChooserHelper with a result handler bound to the activity.
 */
package app.agent.callbacks;

import app.dispatch3.Dispatcher;
import app.speech.MediaChooserHelper;
import com.bridevan.zentarex.ui.agent.SelectImageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Actions of SelectImageActivity; switchId selects which one runs.
public final class SelectImageCallbacks implements Function0 {

    public final int switchId;

    public final SelectImageActivity activity;

    public SelectImageCallbacks(SelectImageActivity activity, int value) {
        switchId = value;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit insert = Unit.INSTANCE;
        SelectImageActivity activity = this.activity;
        switch (switchId) {
            case 0:
                int i = SelectImageActivity.DEFAULT_INDEX;
                activity.finish();
                return insert;
            case 1:
                // mediaChooserHelper acts as a Kotlin lateinit property: if it is not set before
                // this runs, the action throws UninitializedPropertyAccessException instead of
                // opening anything.
                MediaChooserHelper mediaChooserHelper = activity.mediaChooserHelper;
                if (mediaChooserHelper != null) {
                    mediaChooserHelper.selectImage(new Dispatcher(26, activity));
                    return insert;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mediaChooserHelper");
                throw null;
            default:
                MediaChooserHelper mediaChooserHelper2 = activity.mediaChooserHelper;
                if (mediaChooserHelper2 != null) {
                    mediaChooserHelper2.launchCamera(new DrawOp(1, activity));
                    return insert;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mediaChooserHelper");
                throw null;
        }
    }
}
