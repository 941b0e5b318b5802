/*
 * Binds the item_chat_msg_usage_limit layout, whose root is a LinearLayout, to a label container
 * and two text views. Inflation funnels into bind, which finds each child by id in declaration
 * order. It stops at the first id with no view and reports it by name in a NullPointerException;
 * otherwise it constructs the instance with all three references set.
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

import com.bridevan.zentarex.R;

public final class ItemChatMsgUsageLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child distinct from the root; the two share a type, so the constructor's first
   * two LinearLayout parameters must not be swapped.
   */
  @NonNull
  public final LinearLayout labelLlToolsUsageLimitItem;

  @NonNull
  public final AppCompatTextView labelTvToolsUsageLimitItem;

  @NonNull
  public final AppCompatTextView messageTvToolsUsageLimitItem;

  /**
   * Two AppCompatTextView parameters sit side by side; passing them in the wrong order compiles
   * but binds the label and message fields to each other's views.
   */
  private ItemChatMsgUsageLimitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout labelLlToolsUsageLimitItem,
      @NonNull AppCompatTextView labelTvToolsUsageLimitItem,
      @NonNull AppCompatTextView messageTvToolsUsageLimitItem) {
    this.rootView = rootView;
    this.labelLlToolsUsageLimitItem = labelLlToolsUsageLimitItem;
    this.labelTvToolsUsageLimitItem = labelTvToolsUsageLimitItem;
    this.messageTvToolsUsageLimitItem = messageTvToolsUsageLimitItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgUsageLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgUsageLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_msg_usage_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgUsageLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.labelLlToolsUsageLimitItem;
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // lets the null check route to the error below.
      LinearLayout labelLlToolsUsageLimitItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelLlToolsUsageLimitItem == null) {
        break missingId;
      }

      id = R.id.labelTvToolsUsageLimitItem;
      AppCompatTextView labelTvToolsUsageLimitItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTvToolsUsageLimitItem == null) {
        break missingId;
      }

      id = R.id.messageTvToolsUsageLimitItem;
      AppCompatTextView messageTvToolsUsageLimitItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTvToolsUsageLimitItem == null) {
        break missingId;
      }

      return new ItemChatMsgUsageLimitBinding((LinearLayout) rootView, labelLlToolsUsageLimitItem,
          labelTvToolsUsageLimitItem, messageTvToolsUsageLimitItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
