/*
 * Binds the image style preview popup: a close icon, a preview image, two MaterialButtons and a
 * title under a ConstraintLayout root. Instances come from inflate, which builds the layout and
 * forwards its root to bind, or from bind on an existing root. bind checks the five children in a
 * fixed order: close, preview, recreate, title, view more. It stops at the first one not found, so
 * the thrown message names that view and no later lookups run. A binding is returned only when all
 * five exist.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.bridevan.zentarex.R;

public final class LayoutPopupImageStylePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtnImageStylePreviewPopup;

  @NonNull
  public final ImageFilterView previewImgImageStylePreviewPopup;

  /**
   * Two fields share the MaterialButton type; the recreate and view-more buttons are told apart
   * only by their ids.
   */
  @NonNull
  public final MaterialButton recreateBtnImageStylePreviewPopup;

  @NonNull
  public final AppCompatTextView titleTvImageStylePreviewPopup;

  @NonNull
  public final MaterialButton viewMoreBtnImageStylePreviewPopup;

  private LayoutPopupImageStylePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBtnImageStylePreviewPopup,
      @NonNull ImageFilterView previewImgImageStylePreviewPopup,
      @NonNull MaterialButton recreateBtnImageStylePreviewPopup,
      @NonNull AppCompatTextView titleTvImageStylePreviewPopup,
      @NonNull MaterialButton viewMoreBtnImageStylePreviewPopup) {
    this.rootView = rootView;
    this.closeBtnImageStylePreviewPopup = closeBtnImageStylePreviewPopup;
    this.previewImgImageStylePreviewPopup = previewImgImageStylePreviewPopup;
    this.recreateBtnImageStylePreviewPopup = recreateBtnImageStylePreviewPopup;
    this.titleTvImageStylePreviewPopup = titleTvImageStylePreviewPopup;
    this.viewMoreBtnImageStylePreviewPopup = viewMoreBtnImageStylePreviewPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupImageStylePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupImageStylePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then calls addView only when asked, so the flag decides
    // attachment. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_popup_image_style_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupImageStylePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_btn_image_style_preview_popup;
      AppCompatImageView closeBtnImageStylePreviewPopup = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnImageStylePreviewPopup == null) {
        break missingId;
      }

      id = R.id.preview_img_image_style_preview_popup;
      ImageFilterView previewImgImageStylePreviewPopup = ViewBindings.findChildViewById(rootView, id);
      if (previewImgImageStylePreviewPopup == null) {
        break missingId;
      }

      // Reached only if close and preview were found. If recreate is missing, id holds
      // recreate_btn_image_style_preview_popup and the title and view-more lookups never run.
      id = R.id.recreate_btn_image_style_preview_popup;
      MaterialButton recreateBtnImageStylePreviewPopup = ViewBindings.findChildViewById(rootView, id);
      if (recreateBtnImageStylePreviewPopup == null) {
        break missingId;
      }

      id = R.id.title_tv_image_style_preview_popup;
      AppCompatTextView titleTvImageStylePreviewPopup = ViewBindings.findChildViewById(rootView, id);
      if (titleTvImageStylePreviewPopup == null) {
        break missingId;
      }

      id = R.id.view_more_btn_image_style_preview_popup;
      MaterialButton viewMoreBtnImageStylePreviewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreBtnImageStylePreviewPopup == null) {
        break missingId;
      }

      // All five lookups succeeded, so the cast of the root to ConstraintLayout is the only check
      // left that can fail.
      return new LayoutPopupImageStylePreviewBinding((ConstraintLayout) rootView,
          closeBtnImageStylePreviewPopup, previewImgImageStylePreviewPopup,
          recreateBtnImageStylePreviewPopup, titleTvImageStylePreviewPopup,
          viewMoreBtnImageStylePreviewPopup);
    }
    // For example, a root lacking both the title and view-more views reports the title's resource
    // name, since the title is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
