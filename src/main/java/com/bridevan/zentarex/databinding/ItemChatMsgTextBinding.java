/*
 * Gives typed access to the twelve child views of the item_chat_msg_text layout, whose root is a
 * ConstraintLayout. Either inflate method builds the tree from that layout and hands the root to
 * bind. bind finds each child once in a fixed order, throws on the first one absent, and passes
 * all of them to the private constructor. Two fields use this app's own view classes, MarkDownView
 * and AudioWaveView, so the layout must declare those classes or subclasses under their ids or the
 * casts in bind fail. getRoot returns the root ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.markdown.MarkDownView;
import com.bridevan.zentarex.ui.widget.AudioWaveView;

public final class ItemChatMsgTextBinding implements ViewBinding {
  /**
   * Top of the tree, typed ConstraintLayout because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, assigned once by the constructor from a lookup in bind that
   * was checked non-null.
   */
  @NonNull
  public final AppCompatImageView copyImgTextMsgItem;

  /**
   * Project view type; bind's cast requires the view under mark_down_tv_text_msg_item to be a
   * MarkDownView or a subclass.
   */
  @NonNull
  public final MarkDownView markDownTvTextMsgItem;

  @NonNull
  public final AppCompatImageView moreImgTextMsgItem;

  @NonNull
  public final ConstraintLayout shareClTextMsgItem;

  @NonNull
  public final AppCompatImageView shareImgTextMsgItem;

  @NonNull
  public final ProgressBar shareLoadingTextMsgItem;

  @NonNull
  public final ConstraintLayout speakClTextMsgItem;

  @NonNull
  public final AppCompatImageView speakImgTextMsgItem;

  @NonNull
  public final ProgressBar speakLoadingTextMsgItem;

  /**
   * Same cast requirement as the MarkDownView field, here for AudioWaveView.
   */
  @NonNull
  public final AudioWaveView speakPlayingTextMsgItem;

  @NonNull
  public final AppCompatImageView toCopyImgTextMsgItem;

  @NonNull
  public final LinearLayout toolsLlTextMsgItem;

  /**
   * Private, so instances only come from bind with all twelve views present.
   */
  private ItemChatMsgTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView copyImgTextMsgItem,
      @NonNull MarkDownView markDownTvTextMsgItem,
      @NonNull AppCompatImageView moreImgTextMsgItem,
      @NonNull ConstraintLayout shareClTextMsgItem,
      @NonNull AppCompatImageView shareImgTextMsgItem,
      @NonNull ProgressBar shareLoadingTextMsgItem,
      @NonNull ConstraintLayout speakClTextMsgItem,
      @NonNull AppCompatImageView speakImgTextMsgItem,
      @NonNull ProgressBar speakLoadingTextMsgItem,
      @NonNull AudioWaveView speakPlayingTextMsgItem,
      @NonNull AppCompatImageView toCopyImgTextMsgItem, @NonNull LinearLayout toolsLlTextMsgItem) {
    this.rootView = rootView;
    this.copyImgTextMsgItem = copyImgTextMsgItem;
    this.markDownTvTextMsgItem = markDownTvTextMsgItem;
    this.moreImgTextMsgItem = moreImgTextMsgItem;
    this.shareClTextMsgItem = shareClTextMsgItem;
    this.shareImgTextMsgItem = shareImgTextMsgItem;
    this.shareLoadingTextMsgItem = shareLoadingTextMsgItem;
    this.speakClTextMsgItem = speakClTextMsgItem;
    this.speakImgTextMsgItem = speakImgTextMsgItem;
    this.speakLoadingTextMsgItem = speakLoadingTextMsgItem;
    this.speakPlayingTextMsgItem = speakPlayingTextMsgItem;
    this.toCopyImgTextMsgItem = toCopyImgTextMsgItem;
    this.toolsLlTextMsgItem = toolsLlTextMsgItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; it is handled by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_chat_msg_text, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any
      // binding.
      parent.addView(root);
    }
    // Binding follows the attach, so a missing child throws after root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgTextBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup, so when the block is left early it holds the id that
    // failed. For example, if the first eleven views exist but tools_ll_text_msg_item does not,
    // the final check breaks out and the message names that id.
    missingId: {
      id = R.id.copy_img_text_msg_item;
      AppCompatImageView copyImgTextMsgItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (copyImgTextMsgItem == null) {
        break missingId;
      }

      id = R.id.mark_down_tv_text_msg_item;
      // A view under this id of another class throws ClassCastException here instead of reaching
      // the missing-view message.
      MarkDownView markDownTvTextMsgItem = (MarkDownView) ViewBindings.findChildViewById(rootView, id);
      if (markDownTvTextMsgItem == null) {
        break missingId;
      }

      id = R.id.more_img_text_msg_item;
      AppCompatImageView moreImgTextMsgItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreImgTextMsgItem == null) {
        break missingId;
      }

      id = R.id.share_cl_text_msg_item;
      ConstraintLayout shareClTextMsgItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareClTextMsgItem == null) {
        break missingId;
      }

      id = R.id.share_img_text_msg_item;
      AppCompatImageView shareImgTextMsgItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImgTextMsgItem == null) {
        break missingId;
      }

      id = R.id.share_loading_text_msg_item;
      ProgressBar shareLoadingTextMsgItem = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (shareLoadingTextMsgItem == null) {
        break missingId;
      }

      id = R.id.speak_cl_text_msg_item;
      ConstraintLayout speakClTextMsgItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (speakClTextMsgItem == null) {
        break missingId;
      }

      id = R.id.speak_img_text_msg_item;
      AppCompatImageView speakImgTextMsgItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (speakImgTextMsgItem == null) {
        break missingId;
      }

      id = R.id.speak_loading_text_msg_item;
      ProgressBar speakLoadingTextMsgItem = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (speakLoadingTextMsgItem == null) {
        break missingId;
      }

      id = R.id.speak_playing_text_msg_item;
      AudioWaveView speakPlayingTextMsgItem = (AudioWaveView) ViewBindings.findChildViewById(rootView, id);
      if (speakPlayingTextMsgItem == null) {
        break missingId;
      }

      id = R.id.to_copy_img_text_msg_item;
      AppCompatImageView toCopyImgTextMsgItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (toCopyImgTextMsgItem == null) {
        break missingId;
      }

      id = R.id.tools_ll_text_msg_item;
      LinearLayout toolsLlTextMsgItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolsLlTextMsgItem == null) {
        break missingId;
      }

      // Runs only after all twelve checks pass; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemChatMsgTextBinding((ConstraintLayout) rootView, copyImgTextMsgItem,
          markDownTvTextMsgItem, moreImgTextMsgItem, shareClTextMsgItem, shareImgTextMsgItem,
          shareLoadingTextMsgItem, speakClTextMsgItem, speakImgTextMsgItem,
          speakLoadingTextMsgItem, speakPlayingTextMsgItem, toCopyImgTextMsgItem, toolsLlTextMsgItem);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
