/*
 * Binds the chat file attachment row that carries a divider: a ConstraintLayout root with a
 * divider view, a LinearLayout, a ProgressBar and a text view. The inflate overloads inflate
 * R.layout.item_chat_msg_attachment_mine_file and hand the root to bind. bind resolves the four
 * children in declaration order and either returns a complete binding or throws, naming the first
 * id it could not find. It uses the same three content ids as the plain file row, plus
 * divider_view_item.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ItemChatMsgAttachmentMineFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so code using it gets only View methods such as visibility.
   */
  @NonNull
  public final View dividerViewItem;

  @NonNull
  public final LinearLayout fileLlAttachmentImageMsgItem;

  @NonNull
  public final ProgressBar loadingAttachmentImageMsgItem;

  @NonNull
  public final AppCompatTextView nameTvAttachmentImageMsgItem;

  /**
   * Private, so every instance comes from bind with all four children present.
   */
  private ItemChatMsgAttachmentMineFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerViewItem, @NonNull LinearLayout fileLlAttachmentImageMsgItem,
      @NonNull ProgressBar loadingAttachmentImageMsgItem,
      @NonNull AppCompatTextView nameTvAttachmentImageMsgItem) {
    this.rootView = rootView;
    this.dividerViewItem = dividerViewItem;
    this.fileLlAttachmentImageMsgItem = fileLlAttachmentImageMsgItem;
    this.loadingAttachmentImageMsgItem = loadingAttachmentImageMsgItem;
    this.nameTvAttachmentImageMsgItem = nameTvAttachmentImageMsgItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgAttachmentMineFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgAttachmentMineFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attaching is left to the addView call below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_msg_attachment_mine_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgAttachmentMineFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The divider is checked first. If it is missing, the exception names divider_view_item even
    // when the other three children are also absent.
    missingId: {
      id = R.id.divider_view_item;
      // No cast, so any view type with this id is accepted and only its presence is checked.
      View dividerViewItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewItem == null) {
        break missingId;
      }

      id = R.id.file_ll_attachment_image_msg_item;
      LinearLayout fileLlAttachmentImageMsgItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fileLlAttachmentImageMsgItem == null) {
        break missingId;
      }

      id = R.id.loading_attachment_image_msg_item;
      ProgressBar loadingAttachmentImageMsgItem = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingAttachmentImageMsgItem == null) {
        break missingId;
      }

      id = R.id.name_tv_attachment_image_msg_item;
      AppCompatTextView nameTvAttachmentImageMsgItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTvAttachmentImageMsgItem == null) {
        break missingId;
      }

      return new ItemChatMsgAttachmentMineFileBinding((ConstraintLayout) rootView, dividerViewItem,
          fileLlAttachmentImageMsgItem, loadingAttachmentImageMsgItem,
          nameTvAttachmentImageMsgItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
