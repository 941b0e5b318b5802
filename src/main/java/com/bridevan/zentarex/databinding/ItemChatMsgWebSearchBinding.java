/*
 * Binds the item_chat_msg_web_search layout to seven typed children. These are an image view, an
 * inner ConstraintLayout, a plain View, two text views, a RecyclerView, and an included title
 * section wrapped in an ItemChatMsgToolsBinding. Both inflate overloads create the tree and hand
 * its root to bind. bind looks up the children in alphabetical field order, casting each to its
 * declared class, and builds the nested title binding last, just before constructing the instance.
 * The first id with no view ends the lookup with a NullPointerException naming it.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;

public final class ItemChatMsgWebSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowUpImgToolsWebSearchItem;

  @NonNull
  public final ConstraintLayout expandClToolsWebSearchItem;

  @NonNull
  public final View grayLineToolsWebSearchItem;

  @NonNull
  public final AppCompatTextView listTitleTvToolsWebSearchItem;

  @NonNull
  public final AppCompatTextView numTvToolsWebSearchItem;

  /**
   * Only the reference is stored; no adapter or layout manager is set here, so the caller supplies
   * both.
   */
  @NonNull
  public final RecyclerView rlvToolsWebSearchItem;

  @NonNull
  public final ItemChatMsgToolsBinding toolsTitleToolsWebSearchItem;

  /**
   * Two AppCompatTextView parameters and two ConstraintLayout parameters (root and expandCl) could
   * be swapped without a compile error, so bind's argument order must track this list.
   */
  private ItemChatMsgWebSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowUpImgToolsWebSearchItem,
      @NonNull ConstraintLayout expandClToolsWebSearchItem,
      @NonNull View grayLineToolsWebSearchItem,
      @NonNull AppCompatTextView listTitleTvToolsWebSearchItem,
      @NonNull AppCompatTextView numTvToolsWebSearchItem,
      @NonNull RecyclerView rlvToolsWebSearchItem,
      @NonNull ItemChatMsgToolsBinding toolsTitleToolsWebSearchItem) {
    this.rootView = rootView;
    this.arrowUpImgToolsWebSearchItem = arrowUpImgToolsWebSearchItem;
    this.expandClToolsWebSearchItem = expandClToolsWebSearchItem;
    this.grayLineToolsWebSearchItem = grayLineToolsWebSearchItem;
    this.listTitleTvToolsWebSearchItem = listTitleTvToolsWebSearchItem;
    this.numTvToolsWebSearchItem = numTvToolsWebSearchItem;
    this.rlvToolsWebSearchItem = rlvToolsWebSearchItem;
    this.toolsTitleToolsWebSearchItem = toolsTitleToolsWebSearchItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgWebSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers without a container: the root comes back detached, with no layout params built
    // from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgWebSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout params can be generated even when attachToParent is false;
    // attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.item_chat_msg_web_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgWebSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrowUpImgToolsWebSearchItem;
      // Checks begin here, so a layout lacking this first view fails before any other lookup runs.
      AppCompatImageView arrowUpImgToolsWebSearchItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowUpImgToolsWebSearchItem == null) {
        break missingId;
      }

      id = R.id.expandClToolsWebSearchItem;
      ConstraintLayout expandClToolsWebSearchItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandClToolsWebSearchItem == null) {
        break missingId;
      }

      id = R.id.grayLineToolsWebSearchItem;
      View grayLineToolsWebSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (grayLineToolsWebSearchItem == null) {
        break missingId;
      }

      id = R.id.listTitleTvToolsWebSearchItem;
      AppCompatTextView listTitleTvToolsWebSearchItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (listTitleTvToolsWebSearchItem == null) {
        break missingId;
      }

      id = R.id.numTvToolsWebSearchItem;
      AppCompatTextView numTvToolsWebSearchItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (numTvToolsWebSearchItem == null) {
        break missingId;
      }

      id = R.id.rlvToolsWebSearchItem;
      RecyclerView rlvToolsWebSearchItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvToolsWebSearchItem == null) {
        break missingId;
      }

      id = R.id.toolsTitleToolsWebSearchItem;
      View toolsTitleToolsWebSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (toolsTitleToolsWebSearchItem == null) {
        break missingId;
      }
      // Built only after the other six lookups pass; the nested binding, not the raw view, is what
      // the constructor stores.
      ItemChatMsgToolsBinding binding_toolsTitleToolsWebSearchItem = ItemChatMsgToolsBinding.bind(toolsTitleToolsWebSearchItem);

      return new ItemChatMsgWebSearchBinding((ConstraintLayout) rootView,
          arrowUpImgToolsWebSearchItem, expandClToolsWebSearchItem, grayLineToolsWebSearchItem,
          listTitleTvToolsWebSearchItem, numTvToolsWebSearchItem, rlvToolsWebSearchItem,
          binding_toolsTitleToolsWebSearchItem);
    }
    // Control reaches here only through a break, with id holding the failed lookup. For example, a
    // missing rlvToolsWebSearchItem leaves id at that value after five successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
