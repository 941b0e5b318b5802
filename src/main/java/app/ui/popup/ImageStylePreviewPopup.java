/*
 * A centered popup that previews an image style: it loads an image from imageUrl, shows title, and
 * offers recreate, view-more and close buttons. Each button is wired to a PopupClickListener of a
 * different type that holds this popup. The caller sets imageUrl, title, styleCode, showViewMore
 * and the optional callbacks before the views are built, since initViews reads them once. If
 * imageUrl is null or blank, the popup dismisses itself instead, and onDismiss runs
 * dismissListener whenever one is set.
 */
package app.ui.popup;

import image.BuildFlags;
import com.lxj.xpopup.core.CenterPopupView;
import kotlin.text.StringsKt;

import android.content.Context;

import com.google.android.material.button.MaterialButton;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.databinding.LayoutPopupImageStylePreviewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import zentarex.util.SideSheetHelper;

public final class ImageStylePreviewPopup extends CenterPopupView {
    /**
     * Assigned in initViews; each later read goes through the uninitialized-property check seen
     * below.
     */
    public LayoutPopupImageStylePreviewBinding binding;

    @Nullable
    public Function0 dismissListener;

    @Nullable
    public String imageUrl;

    @Nullable
    public Function1 onRecreate;

    @Nullable
    public Function0 onViewMore;

    @Nullable
    public String title;

    @Nullable
    public String styleCode;
    /**
     * Decides only whether the view-more button is visible; the button gets its click listener
     * either way.
     */
    public boolean showViewMore;

    public ImageStylePreviewPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_image_style_preview;
    }

    @Override
    public int getMaxWidth() {
        // Caps the popup width at the full screen width of the current context.
        return com.lxj.xpopup.util.XPopupUtils.getScreenWidth(getContext());
    }

    @Override
    public final void initViews() {
        LayoutPopupImageStylePreviewBinding layoutPopupImageStylePreviewBindingBind = LayoutPopupImageStylePreviewBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(layoutPopupImageStylePreviewBindingBind, "bind(...)");
        this.binding = layoutPopupImageStylePreviewBindingBind;
        // With no usable URL there is nothing to preview, so the popup closes and the rest of
        // setup, including the title and all button listeners, is skipped.
        if (this.imageUrl == null || StringsKt.isBlank(this.imageUrl)) {
            dismiss();
            return;
        }
        LayoutPopupImageStylePreviewBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding1 = null;
        }
        BuildFlags.loadImage(getContext(), this.imageUrl, binding1.previewImgImageStylePreviewPopup);
        LayoutPopupImageStylePreviewBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.titleTvImageStylePreviewPopup.setText(this.title);
        LayoutPopupImageStylePreviewBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        // Listener type 0 is recreate, 1 is view more, and any other value, here 2, is close.
        binding3.recreateBtnImageStylePreviewPopup.setOnClickListener(new PopupClickListener(this, 0));
        // Visibility follows showViewMore at the time the views are built.
        if (this.showViewMore) {
            LayoutPopupImageStylePreviewBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding4 = null;
            }
            MaterialButton viewMoreBtnImageStylePreviewPopup = binding4.viewMoreBtnImageStylePreviewPopup;
            Intrinsics.checkNotNullExpressionValue(viewMoreBtnImageStylePreviewPopup, "viewMoreBtnImageStylePreviewPopup");
            SideSheetHelper.makeVisible(viewMoreBtnImageStylePreviewPopup);
        } else {
            LayoutPopupImageStylePreviewBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding5 = null;
            }
            MaterialButton viewMoreBtnImageStylePreviewPopup2 = binding5.viewMoreBtnImageStylePreviewPopup;
            Intrinsics.checkNotNullExpressionValue(viewMoreBtnImageStylePreviewPopup2, "viewMoreBtnImageStylePreviewPopup");
            SideSheetHelper.hide(viewMoreBtnImageStylePreviewPopup2);
        }
        LayoutPopupImageStylePreviewBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding6 = null;
        }
        binding6.viewMoreBtnImageStylePreviewPopup.setOnClickListener(new PopupClickListener(this, 1));
        LayoutPopupImageStylePreviewBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding7 = null;
        }
        binding7.closeBtnImageStylePreviewPopup.setOnClickListener(new PopupClickListener(this, 2));
    }

    @Override
    public final void onDismiss() {
        Function0 action = this.dismissListener;
        if (action != null) {
            action.invoke();
        }
    }
}
