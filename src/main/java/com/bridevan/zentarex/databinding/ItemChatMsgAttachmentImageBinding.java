/*
 * Binds the image attachment row of a chat message: a ConstraintLayout root holding a
 * YSNetImageView and a ProgressBar. The inflate overloads inflate
 * R.layout.item_chat_msg_attachment_image and delegate to bind. bind checks the two children in
 * order and throws, naming the id, if either one is absent.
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

public final class ItemChatMsgAttachmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YSNetImageView iconImgAttachmentImageMsgItem;

  @NonNull
  public final ProgressBar loadingAttachmentImageMsgItem;

  /**
   * Private, so every instance comes from bind after both lookups have succeeded.
   */
  private ItemChatMsgAttachmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull YSNetImageView iconImgAttachmentImageMsgItem,
      @NonNull ProgressBar loadingAttachmentImageMsgItem) {
    this.rootView = rootView;
    this.iconImgAttachmentImageMsgItem = iconImgAttachmentImageMsgItem;
    this.loadingAttachmentImageMsgItem = loadingAttachmentImageMsgItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgAttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; attaching is left to the addView call below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_msg_attachment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgAttachmentImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block early keeps in id the lookup that failed. If the image view is missing,
    // the progress bar is not looked up at all.
    missingId: {
      id = R.id.icon_img_attachment_image_msg_item;
      // The cast expects the view with this id to be a YSNetImageView, or a subclass of it.
      YSNetImageView iconImgAttachmentImageMsgItem = (YSNetImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgAttachmentImageMsgItem == null) {
        break missingId;
      }

      id = R.id.loading_attachment_image_msg_item;
      ProgressBar loadingAttachmentImageMsgItem = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingAttachmentImageMsgItem == null) {
        break missingId;
      }

      return new ItemChatMsgAttachmentImageBinding((ConstraintLayout) rootView,
          iconImgAttachmentImageMsgItem, loadingAttachmentImageMsgItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
