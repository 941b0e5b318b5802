/*
 * Shows a bottom sheet of share targets with a switch and reports the tapped target through
 * onChooseClick, together with the checked flag. initView copies checked into the switch, wires
 * each row to a PostTrendingClickListener with that row's index, and hides rows whose apps are not
 * found on the device. Callers set checked and onChooseClick before showing the sheet. The two
 * one-shot callbacks are run and cleared when the sheet is dismissed.
 */
package app.ui.popup;

import android.content.Context;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.databinding.LayoutPopupPostTrendingBinding;

import apps.ClassFinder;
import com.lxj.xpopup.core.BottomPopupView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import toggle.CheckedChangeListener;

import java.util.Iterator;

public final class PostTrendingPopup extends BottomPopupView {
    public Function2 onChooseClick;
    /** Run once when the popup is next dismissed: the share screen's deferred launch. */
    public kotlin.jvm.functions.Function0 onResultCallback;
    /** Run once when the popup is next dismissed, after onResultCallback. */
    public Runnable callback;

    @Override
    protected void onDismiss() {
        // Each field is cleared before its callback runs, so each callback fires at most once per
        // assignment, and a callback that stores a new one in its own field keeps it for the next
        // dismissal.
        super.onDismiss();
        kotlin.jvm.functions.Function0 result = onResultCallback;
        onResultCallback = null;
        if (result != null) {
            result.invoke();
        }
        Runnable after = callback;
        callback = null;
        if (after != null) {
            after.run();
        }
    }
    /**
     * Copied into the switch in initView, so setChecked must be called before the popup's view is
     * built if it is to set the switch's starting state.
     */
    public boolean checked;
    public LayoutPopupPostTrendingBinding binding;

    public PostTrendingPopup(Context context) {
        super(context);
    }

    public final Function2 getOnChooseClick() {
        return this.onChooseClick;
    }

    public final void setOnChooseClick(Function2 callback2) {
        this.onChooseClick = callback2;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_post_trending;
    }

    @Override
    public final void initView() {
        LayoutPopupPostTrendingBinding newBinding = LayoutPopupPostTrendingBinding.bind(this.getPopupImplView());
        this.binding = newBinding;
        if (newBinding != null) {
            // The switch state is set before CheckedChangeListener is attached, so setting the
            // initial state does not trigger that listener.
            newBinding.switchPostTrendingPop.setChecked(this.checked);
            newBinding.switchPostTrendingPop.setOnCheckedChangeListener(new CheckedChangeListener(3, this));
            newBinding.copyLlPostTrendingPop.setOnClickListener(new PostTrendingClickListener(this, 0));
            newBinding.telegramLlPostTrendingPop.setOnClickListener(new PostTrendingClickListener(this, 1));
            newBinding.smsLlPostTrendingPop.setOnClickListener(new PostTrendingClickListener(this, 2));
            newBinding.xLlPostTrendingPop.setOnClickListener(new PostTrendingClickListener(this, 3));
            newBinding.facebookLlPostTrendingPop.setOnClickListener(new PostTrendingClickListener(this, 4));
            newBinding.moreLlPostTrendingPop.setOnClickListener(new PostTrendingClickListener(this, 5));
            // The copy, SMS and more rows are not checked below and keep the visibility the layout
            // gives them.
            LayoutPopupPostTrendingBinding currentBinding = this.binding;
            if (currentBinding == null) {
                return;
            }

            // Each share row is shown only when one of its apps is installed.
            Context telegramContext = this.getContext();
            Intrinsics.checkNotNullExpressionValue(telegramContext, "getContext(...)");
            String telegramPackage = null;
            // Candidates are tried in order and the first one reported as installed is kept; the
            // loop stops there, since one match is enough.
            Iterator telegramIterator = CollectionsKt.listOf(new String[]{"org.telegram.messenger", "org.telegram.messenger.web"}).iterator();
            while (telegramIterator.hasNext()) {
                Object candidate = telegramIterator.next();
                if (ClassFinder.isPackageInstalled(telegramContext, (String) candidate)) {
                    telegramPackage = (String) candidate;
                    break;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE; GONE also removes the row's space, so the
            // remaining rows close up.
            currentBinding.telegramLlPostTrendingPop.setVisibility(telegramPackage != null ? 0 : 8);
            Context xContext = this.getContext();
            Intrinsics.checkNotNullExpressionValue(xContext, "getContext(...)");
            String xPackage = null;
            Iterator xIterator = CollectionsKt.listOf(new String[]{"com.twitter.android", "com.twitter.android.lite"}).iterator();
            while (xIterator.hasNext()) {
                Object candidate = xIterator.next();
                if (ClassFinder.isPackageInstalled(xContext, (String) candidate)) {
                    xPackage = (String) candidate;
                    break;
                }
            }
            currentBinding.xLlPostTrendingPop.setVisibility(xPackage != null ? 0 : 8);
            Context facebookContext = this.getContext();
            Intrinsics.checkNotNullExpressionValue(facebookContext, "getContext(...)");
            String facebookPackage = null;
            Iterator facebookIterator = CollectionsKt.listOf(new String[]{"com.facebook.katana", "com.facebook.lite"}).iterator();
            while (facebookIterator.hasNext()) {
                Object candidate = facebookIterator.next();
                if (ClassFinder.isPackageInstalled(facebookContext, (String) candidate)) {
                    facebookPackage = (String) candidate;
                    break;
                }
            }
            currentBinding.facebookLlPostTrendingPop.setVisibility(facebookPackage != null ? 0 : 8);
        }

    }
}
