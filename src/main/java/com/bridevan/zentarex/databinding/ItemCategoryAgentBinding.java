/*
 * Holds final references to a layout's LinearLayout root, a RecyclerView and a text view. Both
 * inflate overloads end in bind, which looks the two children up by id and throws at the first one
 * absent, so a returned binding has both set. The fields are final and assigned once in the
 * private constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;

public final class ItemCategoryAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView agentsRlvCategoryAgentItem;

  @NonNull
  public final AppCompatTextView titleTvCategoryAgentItem;

  private ItemCategoryAgentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView agentsRlvCategoryAgentItem,
      @NonNull AppCompatTextView titleTvCategoryAgentItem) {
    this.rootView = rootView;
    this.agentsRlvCategoryAgentItem = agentsRlvCategoryAgentItem;
    this.titleTvCategoryAgentItem = titleTvCategoryAgentItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false; addView below attaches the
    // root when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryAgentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The RecyclerView is looked up first; if it is missing, the text view is never searched and
    // the message names R.id.agents_rlv_category_agent_item.
    missingId: {
      id = R.id.agents_rlv_category_agent_item;
      RecyclerView agentsRlvCategoryAgentItem = ViewBindings.findChildViewById(rootView, id);
      if (agentsRlvCategoryAgentItem == null) {
        break missingId;
      }

      id = R.id.titleTv_category_agent_item;
      AppCompatTextView titleTvCategoryAgentItem = ViewBindings.findChildViewById(rootView, id);
      if (titleTvCategoryAgentItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new ItemCategoryAgentBinding((LinearLayout) rootView, agentsRlvCategoryAgentItem,
          titleTvCategoryAgentItem);
    }
    // getResourceName gives the id's full resource name and throws Resources.NotFoundException if
    // the id is not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
