/*
 * Drives the IME guide screen, with kind choosing the job. Kind 0 handles an Outcome like the ones
 * ImeGuideResultHandler posts: on data it fills the three counters with minutes used, word count
 * and minutes saved, then shows the help text and the info panel. When the Outcome carries an
 * exception, it hides both views again. Any other kind handles a click by opening the recharge
 * screen through the activity's resultLauncher, which must be assigned before the click arrives.
 */
package app.ime;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.common.bean.TypeFreeInfoData;
import com.bridevan.zentarex.databinding.ActivityImeGuideBinding;
import com.bridevan.zentarex.ui.ime.IMEGuideActivity;
import com.bridevan.zentarex.ui.mine.account.RechargeActivity;

import kotlin.Unit;
import core.FailedOutcome;
import core.Outcome;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import zentarex.util.SideSheetHelper;

public final class ImeGuideUpdater implements Function1 {
    public final int kind;

    public ImeGuideUpdater(IMEGuideActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final IMEGuideActivity activity;

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        IMEGuideActivity activity = this.activity;

        switch (kind) {
            case 0: {
                Outcome result = (Outcome) p;
                int i = IMEGuideActivity.UNSET_STEP;

                // A null Outcome throws here rather than being handled as a failure.
                Intrinsics.checkNotNull(result);
                Object value = result.value;

                // Any value that is not a FailedOutcome is taken as success and cast to
                // TypeFreeInfoData; a value of another type would throw ClassCastException.
                if (!(value instanceof FailedOutcome)) {
                    TypeFreeInfoData data = (TypeFreeInfoData) value;
                    ((ActivityImeGuideBinding) activity.getBinding()).totalCountTvIMEGuideAct.setText(String.valueOf(data.getTotalDurationMin()));
                    ((ActivityImeGuideBinding) activity.getBinding()).wordsCountTvIMEGuideAct.setText(String.valueOf(data.getTotalWordCount()));
                    ((ActivityImeGuideBinding) activity.getBinding()).timeCountTvIMEGuideAct.setText(String.valueOf(data.getSavedTimeMin()));

                    AppCompatTextView helpsTvIMEGuideAct = ((ActivityImeGuideBinding) activity.getBinding()).helpsTvIMEGuideAct;
                    Intrinsics.checkNotNullExpressionValue(helpsTvIMEGuideAct, "helpsTvIMEGuideAct");
                    SideSheetHelper.makeVisible(helpsTvIMEGuideAct);

                    ConstraintLayout infoClIMEGuideAct = ((ActivityImeGuideBinding) activity.getBinding()).infoClIMEGuideAct;
                    Intrinsics.checkNotNullExpressionValue(infoClIMEGuideAct, "infoClIMEGuideAct");
                    SideSheetHelper.makeVisible(infoClIMEGuideAct);
                }

                // This is a separate check rather than an else branch. The views are hidden only
                // when Outcome.exceptionOf returns non-null for this value; otherwise they keep
                // their previous visibility.
                if (Outcome.exceptionOf(value) != null) {
                    AppCompatTextView helpsTvIMEGuideAct = ((ActivityImeGuideBinding) activity.getBinding()).helpsTvIMEGuideAct;
                    Intrinsics.checkNotNullExpressionValue(helpsTvIMEGuideAct, "helpsTvIMEGuideAct");
                    SideSheetHelper.hide(helpsTvIMEGuideAct);

                    ConstraintLayout infoClIMEGuideAct = ((ActivityImeGuideBinding) activity.getBinding()).infoClIMEGuideAct;
                    Intrinsics.checkNotNullExpressionValue(infoClIMEGuideAct, "infoClIMEGuideAct");
                    SideSheetHelper.hide(infoClIMEGuideAct);
                }
                return unit;
            }

            default: {
                View view = (View) p;
                int i = IMEGuideActivity.UNSET_STEP;

                Intrinsics.checkNotNullParameter(view, "it");
                // If resultLauncher is still null, an UninitializedPropertyAccessException naming
                // rechargeLauncher is thrown and nothing is launched.
                ActivityResultLauncher intentLauncher = activity.resultLauncher;
                if (intentLauncher != null) {
                    intentLauncher.launch(new Intent(activity, RechargeActivity.class));
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rechargeLauncher");
                    throw null;
                }
            }
        }
    }
}
