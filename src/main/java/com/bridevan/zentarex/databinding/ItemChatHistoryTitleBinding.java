/*
 * Holds final references to a header row's LinearLayout root and its single text view. Both
 * inflate overloads end in bind, which looks the text view up by id and throws with its resource
 * name if it is absent.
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

public final class ItemChatHistoryTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView monthDayTvChatHistoryTitleItem;

  private ItemChatHistoryTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView monthDayTvChatHistoryTitleItem) {
    this.rootView = rootView;
    this.monthDayTvChatHistoryTitleItem = monthDayTvChatHistoryTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_history_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryTitleBinding bind(@NonNull View rootView) {
    // With one lookup, id can only be R.id.monthDayTv_chat_history_title_item when the block
    // breaks, so that is the only name the message can carry.
    int id;
    missingId: {
      id = R.id.monthDayTv_chat_history_title_item;
      AppCompatTextView monthDayTvChatHistoryTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (monthDayTvChatHistoryTitleItem == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemChatHistoryTitleBinding((LinearLayout) rootView,
          monthDayTvChatHistoryTitleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
