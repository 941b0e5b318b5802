/*
 * Binds the item_image_template_layout layout: a CardView root with an AppCompatImageView, a
 * YSNetImageView and three AppCompatTextViews. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up all five children in declaration order and stops at the first
 * null. It either returns a binding holding the root and all five children or throws a
 * NullPointerException with the first missing resource name.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

public final class ItemImageTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView audioTagImgTemplateItem;

  @NonNull
  public final YSNetImageView coverImgTemplateItem;

  @NonNull
  public final AppCompatTextView nameTvTemplateItem;

  @NonNull
  public final AppCompatTextView recreateTvTemplateItem;

  @NonNull
  public final AppCompatTextView timeTvTemplateItem;

  @NonNull
  public static ItemImageTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned unattached and sized for parent. The manual
    // addView that follows needs a non-null parent whenever attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.item_image_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private ItemImageTemplateLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView audioTagImgTemplateItem,
      @NonNull YSNetImageView coverImgTemplateItem, @NonNull AppCompatTextView nameTvTemplateItem,
      @NonNull AppCompatTextView recreateTvTemplateItem,
      @NonNull AppCompatTextView timeTvTemplateItem) {
    this.rootView = rootView;
    this.audioTagImgTemplateItem = audioTagImgTemplateItem;
    this.coverImgTemplateItem = coverImgTemplateItem;
    this.nameTvTemplateItem = nameTvTemplateItem;
    this.recreateTvTemplateItem = recreateTvTemplateItem;
    this.timeTvTemplateItem = timeTvTemplateItem;
  }

  @NonNull
  public static ItemImageTemplateLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The five lookups run in declaration order, so a missing view is reported only after every
    // earlier one was found. For example, if recreate_tv_template_item and time_tv_template_item
    // are both absent, only recreate_tv_template_item appears in the error.
    missingId: {
      id = R.id.audio_tag_img_template_item;
      AppCompatImageView audioTagImgTemplateItem = ViewBindings.findChildViewById(rootView, id);
      if (audioTagImgTemplateItem == null) {
        break missingId;
      }

      id = R.id.cover_img_template_item;
      // The generic lookup result is assigned to a YSNetImageView, so a view with this id of an
      // unrelated type fails with a ClassCastException, not with the missing-view error.
      YSNetImageView coverImgTemplateItem = ViewBindings.findChildViewById(rootView, id);
      if (coverImgTemplateItem == null) {
        break missingId;
      }

      id = R.id.name_tv_template_item;
      AppCompatTextView nameTvTemplateItem = ViewBindings.findChildViewById(rootView, id);
      if (nameTvTemplateItem == null) {
        break missingId;
      }

      id = R.id.recreate_tv_template_item;
      AppCompatTextView recreateTvTemplateItem = ViewBindings.findChildViewById(rootView, id);
      if (recreateTvTemplateItem == null) {
        break missingId;
      }

      id = R.id.time_tv_template_item;
      AppCompatTextView timeTvTemplateItem = ViewBindings.findChildViewById(rootView, id);
      if (timeTvTemplateItem == null) {
        break missingId;
      }

      // The CardView cast is checked only after all five children resolve. A root of another type
      // fails here with a ClassCastException.
      return new ItemImageTemplateLayoutBinding((CardView) rootView, audioTagImgTemplateItem,
          coverImgTemplateItem, nameTvTemplateItem, recreateTvTemplateItem, timeTvTemplateItem);
    }
    // Reached only by a break. The id holds the single lookup that returned null, and its resource
    // name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
