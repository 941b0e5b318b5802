/*
 * Binds the chat image attachment row that carries a divider: a ConstraintLayout root holding a
 * divider view, a YSNetImageView and a ProgressBar. Both inflate overloads inflate
 * R.layout.item_chat_msg_attachment_mine_image and delegate to bind. bind looks up the children in
 * order and throws, naming the id, when one is absent. The image and loading ids here carry a mine
 * segment, so they differ from the ids used by the plain image row.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

public final class ItemChatMsgAttachmentMineImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerViewItem;

  @NonNull
  public final YSNetImageView iconImgAttachmentMineImageMsgItem;

  @NonNull
  public final ProgressBar loadingAttachmentMineImageMsgItem;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private ItemChatMsgAttachmentMineImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerViewItem,
      @NonNull YSNetImageView iconImgAttachmentMineImageMsgItem,
      @NonNull ProgressBar loadingAttachmentMineImageMsgItem) {
    this.rootView = rootView;
    this.dividerViewItem = dividerViewItem;
    this.iconImgAttachmentMineImageMsgItem = iconImgAttachmentMineImageMsgItem;
    this.loadingAttachmentMineImageMsgItem = loadingAttachmentMineImageMsgItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgAttachmentMineImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgAttachmentMineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets parent supply layout parameters, and
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_msg_attachment_mine_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgAttachmentMineImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the first failed lookup, control leaves this block with id still set to that lookup's id,
    // which the error path then reports.
    missingId: {
      id = R.id.divider_view_item;
      // The divider is taken as a plain View with no cast, so only its presence matters.
      View dividerViewItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewItem == null) {
        break missingId;
      }

      id = R.id.icon_img_attachment_mine_image_msg_item;
      YSNetImageView iconImgAttachmentMineImageMsgItem = (YSNetImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgAttachmentMineImageMsgItem == null) {
        break missingId;
      }

      id = R.id.loading_attachment_mine_image_msg_item;
      ProgressBar loadingAttachmentMineImageMsgItem = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingAttachmentMineImageMsgItem == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemChatMsgAttachmentMineImageBinding((ConstraintLayout) rootView, dividerViewItem,
          iconImgAttachmentMineImageMsgItem, loadingAttachmentMineImageMsgItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
