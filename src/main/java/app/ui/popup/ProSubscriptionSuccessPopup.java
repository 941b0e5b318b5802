/*
 * Shows a centered confirmation popup that posts a delayed action on its root view two seconds
 * after its view is built, and runs an optional listener once the popup has been dismissed.
 */
package app.ui.popup;

import android.content.Context;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.databinding.LayoutPopupProSubscriptionSuccessBinding;

import com.lxj.xpopup.core.CenterPopupView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import tasks.ScrollRunnable;

public final class ProSubscriptionSuccessPopup extends CenterPopupView {
    public Function0 onDismissListener;

    public ProSubscriptionSuccessPopup(Context context) {
        super(context);
    }

    public final Function0 getOnDismissListener() {
        return this.onDismissListener;
    }

    public final void setOnDismissListener(Function0 action) {
        this.onDismissListener = action;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_pro_subscription_success;
    }

    @Override
    public final void onDismiss() {
        // The listener runs after the base class has finished dismissing and is read at that
        // moment, so it may be set at any time before dismissal; a null listener is skipped.
        super.onDismiss();
        Function0 action = this.onDismissListener;
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public final void initView() {
        LayoutPopupProSubscriptionSuccessBinding bind = LayoutPopupProSubscriptionSuccessBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        bind.getRoot().postDelayed(new ScrollRunnable(5, this), 2000L);
    }
}
