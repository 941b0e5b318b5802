/*
 * Function1 that receives a kotlin Result for ReportActivity and branches on index. Index 0
 * handles the loaded list of report types, and any other index handles the outcome of submitting a
 * report. Both branches unwrap the Result through ResultValues.unbox and treat a Result.Failure
 * value as the failure case. The list branch acts only when the activity's reportDialog exists and
 * its binding is non-null, so lists that arrive after the dialog's view is gone are dropped. Unit
 * is returned in every case.
 */
package app.chat;

import app.app.ResultValues;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import com.bridevan.zentarex.databinding.FragmentReportDialogBinding;
import com.bridevan.zentarex.ui.chat.ReportActivity;
import com.bridevan.zentarex.ui.chat.view.ReportDialogFragment;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import views.ViewUtils;
*/

/**
 * 处理举报 Activity 收到的举报类型列表与举报提交结果
 */
public final class ReportResultHandler implements Function1 {
    
    public final int index;
    public final ReportActivity activity;
    
    /**
     * 构造函数
     */
    public ReportResultHandler(ReportActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit2 = Unit.INSTANCE;
        int i = ReportActivity.INITIAL_FLAG;
        int i2 = this.index;
        ReportActivity activity = this.activity;
        Result result = (Result) value;
        switch (i2) {
            case 0:
                // A null result throws here instead of being treated as a failure.
                Intrinsics.checkNotNull(result);
                Object obj = ResultValues.unbox(result);
                // On failure the list branch does nothing, so the loading bar stays as it was and
                // the content is not shown.
                if (!(obj instanceof Result.Failure)) {
                    List list = (List) obj;
                    ReportDialogFragment fragment = activity.reportDialog;
                    if (fragment != null) {
                        Intrinsics.checkNotNullParameter(list, "list");
                        if (fragment.binding != null) {
                            app.ui.adapter.MultiTypeAdapter adapter = fragment.reportTypeAdapter;
                            // The list is handed to the adapter first, then the loading bar is
                            // hidden and the content view made visible.
                            adapter.submitList(list);
                            FragmentReportDialogBinding fragmentReportDialogBinding = fragment.binding;
                            Intrinsics.checkNotNull(fragmentReportDialogBinding);
                            ProgressBar loadingReportDialog = fragmentReportDialogBinding.loadingReportDialog;
                            Intrinsics.checkNotNullExpressionValue(loadingReportDialog, "loadingReportDialog");
                            zentarex.util.SideSheetHelper.hide(loadingReportDialog);
                            FragmentReportDialogBinding fragmentReportDialogBinding2 = fragment.binding;
                            Intrinsics.checkNotNull(fragmentReportDialogBinding2);
                            android.view.View contentRgReportDialog = fragmentReportDialogBinding2.contentRgReportDialog;
                            Intrinsics.checkNotNullExpressionValue(contentRgReportDialog, "contentRgReportDialog");
                            zentarex.util.SideSheetHelper.makeVisible(contentRgReportDialog);
                        }
                    }
                }
                break;
            default:
                Intrinsics.checkNotNull(result);
                Object obj2 = ResultValues.unbox(result);
                // On success a toast is shown and the activity is finished. The code then still
                // reaches the error lookup below, which shows the throwable's message only when
                // exceptionOf returns one.
                if (!(obj2 instanceof Result.Failure)) {
                    activity.showToast(activity.getString(2131886333));
                    activity.finish();
                }
                Throwable error = ResultValues.exceptionOf(obj2);
                if (error != null) {
                    activity.showToast(error.getMessage());
                    break;
                }
                break;
        }
        return unit2;
    }
}
