/*
 * Index 0 supplies a File named "temp_file" in the app's internal files directory. Any other index
 * leaves the PDF agent screen, first cancelling and clearing the view model's job when an upload
 * is in progress.
 */
package app.agent.callbacks;

import com.bridevan.zentarex.ui.agent.PdfAgentActivity;

import app.chat3.AgentViewModel;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.File;

public final class PdfAgentSupplier implements Function0 {
    public final PdfAgentActivity activity;
    public final int index;

    public PdfAgentSupplier(PdfAgentActivity pdfAgentActivity, int i) {
        this.index = i;
        this.activity = pdfAgentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PdfAgentActivity pdfAgentActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = PdfAgentActivity.DEFAULT_INDEX;
                return new File(pdfAgentActivity.getFilesDir(), "temp_file");
            default:
                // With no upload running, the job is left alone. With one, it is cancelled and
                // then nulled, so later reads of viewModel.job see no job.
                if (pdfAgentActivity.uploadInProgress) {
                    AgentViewModel viewModel = pdfAgentActivity.getViewModel();
                    Job coroutineJob = viewModel.job;
                    if (coroutineJob != null) {
                        coroutineJob.cancel(null);
                    }
                    viewModel.job = null;
                }
                // Finishes in both cases and returns Unit.
                pdfAgentActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
