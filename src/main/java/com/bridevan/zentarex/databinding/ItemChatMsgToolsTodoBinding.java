/*
 * Wraps the views of the item_chat_msg_tools_todo layout so callers reach them as typed fields
 * instead of repeated id lookups. Either inflate overload creates the view tree and hands its root
 * to bind. bind looks up each required child by id, casts it, and wraps the included title view in
 * an ItemChatMsgToolsBinding; only then does it build the object through the private constructor.
 * A missing child stops binding with a NullPointerException naming that id, so a built instance
 * always holds every view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;

public final class ItemChatMsgToolsTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View grayLineToolsTodoItem;

  @NonNull
  public final AppCompatTextView listTitleTvToolsTodoItem;

  @NonNull
  public final RecyclerView rlvToolsTodoItem;

  /**
   * Holds the included title section: bind calls ItemChatMsgToolsBinding.bind on the child found
   * under toolsTitleToolsTodoItem rather than storing the raw view.
   */
  @NonNull
  public final ItemChatMsgToolsBinding toolsTitleToolsTodoItem;

  private ItemChatMsgToolsTodoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View grayLineToolsTodoItem, @NonNull AppCompatTextView listTitleTvToolsTodoItem,
      @NonNull RecyclerView rlvToolsTodoItem, @NonNull ItemChatMsgToolsBinding toolsTitleToolsTodoItem) {
    this.rootView = rootView;
    this.grayLineToolsTodoItem = grayLineToolsTodoItem;
    this.listTitleTvToolsTodoItem = listTitleTvToolsTodoItem;
    this.rlvToolsTodoItem = rlvToolsTodoItem;
    this.toolsTitleToolsTodoItem = toolsTitleToolsTodoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgToolsTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the returned
    // root carries none from its XML until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgToolsTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching is done by the explicit addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_msg_tools_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgToolsTodoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.grayLineToolsTodoItem;
      View grayLineToolsTodoItem = ViewBindings.findChildViewById(rootView, id);
      if (grayLineToolsTodoItem == null) {
        break missingId;
      }

      id = R.id.listTitleTvToolsTodoItem;
      AppCompatTextView listTitleTvToolsTodoItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (listTitleTvToolsTodoItem == null) {
        break missingId;
      }

      id = R.id.rlvToolsTodoItem;
      RecyclerView rlvToolsTodoItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvToolsTodoItem == null) {
        break missingId;
      }

      id = R.id.toolsTitleToolsTodoItem;
      View toolsTitleToolsTodoItem = ViewBindings.findChildViewById(rootView, id);
      if (toolsTitleToolsTodoItem == null) {
        break missingId;
      }
      ItemChatMsgToolsBinding binding_toolsTitleToolsTodoItem = ItemChatMsgToolsBinding.bind(toolsTitleToolsTodoItem);

      // The root cast runs only after every child is found, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      return new ItemChatMsgToolsTodoBinding((ConstraintLayout) rootView, grayLineToolsTodoItem,
          listTitleTvToolsTodoItem, rlvToolsTodoItem, binding_toolsTitleToolsTodoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
