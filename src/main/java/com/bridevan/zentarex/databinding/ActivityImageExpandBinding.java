/*
 * Binds activity_image_expand, a ConstraintLayout screen made of an action bar, a source image
 * view, a CropOverlayView, a ratio TabLayout, an expand button and an inner ConstraintLayout.
 * Callers either inflate the layout or bind an existing root. bind confirms that the six required
 * children exist, in declaration order, before storing them as final fields. The first missing
 * child aborts the bind with its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.quademex.common.imageloader.YSNetImageView;

import com.google.android.material.tabs.TabLayout;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;
import com.bridevan.zentarex.widget.CropOverlayView;

public final class ActivityImageExpandBinding implements ViewBinding {

  /**
   * 扩图
   */
  @NonNull
  public final ActionBarView actionBarImageExpandAct;

  /**
   * 扩图框
   */
  @NonNull
  public final CropOverlayView cropOverlayImageExpandAct;

  /**
   * 扩图按钮
   */
  @NonNull
  public final AppCompatButton expandingBtnImageExpandAct;

  /**
   * Found by id like the other children. Unlike main, it is a view inside the root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout imageFlImageExpandAct;

  /**
   * Same object as the one getRoot returns, because bind casts the root into it.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * 扩图比例
   */
  @NonNull
  public final TabLayout ratioTabLayoutImageExpandAct;

  /**
   * 原图
   */
  @NonNull
  public final YSNetImageView sourceImgImageExpandAct;

  @NonNull
  private final ConstraintLayout rootView;

  private ActivityImageExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarView actionBarImageExpandAct,
      @NonNull CropOverlayView cropOverlayImageExpandAct,
      @NonNull AppCompatButton expandingBtnImageExpandAct,
      @NonNull ConstraintLayout imageFlImageExpandAct, @NonNull ConstraintLayout main,
      @NonNull TabLayout ratioTabLayoutImageExpandAct,
      @NonNull YSNetImageView sourceImgImageExpandAct) {
    this.rootView = rootView;
    this.actionBarImageExpandAct = actionBarImageExpandAct;
    this.cropOverlayImageExpandAct = cropOverlayImageExpandAct;
    this.expandingBtnImageExpandAct = expandingBtnImageExpandAct;
    this.imageFlImageExpandAct = imageFlImageExpandAct;
    this.main = main;
    this.ratioTabLayoutImageExpandAct = ratioTabLayoutImageExpandAct;
    this.sourceImgImageExpandAct = sourceImgImageExpandAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageExpandBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so when a lookup returns null the break carries
    // that id to the error below.
    missingId: {
      id = R.id.actionBarImageExpandAct;
      ActionBarView actionBarImageExpandAct = ViewBindings.findChildViewById(rootView, id);
      if (actionBarImageExpandAct == null) {
        break missingId;
      }

      id = R.id.cropOverlayImageExpandAct;
      CropOverlayView cropOverlayImageExpandAct = ViewBindings.findChildViewById(rootView, id);
      if (cropOverlayImageExpandAct == null) {
        break missingId;
      }

      id = R.id.expandingBtnImageExpandAct;
      AppCompatButton expandingBtnImageExpandAct = ViewBindings.findChildViewById(rootView, id);
      if (expandingBtnImageExpandAct == null) {
        break missingId;
      }

      id = R.id.imageFlImageExpandAct;
      ConstraintLayout imageFlImageExpandAct = ViewBindings.findChildViewById(rootView, id);
      if (imageFlImageExpandAct == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // here, before the last two ids are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.ratioTabLayoutImageExpandAct;
      TabLayout ratioTabLayoutImageExpandAct = ViewBindings.findChildViewById(rootView, id);
      if (ratioTabLayoutImageExpandAct == null) {
        break missingId;
      }

      id = R.id.sourceImgImageExpandAct;
      // The image view is only located here; binding loads nothing into it.
      YSNetImageView sourceImgImageExpandAct = ViewBindings.findChildViewById(rootView, id);
      if (sourceImgImageExpandAct == null) {
        break missingId;
      }

      // All fields are set once in the constructor, so the returned binding's references never
      // change afterwards.
      return new ActivityImageExpandBinding((ConstraintLayout) rootView, actionBarImageExpandAct,
          cropOverlayImageExpandAct, expandingBtnImageExpandAct, imageFlImageExpandAct, main,
          ratioTabLayoutImageExpandAct, sourceImgImageExpandAct);
    }
    // Reached only through a break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
