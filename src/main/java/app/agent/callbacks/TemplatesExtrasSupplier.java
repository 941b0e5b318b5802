/*
 * Reads the image-templates screen's launch settings from its intent, picked by index. Index 0
 * gives the return-prompt-to-chat flag (default false). Index 1 gives the entry source and index 2
 * the templates type (both default 0). Index 3 combines the first two, and any other index
 * inflates a layout.
 */
package app.agent.callbacks;

import android.widget.FrameLayout;

import com.bridevan.zentarex.ui.agent.ImageTemplatesActivity;

import kotlin.jvm.functions.Function0;

public final class TemplatesExtrasSupplier implements Function0 {
    public final ImageTemplatesActivity activity;
    public final int index;

    public TemplatesExtrasSupplier(ImageTemplatesActivity imageTemplatesActivity, int i) {
        this.index = i;
        this.activity = imageTemplatesActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = false;
        ImageTemplatesActivity imageTemplatesActivity = this.activity;
        switch (this.index) {
            case 0:
                int i2 = ImageTemplatesActivity.DEFAULT_CODE;
                return Boolean.valueOf(imageTemplatesActivity.getIntent().getBooleanExtra("image_templates_return_prompt_to_chat", false));
            case 1:
                int i3 = ImageTemplatesActivity.DEFAULT_CODE;
                return Integer.valueOf(imageTemplatesActivity.getIntent().getIntExtra("image_templates_entry_source", 0));
            case 2:
                int i4 = ImageTemplatesActivity.DEFAULT_CODE;
                return Integer.valueOf(imageTemplatesActivity.getIntent().getIntExtra("image_templates_type", 0));
            case 3:
                // True when the flag is set or the entry source is 1. For example, flag false with
                // source 1 gives true, and flag false with source 2 gives false. The intent is
                // read again on each call.
                if (((Boolean) new TemplatesExtrasSupplier(imageTemplatesActivity, 0).invoke()).booleanValue() || ((Number) new TemplatesExtrasSupplier(imageTemplatesActivity, 1).invoke()).intValue() == 1) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                int i5 = ImageTemplatesActivity.DEFAULT_CODE;
                // The throwaway FrameLayout only supplies layout params for inflation; false keeps
                // the view unattached so the caller adds it itself.
                return imageTemplatesActivity.getLayoutInflater().inflate(2131558665, new FrameLayout(imageTemplatesActivity), false);
        }
    }
}
