/*
 * Wraps a layout with a ConstraintLayout root and no looked-up children, so the binding holds only
 * the root. Both inflate overloads end in bind, which checks for null and casts.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ItemAskInputUploadAddLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemAskInputUploadAddLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskInputUploadAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskInputUploadAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only uses the parent for layout params; addView below does
    // the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ask_input_upload_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskInputUploadAddLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation, so a null root fails here with the
    // message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAskInputUploadAddLayoutBinding((ConstraintLayout) rootView);
  }
}
