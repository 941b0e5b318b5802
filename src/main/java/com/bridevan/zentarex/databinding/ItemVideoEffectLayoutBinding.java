/*
 * Binds a card item made of a play icon, a thumbnail image and a title under a MaterialCardView
 * root. bind checks the three children in that fixed order and builds the binding only when all
 * are found; the first absence ends the search and is reported by resource name. Callers reach the
 * views through the public final fields.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.quademex.common.imageloader.YSNetImageView;

import com.google.android.material.card.MaterialCardView;

/**
 * ItemVideoEffectLayoutBinding Binding Class
 */
public final class ItemVideoEffectLayoutBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final AppCompatImageView playIconImgVideoEffectItem;

  /**
   * Typed as YSNetImageView, so the thumbnail lookup cast fails with ClassCastException if the
   * layout uses another view class under this ID.
   */
  public final YSNetImageView thumbnailImgVideoEffectItem;

  public final AppCompatTextView titleTvVideoEffectItem;

  public static ItemVideoEffectLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVideoEffectLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558658, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  private ItemVideoEffectLayoutBinding(MaterialCardView rootView,
      AppCompatImageView playIconImgVideoEffectItem,
      YSNetImageView thumbnailImgVideoEffectItem,
      AppCompatTextView titleTvVideoEffectItem) {
    this.rootView = rootView;
    this.playIconImgVideoEffectItem = playIconImgVideoEffectItem;
    this.thumbnailImgVideoEffectItem = thumbnailImgVideoEffectItem;
    this.titleTvVideoEffectItem = titleTvVideoEffectItem;
  }

  public static ItemVideoEffectLayoutBinding bind(View rootView) {

    int id;
    // Later lookups run only after earlier ones succeed, so with both the icon and the thumbnail
    // absent the error names the icon's ID.
    missingId: {
      id = 2131362998;
      AppCompatImageView playIconImgVideoEffectItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIconImgVideoEffectItem == null) {
        break missingId;
      }

      id = 2131363517;
      YSNetImageView thumbnailImgVideoEffectItem = (YSNetImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImgVideoEffectItem == null) {
        break missingId;
      }

      id = 2131363607;
      AppCompatTextView titleTvVideoEffectItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTvVideoEffectItem == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView here, after all children are found, so a wrong root
      // type shows up as ClassCastException rather than the missing-view error.
      return new ItemVideoEffectLayoutBinding((MaterialCardView) rootView,
          playIconImgVideoEffectItem, thumbnailImgVideoEffectItem, titleTvVideoEffectItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
