/*
 * Binds the image search chat item under a ConstraintLayout root: a divider view, a list title
 * text view, a RecyclerView and a nested tools title binding. inflate creates the layout and
 * passes it to bind. bind looks up the four ids in order and throws a NullPointerException with
 * the first missing id's resource name.
 */
package com.bridevan.zentarex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;

public final class ItemChatMsgImageSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View grayLineToolsImageSearchItem;

  @NonNull
  public final AppCompatTextView listTitleTvToolsImageSearchItem;

  /**
   * Only the reference is held; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rlvToolsImageSearchItem;

  @NonNull
  public final ItemChatMsgToolsBinding toolsTitleToolsImageSearchItem;

  private ItemChatMsgImageSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View grayLineToolsImageSearchItem,
      @NonNull AppCompatTextView listTitleTvToolsImageSearchItem,
      @NonNull RecyclerView rlvToolsImageSearchItem,
      @NonNull ItemChatMsgToolsBinding toolsTitleToolsImageSearchItem) {
    this.rootView = rootView;
    this.grayLineToolsImageSearchItem = grayLineToolsImageSearchItem;
    this.listTitleTvToolsImageSearchItem = listTitleTvToolsImageSearchItem;
    this.rlvToolsImageSearchItem = rlvToolsImageSearchItem;
    this.toolsTitleToolsImageSearchItem = toolsTitleToolsImageSearchItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgImageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and the root's XML layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of LayoutInflater so the result is always the inflated root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_msg_image_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgImageSearchBinding bind(@NonNull View rootView) {
    // Holds the last id tried, which the error path reads after a break.
    int id;
    missingId: {
      id = R.id.gray_line_tools_image_search_item;
      View grayLineToolsImageSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (grayLineToolsImageSearchItem == null) {
        break missingId;
      }

      id = R.id.list_title_tv_tools_image_search_item;
      AppCompatTextView listTitleTvToolsImageSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (listTitleTvToolsImageSearchItem == null) {
        break missingId;
      }

      id = R.id.rlv_tools_image_search_item;
      RecyclerView rlvToolsImageSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (rlvToolsImageSearchItem == null) {
        break missingId;
      }

      id = R.id.tools_title_tools_image_search_item;
      View toolsTitleToolsImageSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (toolsTitleToolsImageSearchItem == null) {
        break missingId;
      }
      // The nested binding is built only after all four lookups pass, so a missing title view
      // means ItemChatMsgToolsBinding.bind is never called.
      ItemChatMsgToolsBinding binding_toolsTitleToolsImageSearchItem = ItemChatMsgToolsBinding.bind(toolsTitleToolsImageSearchItem);

      return new ItemChatMsgImageSearchBinding((ConstraintLayout) rootView,
          grayLineToolsImageSearchItem, listTitleTvToolsImageSearchItem, rlvToolsImageSearchItem,
          binding_toolsTitleToolsImageSearchItem);
    }
    // For instance, a layout lacking rlv_tools_image_search_item breaks at the third check, after
    // the divider and list title were found, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
