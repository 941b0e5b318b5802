/*
 * Binds the item_image_style_layout layout, a MaterialCardView root holding a YSNetImageView, an
 * AppCompatTextView and a plain View. The inflate overloads inflate the layout and pass the root
 * to bind. bind resolves the three children in order and builds an immutable binding only when all
 * are present. Otherwise it throws naming the first missing id.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quademex.common.imageloader.YSNetImageView;

import com.google.android.material.card.MaterialCardView;
import com.bridevan.zentarex.R;

public final class ItemImageStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final YSNetImageView iconImgImageStyleItem;

  @NonNull
  public final AppCompatTextView nameTvImageStyleItem;

  /**
   * Typed as a plain View, so callers get only View methods on it, such as listeners and
   * visibility, with no narrower widget type.
   */
  @NonNull
  public final View previewBtnImageStyleItem;

  @NonNull
  public static ItemImageStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the card root, which bind casts to
    // MaterialCardView. The parent only shapes its layout params unless attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.item_image_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private ItemImageStyleLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull YSNetImageView iconImgImageStyleItem,
      @NonNull AppCompatTextView nameTvImageStyleItem, @NonNull View previewBtnImageStyleItem) {
    this.rootView = rootView;
    this.iconImgImageStyleItem = iconImgImageStyleItem;
    this.nameTvImageStyleItem = nameTvImageStyleItem;
    this.previewBtnImageStyleItem = previewBtnImageStyleItem;
  }

  @NonNull
  public static ItemImageStyleLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each id is set just before its lookup so a break leaves the failing id in place. For
    // example, a missing preview_btn_image_style_item is reported after the icon and name were
    // both found.
    missingId: {
      id = R.id.icon_img_image_style_item;
      YSNetImageView iconImgImageStyleItem = ViewBindings.findChildViewById(rootView, id);
      if (iconImgImageStyleItem == null) {
        break missingId;
      }

      id = R.id.name_tv_image_style_item;
      AppCompatTextView nameTvImageStyleItem = ViewBindings.findChildViewById(rootView, id);
      if (nameTvImageStyleItem == null) {
        break missingId;
      }

      id = R.id.preview_btn_image_style_item;
      // A plain View lookup here, so any view type with this id satisfies the check.
      View previewBtnImageStyleItem = ViewBindings.findChildViewById(rootView, id);
      if (previewBtnImageStyleItem == null) {
        break missingId;
      }

      // The MaterialCardView cast runs last. A root of another type throws a ClassCastException
      // even though every child was found.
      return new ItemImageStyleLayoutBinding((MaterialCardView) rootView, iconImgImageStyleItem,
          nameTvImageStyleItem, previewBtnImageStyleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
