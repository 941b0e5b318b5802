/*
 * Binds the item_music_effect_layout layout, whose root is a MaterialCardView, to three typed
 * child fields. The inflate overloads create the view tree and pass it to bind, which finds each
 * child by id in a fixed order. It then either builds the binding or throws, naming the first
 * child that is absent.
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

import cn.quademex.common.imageloader.YSNetImageView;

import com.google.android.material.card.MaterialCardView;
import com.bridevan.zentarex.R;

/**
 * Only bind constructs this class, so each field refers to a view that was present in the tree
 * when the binding was made.
 */
public final class ItemMusicEffectLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final YSNetImageView iconImgMusicEffectItem;

  @NonNull
  public final AppCompatTextView nameTvMusicEffectItem;

  @NonNull
  public final AppCompatImageView playIconImgMusicEffectItem;

  private ItemMusicEffectLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull YSNetImageView iconImgMusicEffectItem,
      @NonNull AppCompatTextView nameTvMusicEffectItem,
      @NonNull AppCompatImageView playIconImgMusicEffectItem) {
    this.rootView = rootView;
    this.iconImgMusicEffectItem = iconImgMusicEffectItem;
    this.nameTvMusicEffectItem = nameTvMusicEffectItem;
    this.playIconImgMusicEffectItem = playIconImgMusicEffectItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicEffectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicEffectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the card itself; the parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.item_music_effect_layout, parent, false);
    // Needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicEffectLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run icon, name, play icon; if both the name and the play icon are missing, the
    // exception names only the name view, because the block exits at the first failure.
    missingId: {
      id = R.id.icon_img_music_effect_item;
      // ClassCastException results if a view with this id exists but is not a YSNetImageView.
      YSNetImageView iconImgMusicEffectItem = (YSNetImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgMusicEffectItem == null) {
        break missingId;
      }

      id = R.id.name_tv_music_effect_item;
      AppCompatTextView nameTvMusicEffectItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTvMusicEffectItem == null) {
        break missingId;
      }

      id = R.id.play_icon_img_music_effect_item;
      AppCompatImageView playIconImgMusicEffectItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIconImgMusicEffectItem == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout root is a MaterialCardView.
      return new ItemMusicEffectLayoutBinding((MaterialCardView) rootView, iconImgMusicEffectItem,
          nameTvMusicEffectItem, playIconImgMusicEffectItem);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
