/*
 * Wraps the R.layout.activity_webview tree, whose root is a RelativeLayout, and exposes an action
 * bar, a close ImageView and a RelativeLayout content area. bind looks up these three ids under
 * the root and throws a NullPointerException naming the first one it cannot find. The public
 * rootView field is the root itself, so it is filled by a cast, not a lookup.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final RelativeLayout rootView;

  private ActivityWebviewBinding(@NonNull RelativeLayout root, @NonNull ActionBarView actionBarView,
      @NonNull ImageView closeImageView, @NonNull RelativeLayout contentView,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.actionBarView = actionBarView;
    this.closeImageView = closeImageView;
    this.contentView = contentView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.action_bar_view;
      ActionBarView actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The trailing underscore avoids a clash with the parameter rootView. It is the same view,
      // cast to RelativeLayout, and a root of another type throws ClassCastException here.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ActivityWebviewBinding((RelativeLayout) rootView, actionBarView, closeImageView,
          contentView, rootView_);
    }
    // Reached only through a break, with id holding the lookup that failed. Its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
