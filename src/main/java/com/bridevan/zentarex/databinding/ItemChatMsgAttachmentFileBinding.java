/*
 * Binds the file attachment row of a chat message: a ConstraintLayout root holding a LinearLayout,
 * a ProgressBar and a text view. Either inflate overload inflates
 * R.layout.item_chat_msg_attachment_file and passes the result to bind. bind resolves the three
 * children in field order and either returns a binding with all of them or throws on the first one
 * it cannot find.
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

public final class ItemChatMsgAttachmentFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fileLlAttachmentImageMsgItem;

  @NonNull
  public final ProgressBar loadingAttachmentImageMsgItem;

  @NonNull
  public final AppCompatTextView nameTvAttachmentImageMsgItem;

  /**
   * Private, so every instance comes from bind and no field is ever null.
   */
  private ItemChatMsgAttachmentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fileLlAttachmentImageMsgItem,
      @NonNull ProgressBar loadingAttachmentImageMsgItem,
      @NonNull AppCompatTextView nameTvAttachmentImageMsgItem) {
    this.rootView = rootView;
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
  public static ItemChatMsgAttachmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets parent supply layout parameters
    // without a second attach. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_msg_attachment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgAttachmentFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order. For example, if the progress bar is absent, the block is
    // left while id holds loading_attachment_image_msg_item, so the exception names that id and
    // the text view is never searched.
    missingId: {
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

      return new ItemChatMsgAttachmentFileBinding((ConstraintLayout) rootView,
          fileLlAttachmentImageMsgItem, loadingAttachmentImageMsgItem,
          nameTvAttachmentImageMsgItem);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
