/*
 * Holds final references to a list row's ConstraintLayout root, two text views and a
 * YSNetImageView. Both inflate overloads end in bind, which looks the three children up in a fixed
 * order and throws at the first one absent. Each field is set once in the private constructor and
 * is non-null on any returned binding.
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

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

public final class ItemChatHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chatTitleTvChatHistoryItem;

  @NonNull
  public final YSNetImageView iconImgChatHistoryItem;

  @NonNull
  public final AppCompatTextView timeTvChatHistoryItem;

  private ItemChatHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chatTitleTvChatHistoryItem,
      @NonNull YSNetImageView iconImgChatHistoryItem,
      @NonNull AppCompatTextView timeTvChatHistoryItem) {
    this.rootView = rootView;
    this.chatTitleTvChatHistoryItem = chatTitleTvChatHistoryItem;
    this.iconImgChatHistoryItem = iconImgChatHistoryItem;
    this.timeTvChatHistoryItem = timeTvChatHistoryItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attach stays false and the addView below attaches the
    // root when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure; if the title text view and image are found but the time
    // text view is not, id is R.id.timeTv_chat_history_item when the block exits.
    missingId: {
      id = R.id.chatTitleTv_chat_history_item;
      AppCompatTextView chatTitleTvChatHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (chatTitleTvChatHistoryItem == null) {
        break missingId;
      }

      id = R.id.iconImg_chat_history_item;
      YSNetImageView iconImgChatHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (iconImgChatHistoryItem == null) {
        break missingId;
      }

      id = R.id.timeTv_chat_history_item;
      AppCompatTextView timeTvChatHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (timeTvChatHistoryItem == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ConstraintLayout.
      return new ItemChatHistoryBinding((ConstraintLayout) rootView, chatTitleTvChatHistoryItem,
          iconImgChatHistoryItem, timeTvChatHistoryItem);
    }
    // getResourceName converts the numeric id into its full resource name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
