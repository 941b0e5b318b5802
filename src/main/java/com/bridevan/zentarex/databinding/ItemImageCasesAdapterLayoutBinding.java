/*
 * Wraps the item_image_cases_adapter_layout layout, whose root is itself a RecyclerView, so the
 * binding has no child fields and gives access to the list only through getRoot.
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

public final class ItemImageCasesAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public static ItemImageCasesAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCasesAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false sizes the root for that parent. Attaching
    // is a separate step, so attachToParent set to true with a null parent fails on addView.
    @NonNull View root = inflater.inflate(R.layout.item_image_cases_adapter_layout, parent, false);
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

  private ItemImageCasesAdapterLayoutBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemImageCasesAdapterLayoutBinding bind(@NonNull View rootView) {
    // bind does no id lookups. It only rejects a null root, and the cast below throws a
    // ClassCastException if the root is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemImageCasesAdapterLayoutBinding((RecyclerView) rootView);
  }
}
