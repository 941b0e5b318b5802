/*
 * Binds the video-effect preview popup. inflate creates the tree from
 * R.layout.layout_popup_video_effect_preview, and bind resolves an apply button, a title text view
 * and a RecyclerView under the ConstraintLayout root. The lookups run in the order apply, title,
 * video, and the first missing view aborts bind with an exception naming it. A returned binding
 * therefore holds all three views.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;

public final class LayoutPopupVideoEffectPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyBtnVideoEffectPreviewPopup;

  @NonNull
  public final AppCompatTextView titleTvVideoEffectPreviewPopup;

  /**
   * Only the view reference is kept; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView videoRlvVideoEffectPreviewPopup;

  /**
   * Private; bind is the only caller, and it checks every argument for null first.
   */
  private LayoutPopupVideoEffectPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyBtnVideoEffectPreviewPopup,
      @NonNull AppCompatTextView titleTvVideoEffectPreviewPopup,
      @NonNull RecyclerView videoRlvVideoEffectPreviewPopup) {
    this.rootView = rootView;
    this.applyBtnVideoEffectPreviewPopup = applyBtnVideoEffectPreviewPopup;
    this.titleTvVideoEffectPreviewPopup = titleTvVideoEffectPreviewPopup;
    this.videoRlvVideoEffectPreviewPopup = videoRlvVideoEffectPreviewPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupVideoEffectPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupVideoEffectPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root itself, which bind needs to
    // search. parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_popup_video_effect_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupVideoEffectPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.apply_btn_video_effect_preview_popup;
      // The cast throws ClassCastException if the view under this id is a plain Button or any
      // other class that is not an AppCompatButton.
      AppCompatButton applyBtnVideoEffectPreviewPopup = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (applyBtnVideoEffectPreviewPopup == null) {
        break missingId;
      }

      id = R.id.title_tv_video_effect_preview_popup;
      AppCompatTextView titleTvVideoEffectPreviewPopup = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTvVideoEffectPreviewPopup == null) {
        break missingId;
      }

      id = R.id.video_rlv_video_effect_preview_popup;
      RecyclerView videoRlvVideoEffectPreviewPopup = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (videoRlvVideoEffectPreviewPopup == null) {
        break missingId;
      }

      return new LayoutPopupVideoEffectPreviewBinding((ConstraintLayout) rootView,
          applyBtnVideoEffectPreviewPopup, titleTvVideoEffectPreviewPopup,
          videoRlvVideoEffectPreviewPopup);
    }
    // getResourceName expands the numeric id into its full package:type/entry name. An id that
    // can't be resolved makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
