/*
 * Gives typed access to the single text view of the item_chat_msg_tools_todo_list_item layout. The
 * inflate overloads build the view tree and pass its root to bind, which finds the text view by id
 * and builds the instance through the private constructor. If the view is absent, bind throws a
 * NullPointerException naming the id instead.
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

public final class ItemChatMsgToolsTodoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView contentTvTodoListItem;

  private ItemChatMsgToolsTodoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView contentTvTodoListItem) {
    this.rootView = rootView;
    this.contentTvTodoListItem = contentTvTodoListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgToolsTodoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgToolsTodoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_msg_tools_todo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgToolsTodoListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentTvTodoListItem;
      // A view found under this id but of a different class fails the cast with ClassCastException
      // before the null check is reached.
      AppCompatTextView contentTvTodoListItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTvTodoListItem == null) {
        break missingId;
      }

      return new ItemChatMsgToolsTodoListItemBinding((LinearLayout) rootView, contentTvTodoListItem);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
