/*
 * Gives typed access to the two text views of the item_chat_msg_tools layout, under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind, which finds both
 * children, throws if either is missing, and builds the binding.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ItemChatMsgToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView argumentTvToolsMsgItem;

  @NonNull
  public final AppCompatTextView titleTvToolsMsgItem;

  /**
   * Private; bind is the only caller, after both views were found.
   */
  private ItemChatMsgToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView argumentTvToolsMsgItem,
      @NonNull AppCompatTextView titleTvToolsMsgItem) {
    this.rootView = rootView;
    this.argumentTvToolsMsgItem = argumentTvToolsMsgItem;
    this.titleTvToolsMsgItem = titleTvToolsMsgItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true, a null parent makes the
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_msg_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgToolsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id is set before each lookup. If argument_tv_tools_msg_item is present and
    // title_tv_tools_msg_item is absent, id still holds the title id when the block exits, so the
    // message names it.
    missingId: {
      id = R.id.argument_tv_tools_msg_item;
      AppCompatTextView argumentTvToolsMsgItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (argumentTvToolsMsgItem == null) {
        break missingId;
      }

      id = R.id.title_tv_tools_msg_item;
      AppCompatTextView titleTvToolsMsgItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTvToolsMsgItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemChatMsgToolsBinding((ConstraintLayout) rootView, argumentTvToolsMsgItem,
          titleTvToolsMsgItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
