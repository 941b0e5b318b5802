/*
 * Binds the laout_empty layout: a LinearLayout root that holds an AppCompatImageView and an
 * AppCompatTextView. inflate creates the tree and hands it to bind, which resolves both children
 * by ID and returns a binding whose fields are then all non-null.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bridevan.zentarex.R;

public final class LaoutEmptyBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the passed root after both lookups succeed; any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView nullImgEmptyLayout;

  @NonNull
  public final AppCompatTextView nullTvEmptyLayout;

  private LaoutEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView nullImgEmptyLayout,
      @NonNull AppCompatTextView nullTvEmptyLayout) {
    this.rootView = rootView;
    this.nullImgEmptyLayout = nullImgEmptyLayout;
    this.nullTvEmptyLayout = nullTvEmptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from the XML are not turned into layout
    // params; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.laout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaoutEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Image first, then text, so if both are missing the error names null_img_empty_layout.
      id = R.id.null_img_empty_layout;
      AppCompatImageView nullImgEmptyLayout = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (nullImgEmptyLayout == null) {
        break missingId;
      }

      id = R.id.null_tv_empty_layout;
      AppCompatTextView nullTvEmptyLayout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nullTvEmptyLayout == null) {
        break missingId;
      }

      return new LaoutEmptyBinding((LinearLayout) rootView, nullImgEmptyLayout, nullTvEmptyLayout);
    }
    // id is the lookup that returned null, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
