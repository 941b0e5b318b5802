/*
 * Gives typed access to the image redraw screen's views: the source picture and paint overlay in
 * their container, the brush size SeekBar, the undo, redo and removing views, a toast text, the
 * question input and the action bar. inflate passes the inflated root to bind. bind finds each
 * view by ID in a fixed order and throws naming the first one that is missing; on success every
 * field is non-null. getRoot and main both return the root ConstraintLayout.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.quademex.common.imageloader.YSNetImageView;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;
import com.bridevan.zentarex.ui.chat.AskInputView;
import com.bridevan.zentarex.widget.PaintOverlayView;

/**
 * Holds the views of R.layout.activity_image_redraw, as generated from that layout.
 */
public final class ActivityImageRedrawBinding implements ViewBinding {
  /**
   * Same object as main; private so that getRoot is the only typed access to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionBarImageRedrawAct;

  @NonNull
  public final AskInputView askInputViewImageRedrawAct;

  @NonNull
  public final ConstraintLayout bottomClImageRedrawAct;

  /**
   * A framework SeekBar; its range and progress come from the layout or the screen, not from this
   * binding.
   */
  @NonNull
  public final SeekBar brushSizeSeekbarImageRedrawAct;

  @NonNull
  public final LinearLayout controlPanelImageRedrawAct;

  @NonNull
  public final FrameLayout imageContainerImageRedrawAct;

  /**
   * Set from the root in bind, not found by ID, because the child search never matches the root.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The layout must use PaintOverlayView at this ID; any other type makes the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final PaintOverlayView paintOverlayImageRedrawAct;

  @NonNull
  public final AppCompatImageView redoBtnImageRedrawAct;

  @NonNull
  public final LinearLayout removingBtnImageRedrawAct;

  @NonNull
  public final YSNetImageView sourceImgImageRedrawAct;

  @NonNull
  public final AppCompatTextView toastTvImageRedrawAct;

  @NonNull
  public final AppCompatImageView undoBtnImageRedrawAct;

  /**
   * Arguments are positional and several share a type (AppCompatImageView, LinearLayout,
   * ConstraintLayout), so a swap would still compile; only bind calls this.
   */
  private ActivityImageRedrawBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarView actionBarImageRedrawAct, @NonNull AskInputView askInputViewImageRedrawAct, @NonNull ConstraintLayout bottomClImageRedrawAct, @NonNull SeekBar brushSizeSeekbarImageRedrawAct, @NonNull LinearLayout controlPanelImageRedrawAct, @NonNull FrameLayout imageContainerImageRedrawAct, @NonNull ConstraintLayout main, @NonNull PaintOverlayView paintOverlayImageRedrawAct, @NonNull AppCompatImageView redoBtnImageRedrawAct, @NonNull LinearLayout removingBtnImageRedrawAct, @NonNull YSNetImageView sourceImgImageRedrawAct, @NonNull AppCompatTextView toastTvImageRedrawAct, @NonNull AppCompatImageView undoBtnImageRedrawAct) {
    this.rootView = rootView;
    this.actionBarImageRedrawAct = actionBarImageRedrawAct;
    this.askInputViewImageRedrawAct = askInputViewImageRedrawAct;
    this.bottomClImageRedrawAct = bottomClImageRedrawAct;
    this.brushSizeSeekbarImageRedrawAct = brushSizeSeekbarImageRedrawAct;
    this.controlPanelImageRedrawAct = controlPanelImageRedrawAct;
    this.imageContainerImageRedrawAct = imageContainerImageRedrawAct;
    this.main = main;
    this.paintOverlayImageRedrawAct = paintOverlayImageRedrawAct;
    this.redoBtnImageRedrawAct = redoBtnImageRedrawAct;
    this.removingBtnImageRedrawAct = removingBtnImageRedrawAct;
    this.sourceImgImageRedrawAct = sourceImgImageRedrawAct;
    this.toastTvImageRedrawAct = toastTvImageRedrawAct;
    this.undoBtnImageRedrawAct = undoBtnImageRedrawAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageRedrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageRedrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent, if any, only supplies layout params until addView
    // below.
    View root = inflater.inflate(R.layout.activity_image_redraw, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageRedrawBinding bind(@NonNull View rootView) {
    // Tracks the ID under search so the throw below can name it.
    int id;
    // Breaking from this block skips the return and lands on the throw; only a run that finds
    // every view returns.
    missingId: {
      id = R.id.actionBarImageRedrawAct;
      // Views are searched in alphabetical field order, so when several are missing only the first
      // of them is reported.
      ActionBarView actionBarImageRedrawAct = (ActionBarView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarImageRedrawAct == null) {
        break missingId;
      }

      id = R.id.askInputViewImageRedrawAct;
      AskInputView askInputViewImageRedrawAct = (AskInputView) ViewBindings.findChildViewById(rootView, id);
      if (askInputViewImageRedrawAct == null) {
        break missingId;
      }

      id = R.id.bottomClImageRedrawAct;
      ConstraintLayout bottomClImageRedrawAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomClImageRedrawAct == null) {
        break missingId;
      }

      id = R.id.brushSizeSeekbarImageRedrawAct;
      SeekBar brushSizeSeekbarImageRedrawAct = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (brushSizeSeekbarImageRedrawAct == null) {
        break missingId;
      }

      id = R.id.controlPanelImageRedrawAct;
      LinearLayout controlPanelImageRedrawAct = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlPanelImageRedrawAct == null) {
        break missingId;
      }

      id = R.id.imageContainerImageRedrawAct;
      FrameLayout imageContainerImageRedrawAct = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainerImageRedrawAct == null) {
        break missingId;
      }

      id = R.id.paintOverlayImageRedrawAct;
      PaintOverlayView paintOverlayImageRedrawAct = (PaintOverlayView) ViewBindings.findChildViewById(rootView, id);
      if (paintOverlayImageRedrawAct == null) {
        break missingId;
      }

      id = R.id.redoBtnImageRedrawAct;
      AppCompatImageView redoBtnImageRedrawAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (redoBtnImageRedrawAct == null) {
        break missingId;
      }

      id = R.id.removingBtnImageRedrawAct;
      LinearLayout removingBtnImageRedrawAct = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (removingBtnImageRedrawAct == null) {
        break missingId;
      }

      id = R.id.sourceImgImageRedrawAct;
      // Found by ID like the others; bind does not check that it sits inside
      // imageContainerImageRedrawAct.
      YSNetImageView sourceImgImageRedrawAct = (YSNetImageView) ViewBindings.findChildViewById(rootView, id);
      if (sourceImgImageRedrawAct == null) {
        break missingId;
      }

      id = R.id.toastTvImageRedrawAct;
      AppCompatTextView toastTvImageRedrawAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (toastTvImageRedrawAct == null) {
        break missingId;
      }

      id = R.id.undoBtnImageRedrawAct;
      AppCompatImageView undoBtnImageRedrawAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (undoBtnImageRedrawAct == null) {
        break missingId;
      }

      // Cast once and passed as both rootView and main.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Argument order must match the constructor exactly.
      return new ActivityImageRedrawBinding((ConstraintLayout) rootView, actionBarImageRedrawAct, askInputViewImageRedrawAct, bottomClImageRedrawAct, brushSizeSeekbarImageRedrawAct, controlPanelImageRedrawAct, imageContainerImageRedrawAct, main, paintOverlayImageRedrawAct, redoBtnImageRedrawAct, removingBtnImageRedrawAct, sourceImgImageRedrawAct, toastTvImageRedrawAct, undoBtnImageRedrawAct);
    }
    // For example, a missing undo button reads as ...:id/undoBtnImageRedrawAct.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a layout out of step with this class from showing up later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
