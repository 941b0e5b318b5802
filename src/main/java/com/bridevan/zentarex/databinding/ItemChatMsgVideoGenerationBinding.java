/*
 * Binds the seven children of the item_chat_msg_video_generation layout, one of which, the
 * included title section, is wrapped in its own ItemChatMsgToolsBinding. The inflate overloads
 * create the tree and call bind, which looks up each child in field order. It binds the title
 * section as soon as that view is found, then continues to the remaining text view. Only when all
 * seven are present does it build the instance; the first missing id ends the process with a
 * NullPointerException naming it.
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

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

public final class ItemChatMsgVideoGenerationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind applies no cast and any view class under this id is accepted.
   */
  @NonNull
  public final View grayLineToolsVideoGenerationItem;

  @NonNull
  public final YSNetImageView iconImgToolsVideoGenerationItem;

  /**
   * Stored as found; bind sets no drawable and starts nothing on it, so callers own its content
   * and any animation.
   */
  @NonNull
  public final AppCompatImageView loadingAnimationImgToolsVideoGenerationItem;

  @NonNull
  public final ConstraintLayout placeholderClToolsVideoGenerationItem;

  @NonNull
  public final AppCompatImageView playIconToolsVideoGenerationItem;

  @NonNull
  public final ItemChatMsgToolsBinding toolsTitleToolsVideoGenerationItem;

  @NonNull
  public final AppCompatTextView waiteMsgTvToolsVideoGenerationItem;

  /**
   * loadingAnimation and playIcon are both AppCompatImageView, and the root and placeholder are
   * both ConstraintLayout. A swap within either pair still compiles, so bind's call must keep this
   * order.
   */
  private ItemChatMsgVideoGenerationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View grayLineToolsVideoGenerationItem,
      @NonNull YSNetImageView iconImgToolsVideoGenerationItem,
      @NonNull AppCompatImageView loadingAnimationImgToolsVideoGenerationItem,
      @NonNull ConstraintLayout placeholderClToolsVideoGenerationItem,
      @NonNull AppCompatImageView playIconToolsVideoGenerationItem,
      @NonNull ItemChatMsgToolsBinding toolsTitleToolsVideoGenerationItem,
      @NonNull AppCompatTextView waiteMsgTvToolsVideoGenerationItem) {
    this.rootView = rootView;
    this.grayLineToolsVideoGenerationItem = grayLineToolsVideoGenerationItem;
    this.iconImgToolsVideoGenerationItem = iconImgToolsVideoGenerationItem;
    this.loadingAnimationImgToolsVideoGenerationItem = loadingAnimationImgToolsVideoGenerationItem;
    this.placeholderClToolsVideoGenerationItem = placeholderClToolsVideoGenerationItem;
    this.playIconToolsVideoGenerationItem = playIconToolsVideoGenerationItem;
    this.toolsTitleToolsVideoGenerationItem = toolsTitleToolsVideoGenerationItem;
    this.waiteMsgTvToolsVideoGenerationItem = waiteMsgTvToolsVideoGenerationItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgVideoGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the second overload never reaches addView
    // on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgVideoGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind expects to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_chat_msg_video_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgVideoGenerationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.grayLineToolsVideoGenerationItem;
      View grayLineToolsVideoGenerationItem = ViewBindings.findChildViewById(rootView, id);
      if (grayLineToolsVideoGenerationItem == null) {
        break missingId;
      }

      id = R.id.iconImgToolsVideoGenerationItem;
      YSNetImageView iconImgToolsVideoGenerationItem = (YSNetImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgToolsVideoGenerationItem == null) {
        break missingId;
      }

      id = R.id.loadingAnimationImgToolsVideoGenerationItem;
      AppCompatImageView loadingAnimationImgToolsVideoGenerationItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationImgToolsVideoGenerationItem == null) {
        break missingId;
      }

      id = R.id.placeholderClToolsVideoGenerationItem;
      ConstraintLayout placeholderClToolsVideoGenerationItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeholderClToolsVideoGenerationItem == null) {
        break missingId;
      }

      id = R.id.playIconToolsVideoGenerationItem;
      AppCompatImageView playIconToolsVideoGenerationItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIconToolsVideoGenerationItem == null) {
        break missingId;
      }

      id = R.id.toolsTitleToolsVideoGenerationItem;
      // Kept as a plain View and used only to build the nested binding a few lines below.
      View toolsTitleToolsVideoGenerationItem = ViewBindings.findChildViewById(rootView, id);
      if (toolsTitleToolsVideoGenerationItem == null) {
        break missingId;
      }
      // The nested bind runs before waiteMsgTvToolsVideoGenerationItem is looked up, so anything
      // it throws surfaces even when that later view is also missing.
      ItemChatMsgToolsBinding binding_toolsTitleToolsVideoGenerationItem = ItemChatMsgToolsBinding.bind(toolsTitleToolsVideoGenerationItem);

      // Reassigning id here matters: without it, a missing text view would be reported under the
      // title section's id.
      id = R.id.waiteMsgTvToolsVideoGenerationItem;
      AppCompatTextView waiteMsgTvToolsVideoGenerationItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (waiteMsgTvToolsVideoGenerationItem == null) {
        break missingId;
      }

      return new ItemChatMsgVideoGenerationBinding((ConstraintLayout) rootView,
          grayLineToolsVideoGenerationItem, iconImgToolsVideoGenerationItem,
          loadingAnimationImgToolsVideoGenerationItem, placeholderClToolsVideoGenerationItem,
          playIconToolsVideoGenerationItem, binding_toolsTitleToolsVideoGenerationItem,
          waiteMsgTvToolsVideoGenerationItem);
    }
    // Only the first missing id is named; later children are never checked once a break fires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
