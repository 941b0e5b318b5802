/*
 * Gives typed access to the twelve child views of the item_chat_msg_mine layout, so callers use
 * fields instead of id lookups. Both inflate methods build the view tree from that layout and pass
 * its root to bind. bind finds every child once, throws if any is absent, and hands them all to
 * the private constructor. The file and image groups mirror each other: each holds a LinearLayout,
 * a retry image, a RecyclerView, an icon image and a plain View, and two more fields sit outside
 * both groups. getRoot returns the LinearLayout at the top of the tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;

public final class ItemChatMsgMineBinding implements ViewBinding {
  /**
   * Top of the inflated tree, typed LinearLayout because bind casts the root to that class before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by bind. Like every public view field here it is final and never null, since bind
   * throws rather than pass a null to the constructor.
   */
  @NonNull
  public final LinearLayout fileAttachmentLlMineMsgItem;

  @NonNull
  public final AppCompatImageView fileAttachmentRetryImgMineMsgItem;

  @NonNull
  public final RecyclerView fileContentRlvMineMsgItem;

  @NonNull
  public final AppCompatImageView fileIconImgMineMsgItem;

  /**
   * Typed as plain View, so bind stores whatever view class carries this id without a cast; the
   * same holds for imageViewMineMsgItem.
   */
  @NonNull
  public final View fileViewMineMsgItem;

  @NonNull
  public final LinearLayout imageAttachmentLlMineMsgItem;

  @NonNull
  public final AppCompatImageView imageAttachmentRetryImgMineMsgItem;

  @NonNull
  public final RecyclerView imageContentRlvMineMsgItem;

  @NonNull
  public final AppCompatImageView imageIconImgMineMsgItem;

  @NonNull
  public final View imageViewMineMsgItem;

  @NonNull
  public final AppCompatImageView msgRetryImgMineMsgItem;

  @NonNull
  public final AppCompatTextView msgTvMineMsgItem;

  /**
   * Private, so bind is the only path to an instance and every argument arrives already checked
   * for null.
   */
  private ItemChatMsgMineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fileAttachmentLlMineMsgItem,
      @NonNull AppCompatImageView fileAttachmentRetryImgMineMsgItem,
      @NonNull RecyclerView fileContentRlvMineMsgItem,
      @NonNull AppCompatImageView fileIconImgMineMsgItem, @NonNull View fileViewMineMsgItem,
      @NonNull LinearLayout imageAttachmentLlMineMsgItem,
      @NonNull AppCompatImageView imageAttachmentRetryImgMineMsgItem,
      @NonNull RecyclerView imageContentRlvMineMsgItem,
      @NonNull AppCompatImageView imageIconImgMineMsgItem, @NonNull View imageViewMineMsgItem,
      @NonNull AppCompatImageView msgRetryImgMineMsgItem,
      @NonNull AppCompatTextView msgTvMineMsgItem) {
    this.rootView = rootView;
    this.fileAttachmentLlMineMsgItem = fileAttachmentLlMineMsgItem;
    this.fileAttachmentRetryImgMineMsgItem = fileAttachmentRetryImgMineMsgItem;
    this.fileContentRlvMineMsgItem = fileContentRlvMineMsgItem;
    this.fileIconImgMineMsgItem = fileIconImgMineMsgItem;
    this.fileViewMineMsgItem = fileViewMineMsgItem;
    this.imageAttachmentLlMineMsgItem = imageAttachmentLlMineMsgItem;
    this.imageAttachmentRetryImgMineMsgItem = imageAttachmentRetryImgMineMsgItem;
    this.imageContentRlvMineMsgItem = imageContentRlvMineMsgItem;
    this.imageIconImgMineMsgItem = imageIconImgMineMsgItem;
    this.imageViewMineMsgItem = imageViewMineMsgItem;
    this.msgRetryImgMineMsgItem = msgRetryImgMineMsgItem;
    this.msgTvMineMsgItem = msgTvMineMsgItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root's layout attributes resolve against it, but attaching is always
    // left to the explicit check below.
    View root = inflater.inflate(R.layout.item_chat_msg_mine, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgMineBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. For
    // example, if file_attachment_ll_mine_msg_item is found but
    // file_attachment_retry_img_mine_msg_item is not, the block exits at the second check and the
    // error names the retry id. The ten later ids are never looked up.
    missingId: {
      id = R.id.file_attachment_ll_mine_msg_item;
      LinearLayout fileAttachmentLlMineMsgItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fileAttachmentLlMineMsgItem == null) {
        break missingId;
      }

      id = R.id.file_attachment_retry_img_mine_msg_item;
      AppCompatImageView fileAttachmentRetryImgMineMsgItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileAttachmentRetryImgMineMsgItem == null) {
        break missingId;
      }

      id = R.id.file_content_rlv_mine_msg_item;
      RecyclerView fileContentRlvMineMsgItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fileContentRlvMineMsgItem == null) {
        break missingId;
      }

      id = R.id.file_icon_img_mine_msg_item;
      AppCompatImageView fileIconImgMineMsgItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileIconImgMineMsgItem == null) {
        break missingId;
      }

      id = R.id.file_view_mine_msg_item;
      View fileViewMineMsgItem = ViewBindings.findChildViewById(rootView, id);
      if (fileViewMineMsgItem == null) {
        break missingId;
      }

      id = R.id.image_attachment_ll_mine_msg_item;
      LinearLayout imageAttachmentLlMineMsgItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageAttachmentLlMineMsgItem == null) {
        break missingId;
      }

      id = R.id.image_attachment_retry_img_mine_msg_item;
      AppCompatImageView imageAttachmentRetryImgMineMsgItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAttachmentRetryImgMineMsgItem == null) {
        break missingId;
      }

      id = R.id.image_content_rlv_mine_msg_item;
      RecyclerView imageContentRlvMineMsgItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (imageContentRlvMineMsgItem == null) {
        break missingId;
      }

      id = R.id.image_icon_img_mine_msg_item;
      AppCompatImageView imageIconImgMineMsgItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIconImgMineMsgItem == null) {
        break missingId;
      }

      id = R.id.image_view_mine_msg_item;
      View imageViewMineMsgItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMineMsgItem == null) {
        break missingId;
      }

      id = R.id.msg_retry_img_mine_msg_item;
      AppCompatImageView msgRetryImgMineMsgItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (msgRetryImgMineMsgItem == null) {
        break missingId;
      }

      id = R.id.msg_tv_mine_msg_item;
      AppCompatTextView msgTvMineMsgItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (msgTvMineMsgItem == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemChatMsgMineBinding((LinearLayout) rootView, fileAttachmentLlMineMsgItem,
          fileAttachmentRetryImgMineMsgItem, fileContentRlvMineMsgItem, fileIconImgMineMsgItem,
          fileViewMineMsgItem, imageAttachmentLlMineMsgItem, imageAttachmentRetryImgMineMsgItem,
          imageContentRlvMineMsgItem, imageIconImgMineMsgItem, imageViewMineMsgItem,
          msgRetryImgMineMsgItem, msgTvMineMsgItem);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
