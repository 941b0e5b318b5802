/*
 * Handles the two buttons of ReportDialogFragment: type 0 dismisses the dialog, and any other type
 * submits a report.
 */
package app.ui.popup;

import android.view.View;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.bean.ReportTypeData;
import com.bridevan.zentarex.databinding.FragmentReportDialogBinding;
import com.bridevan.zentarex.ui.chat.ReportActivity;
import com.bridevan.zentarex.ui.chat.view.ReportDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;

public final class ReportDialogClickListener implements View.OnClickListener {
    public final int type;
    public final ReportDialogFragment fragment;

    public ReportDialogClickListener(ReportDialogFragment reportDialogFragment, int type) {
        this.type = type;
        this.fragment = reportDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                ReportDialogFragment reportDialogFragment = this.fragment;
                // Takes the first adapter item whose isSelect() is true; when no item is selected,
                // a toast asks the user to pick a type and nothing is submitted.
                Object selected = null;
                Iterator it = reportDialogFragment.reportTypeAdapter.getItems().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object candidate = it.next();
                    if (((ReportTypeData) candidate).isSelect()) {
                        selected = candidate;
                        break;
                    }
                }
                ReportTypeData reportTypeData = (ReportTypeData) selected;
                // The host activity must be a ReportActivity for the cast used to show the toast
                // to succeed.
                if (reportTypeData == null) {
                    ((ReportActivity) reportDialogFragment.requireActivity()).showToast(reportDialogFragment.getString(R.string.report_select_type_please));
                    return;
                }
                FragmentReportDialogBinding fragmentReportDialogBinding = reportDialogFragment.binding;
                // binding must still exist, which holds only while the fragment's view is alive;
                // checkNotNull throws otherwise.
                Intrinsics.checkNotNull(fragmentReportDialogBinding);
                // The typed text is trimmed first, so input made only of spaces reaches
                // reportCallback as an empty string.
                reportDialogFragment.reportCallback.invoke(StringsKt.trim(String.valueOf(fragmentReportDialogBinding.reportContentEdtReportDialog.getText())).toString(), reportTypeData);
                return;
        }
    }
}
