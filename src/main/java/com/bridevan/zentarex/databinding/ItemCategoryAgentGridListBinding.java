/*
 * Holds final references to a grid item's LinearLayout root, a YSNetImageView and a text view.
 * Both inflate overloads end in bind, which finds the two children by id in order and throws at
 * the first one missing. A returned binding therefore always has both fields set.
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

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

public final class ItemCategoryAgentGridListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YSNetImageView iconImgItemCategoryAgentGridListItem;

  @NonNull
  public final AppCompatTextView nameTvCategoryAgentGridListItem;

  private ItemCategoryAgentGridListBinding(@NonNull LinearLayout rootView,
      @NonNull YSNetImageView iconImgItemCategoryAgentGridListItem,
      @NonNull AppCompatTextView nameTvCategoryAgentGridListItem) {
    this.rootView = rootView;
    this.iconImgItemCategoryAgentGridListItem = iconImgItemCategoryAgentGridListItem;
    this.nameTvCategoryAgentGridListItem = nameTvCategoryAgentGridListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryAgentGridListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params have no container to resolve against, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryAgentGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at this call so attaching happens only in the addView below, after inflation
    // completes.
    View root = inflater.inflate(R.layout.item_category_agent_grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryAgentGridListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the image view is found but the text view is not, id holds
    // R.id.nameTv_category_agent_grid_list_item when the block breaks, and that name goes into the
    // message.
    missingId: {
      id = R.id.iconImg_item_category_agent_grid_list_item;
      YSNetImageView iconImgItemCategoryAgentGridListItem = ViewBindings.findChildViewById(rootView, id);
      if (iconImgItemCategoryAgentGridListItem == null) {
        break missingId;
      }

      id = R.id.nameTv_category_agent_grid_list_item;
      AppCompatTextView nameTvCategoryAgentGridListItem = ViewBindings.findChildViewById(rootView, id);
      if (nameTvCategoryAgentGridListItem == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root.
      return new ItemCategoryAgentGridListBinding((LinearLayout) rootView,
          iconImgItemCategoryAgentGridListItem, nameTvCategoryAgentGridListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
