/*
 * Binds the image generation chat item under a ConstraintLayout root: a divider view, a
 * YSNetImageView icon, two AppCompatImageViews, a RelativeLayout and a nested tools title binding.
 * inflate creates the layout and forwards it to bind. bind checks the six ids in order and builds
 * the binding only if each one is present; otherwise it throws with the first missing id's
 * resource name.
 */
package com.bridevan.zentarex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

public final class ItemChatMsgImageGenerationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View grayLineToolsImageGenerationItem;

  @NonNull
  public final YSNetImageView iconImgToolsGenerateImageItem;

  @NonNull
  public final AppCompatImageView loadingAnimationImgToolsGenerateImageItem;

  @NonNull
  public final AppCompatImageView moreImgToolsGenerateImageItem;

  /**
   * If the view under this id is of another type, bind throws a ClassCastException at the lookup
   * assignment rather than the missing-id error.
   */
  @NonNull
  public final RelativeLayout placeholderClToolsGenerateImageItem;

  @NonNull
  public final ItemChatMsgToolsBinding toolsTitleToolsImageGenerationItem;

  /**
   * The constructor is reachable only from bind, after all six lookups have succeeded.
   */
  private ItemChatMsgImageGenerationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View grayLineToolsImageGenerationItem,
      @NonNull YSNetImageView iconImgToolsGenerateImageItem,
      @NonNull AppCompatImageView loadingAnimationImgToolsGenerateImageItem,
      @NonNull AppCompatImageView moreImgToolsGenerateImageItem,
      @NonNull RelativeLayout placeholderClToolsGenerateImageItem,
      @NonNull ItemChatMsgToolsBinding toolsTitleToolsImageGenerationItem) {
    this.rootView = rootView;
    this.grayLineToolsImageGenerationItem = grayLineToolsImageGenerationItem;
    this.iconImgToolsGenerateImageItem = iconImgToolsGenerateImageItem;
    this.loadingAnimationImgToolsGenerateImageItem = loadingAnimationImgToolsGenerateImageItem;
    this.moreImgToolsGenerateImageItem = moreImgToolsGenerateImageItem;
    this.placeholderClToolsGenerateImageItem = placeholderClToolsGenerateImageItem;
    this.toolsTitleToolsImageGenerationItem = toolsTitleToolsImageGenerationItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgImageGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgImageGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching, if requested, happens in the next
    // step, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_msg_image_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgImageGenerationBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the error path can name it.
    int id;
    missingId: {
      id = R.id.gray_line_tools_image_generation_item;
      View grayLineToolsImageGenerationItem = ViewBindings.findChildViewById(rootView, id);
      if (grayLineToolsImageGenerationItem == null) {
        break missingId;
      }

      id = R.id.icon_img_tools_generate_image_item;
      YSNetImageView iconImgToolsGenerateImageItem = ViewBindings.findChildViewById(rootView, id);
      if (iconImgToolsGenerateImageItem == null) {
        break missingId;
      }

      id = R.id.loading_animation_img_tools_generate_image_item;
      AppCompatImageView loadingAnimationImgToolsGenerateImageItem = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationImgToolsGenerateImageItem == null) {
        break missingId;
      }

      id = R.id.more_img_tools_generate_image_item;
      AppCompatImageView moreImgToolsGenerateImageItem = ViewBindings.findChildViewById(rootView, id);
      if (moreImgToolsGenerateImageItem == null) {
        break missingId;
      }

      id = R.id.placeholder_cl_tools_generate_image_item;
      RelativeLayout placeholderClToolsGenerateImageItem = ViewBindings.findChildViewById(rootView, id);
      if (placeholderClToolsGenerateImageItem == null) {
        break missingId;
      }

      id = R.id.tools_title_tools_image_generation_item;
      View toolsTitleToolsImageGenerationItem = ViewBindings.findChildViewById(rootView, id);
      if (toolsTitleToolsImageGenerationItem == null) {
        break missingId;
      }
      // The found title view is handed to ItemChatMsgToolsBinding.bind, so this binding exposes
      // that view's children through the nested object.
      ItemChatMsgToolsBinding binding_toolsTitleToolsImageGenerationItem = ItemChatMsgToolsBinding.bind(toolsTitleToolsImageGenerationItem);

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ItemChatMsgImageGenerationBinding((ConstraintLayout) rootView,
          grayLineToolsImageGenerationItem, iconImgToolsGenerateImageItem,
          loadingAnimationImgToolsGenerateImageItem, moreImgToolsGenerateImageItem,
          placeholderClToolsGenerateImageItem, binding_toolsTitleToolsImageGenerationItem);
    }
    // This is reached only by a break. For example, with the divider and icon present but
    // loading_animation_img_tools_generate_image_item absent, the remaining three ids are never
    // checked and the message names the loading view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
