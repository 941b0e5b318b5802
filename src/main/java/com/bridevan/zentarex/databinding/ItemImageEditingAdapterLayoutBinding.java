/*
 * Wraps the item_image_editing_adapter_layout layout, whose root is a RecyclerView with no bound
 * children, so getRoot is the only way to reach the list.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bridevan.zentarex.R;

public final class ItemImageEditingAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public static ItemImageEditingAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageEditingAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params. The manual
    // addView below runs only when attachToParent is true, and then parent must not be null.
    @NonNull View root = inflater.inflate(R.layout.item_image_editing_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  private ItemImageEditingAdapterLayoutBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemImageEditingAdapterLayoutBinding bind(@NonNull View rootView) {
    // No ids are looked up here. A null root is rejected by name, and a root that is not a
    // RecyclerView fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemImageEditingAdapterLayoutBinding((RecyclerView) rootView);
  }
}
