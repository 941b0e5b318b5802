package app.agent.callbacks;

import com.bridevan.zentarex.ui.agent.ImageTemplatesActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Index 0 supplies the header view, 1 the footer view, and any other index the empty view.
 */
public final class TemplatesLazyProvider extends Lambda implements Function0 {
    public final ImageTemplatesActivity activity;
    public final int index;

    public TemplatesLazyProvider(ImageTemplatesActivity imageTemplatesActivity, int i) {
        super(0);
        this.index = i;
        this.activity = imageTemplatesActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getHeaderView();
            case 1:
                return this.activity.getFooterView();
            default:
                return this.activity.getEmptyView();
        }
    }
}
