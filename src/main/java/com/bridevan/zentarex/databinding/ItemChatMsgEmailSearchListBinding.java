/*
 * Binds the email search list chat item: a RecyclerView and a nested tools title binding, both
 * found under a LinearLayout root. inflate creates the layout and forwards it to bind. bind checks
 * the two ids in order and throws with the first one that is missing.
 */
package com.bridevan.zentarex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;

public final class ItemChatMsgEmailSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvToolsEmailSearchListItem;

  @NonNull
  public final ItemChatMsgToolsBinding toolsTitleToolsEmailSearchListItem;

  private ItemChatMsgEmailSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvToolsEmailSearchListItem,
      @NonNull ItemChatMsgToolsBinding toolsTitleToolsEmailSearchListItem) {
    this.rootView = rootView;
    this.rvToolsEmailSearchListItem = rvToolsEmailSearchListItem;
    this.toolsTitleToolsEmailSearchListItem = toolsTitleToolsEmailSearchListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgEmailSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgEmailSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the return value is always the
    // inflated root; parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.item_chat_msg_email_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgEmailSearchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_tools_email_search_list_item;
      RecyclerView rvToolsEmailSearchListItem = ViewBindings.findChildViewById(rootView, id);
      if (rvToolsEmailSearchListItem == null) {
        break missingId;
      }

      id = R.id.tools_title_tools_email_search_list_item;
      View toolsTitleToolsEmailSearchListItem = ViewBindings.findChildViewById(rootView, id);
      if (toolsTitleToolsEmailSearchListItem == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding before construction, so callers reach its
      // children through that field.
      ItemChatMsgToolsBinding binding_toolsTitleToolsEmailSearchListItem = ItemChatMsgToolsBinding.bind(toolsTitleToolsEmailSearchListItem);

      // Both lookups have passed at this point; the root must be a LinearLayout or the cast
      // throws.
      return new ItemChatMsgEmailSearchListBinding((LinearLayout) rootView,
          rvToolsEmailSearchListItem, binding_toolsTitleToolsEmailSearchListItem);
    }
    // If the RecyclerView is absent, the block breaks at the first check and the title id is never
    // tried. The message then names rv_tools_email_search_list_item even when both views are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
