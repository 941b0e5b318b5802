/*
 * Handles clicks in the YouTube dialog according to its kind. Kind 0 closes the dialog. Any other
 * kind reads the paste field, trims it, and passes non-blank text to the dialog's summarize
 * callback, or shows a prompt when the text is blank.
 */
package app.agent.callbacks;

import android.view.View;

import com.bridevan.zentarex.databinding.FragmentYouTuBeDialogBinding;
import com.bridevan.zentarex.ui.agent.YouTuBeDialog;

public final class YouTuBeClickHandler implements View.OnClickListener {

    public final int kind;
    public final YouTuBeDialog dialog;

    public YouTuBeClickHandler(YouTuBeDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            default: {
                FragmentYouTuBeDialogBinding binding = dialog.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                String text = String.valueOf(binding.pasteEdtYouTuBeDialog.getText());
                String url = kotlin.text.StringsKt.trim(text).toString();

                // Only blankness is checked: text of three spaces trims to "" and shows the
                // prompt, and any other text is passed on unchanged.
                if (!kotlin.text.StringsKt.isBlank(url)) {
                    dialog.getOnSummarizeCallback().invoke(url);
                } else {
                    app.media.session.ToastUtil.show("Please paste a YouTube URL");
                }
            }
        }

    }
}
