/*
 * Connects the welcome header layout to code. Either inflate overload builds the view tree from
 * R.layout.item_chat_welcome_header and passes its root to bind. bind finds the one title text
 * view and wraps it, with the root, in a holder whose fields are final. If the layout lacks that
 * view, a NullPointerException names the id instead of returning a half-filled binding, so callers
 * can use the @NonNull field without checks.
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

public final class ItemChatWelcomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleTvChatWelcomeHeaderItem;

  private ItemChatWelcomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView titleTvChatWelcomeHeaderItem) {
    this.rootView = rootView;
    this.titleTvChatWelcomeHeaderItem = titleTvChatWelcomeHeaderItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatWelcomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatWelcomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the header root itself, not the parent, and bind
    // needs the root. A given parent still supplies the root's layout params, and the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_chat_welcome_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatWelcomeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title_tv_chat_welcome_header_item;
      AppCompatTextView titleTvChatWelcomeHeaderItem =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTvChatWelcomeHeaderItem == null) {
        break missingId;
      }

      return new ItemChatWelcomeHeaderBinding((LinearLayout) rootView, titleTvChatWelcomeHeaderItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
