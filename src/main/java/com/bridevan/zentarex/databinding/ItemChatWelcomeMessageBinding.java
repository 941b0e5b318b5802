/*
 * Binds the welcome message row. inflate turns R.layout.item_chat_welcome_message into views and
 * hands the root to bind, which resolves the single message text view and stores it beside the
 * root in final fields. The class keeps no static state, so each call to inflate produces a fresh
 * view tree and a fresh binding.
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

public final class ItemChatWelcomeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView messageTvChatWelcomeMessageItem;

  private ItemChatWelcomeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView messageTvChatWelcomeMessageItem) {
    this.rootView = rootView;
    this.messageTvChatWelcomeMessageItem = messageTvChatWelcomeMessageItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to resolve the root's layout_ attributes
    // against, so it drops them; use the three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_welcome_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatWelcomeMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.message_tv_chat_welcome_message_item;
      AppCompatTextView messageTvChatWelcomeMessageItem =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTvChatWelcomeMessageItem == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout. Any other root type
      // throws ClassCastException here, even though the text view was found.
      return new ItemChatWelcomeMessageBinding((LinearLayout) rootView,
          messageTvChatWelcomeMessageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
