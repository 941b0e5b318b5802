/*
 * Applies view-model output to a BaseActivity, one instance per mode, each used as a one-argument
 * function. Mode 0 drives the progress bar from a Boolean, mode 1 shows a String as a toast, and
 * any other mode tests a WeakReference against the activity.
 */
package app.result;

import android.view.View;
import android.widget.ProgressBar;

import app.media.session.ToastUtil;

import com.bridevan.zentarex.common.base.BaseActivity;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import zentarex.util.SideSheetHelper;

public final class ActivityEffect implements Function1 {

    public final int mode;
    public final BaseActivity activity;

    public ActivityEffect(BaseActivity baseActivity, int i2) {
        this.mode = i2;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseActivity baseActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Shows or hides the loading indicator.
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    // When no bar exists yet, loadData() runs before the bar is read again; if the
                    // bar is still null, nothing is shown.
                    if (baseActivity.getProgressBar() == null) {
                        baseActivity.loadData();
                    }
                    View view = baseActivity.getProgressBar();
                    // Only a GONE bar (8) is made visible, so an INVISIBLE one stays hidden.
                    if (view != null && view.getVisibility() == 8) {
                        SideSheetHelper.makeVisible(view);
                    }
                } else {
                    ProgressBar progressBar = baseActivity.getProgressBar();
                    if (progressBar != null) {
                        SideSheetHelper.hide(progressBar);
                    }
                }
                return unit;
            case 1:
                // Shows a non-empty message.
                String str = (String) obj;
                if (str.length() > 0) {
                    ToastUtil.show(baseActivity, str);
                }
                return unit;
            default:
                // Tells whether the reference points to this activity.
                Object obj2 = ((WeakReference) obj).get();
                // A cleared reference yields null, which is not equal to a non-null activity, so
                // the result is false.
                return Boolean.valueOf(Intrinsics.areEqual(obj2, baseActivity));
        }
    }
}
