package app.ui.popup;

import android.content.Context;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.databinding.LayoutPopupProSubscriptionSuccessBinding;

import basepopup.BasePopup2;
import callback.Action;
import checks.Intrinsics;
import tasks.ScrollRunnable;

public final class ProSubscriptionSuccessPopup extends BasePopup2 {
    public Action onDismissListener;

    public ProSubscriptionSuccessPopup(Context context) {
        super(context);
    }

    public final Action getOnDismissListener() {
        return this.onDismissListener;
    }

    public final void setOnDismissListener(Action action) {
        this.onDismissListener = action;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_pro_subscription_success;
    }

    /**
     * The parent dismissal runs first, then the listener. The listener fires on every dismiss, and
     * a null one is skipped.
     */
    @Override
    public final void onDismiss() {
        super.onDismiss();
        Action action = this.onDismissListener;
        if (action != null) {
            action.run();
        }
    }

    @Override
    public final void initView() {
        LayoutPopupProSubscriptionSuccessBinding bind = LayoutPopupProSubscriptionSuccessBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        // Posted on the root view, so it runs on the UI thread 2000 ms after initView. The binding
        // itself is not kept.
        bind.getRoot().postDelayed(new ScrollRunnable(5, this), 2000L);
    }
}
