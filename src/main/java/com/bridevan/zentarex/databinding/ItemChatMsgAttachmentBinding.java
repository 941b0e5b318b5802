/*
 * Wraps one inflated chat attachment row as typed view fields, so callers reach its children
 * without calling findViewById each time. The row has a LinearLayout root holding a RecyclerView
 * and an image view. Both inflate overloads inflate R.layout.item_chat_msg_attachment and pass the
 * root to bind. bind looks up each child by id and builds the immutable binding, and it can also
 * be called on a view inflated elsewhere.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;

public final class ItemChatMsgAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRlvAttachmentMsgItem;

  @NonNull
  public final AppCompatImageView iconImgAttachmentMsgItem;

  /**
   * Private, so every instance comes from bind, which has already checked that both children
   * exist.
   */
  private ItemChatMsgAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRlvAttachmentMsgItem,
      @NonNull AppCompatImageView iconImgAttachmentMsgItem) {
    this.rootView = rootView;
    this.contentRlvAttachmentMsgItem = contentRlvAttachmentMsgItem;
    this.iconImgAttachmentMsgItem = iconImgAttachmentMsgItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies the
    // layout parameters. Attaching happens on the next line, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_msg_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that was not
    // found. Reaching the return means both children were found.
    missingId: {
      id = R.id.content_rlv_attachment_msg_item;
      RecyclerView contentRlvAttachmentMsgItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentRlvAttachmentMsgItem == null) {
        break missingId;
      }

      id = R.id.icon_img_attachment_msg_item;
      AppCompatImageView iconImgAttachmentMsgItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgAttachmentMsgItem == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemChatMsgAttachmentBinding((LinearLayout) rootView, contentRlvAttachmentMsgItem,
          iconImgAttachmentMsgItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
