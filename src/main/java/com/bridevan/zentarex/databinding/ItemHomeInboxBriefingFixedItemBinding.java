/*
 * Wraps a view tree of the item_home_inbox_briefing_fixed_item layout whose root must be a
 * ConstraintLayout; no child is looked up, so the binding holds only that root.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.bridevan.zentarex.R;

/**
 * Holds the views of R.layout.item_home_inbox_briefing_fixed_item, as generated from that layout.
 */
public final class ItemHomeInboxBriefingFixedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemHomeInboxBriefingFixedItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInboxBriefingFixedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInboxBriefingFixedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only for layout params and returns the new
    // root instead of parent; addView then attaches it, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_inbox_briefing_fixed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInboxBriefingFixedItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if rootView is not a ConstraintLayout.
    return new ItemHomeInboxBriefingFixedItemBinding((ConstraintLayout) rootView);
  }
}
