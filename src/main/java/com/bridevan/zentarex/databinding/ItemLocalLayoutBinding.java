/*
 * Binds the item_local_layout layout: a CardView root with seven children, made up of two
 * YSNetImageViews, two AppCompatTextViews, a ToggleActionView, a TJConstraintLayout and an
 * AppCompatImageView. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the seven children in declaration order and stops at the first one it cannot find. It
 * returns a binding holding all of them, or throws a NullPointerException naming the first missing
 * resource.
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
import com.bridevan.zentarex.widget.ToggleActionView;
import com.bridevan.tjpaul.view.TJConstraintLayout;

public final class ItemLocalLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final YSNetImageView authorIconImgLocalItem;

  @NonNull
  public final AppCompatTextView authorNameTvLocalItem;

  @NonNull
  public final YSNetImageView coverImgLocalItem;

  @NonNull
  public final AppCompatTextView desTvLocalItem;

  @NonNull
  public final ToggleActionView likeToggleActionLocalItem;

  /**
   * Held by its own class type, so callers can use TJConstraintLayout methods on it without a
   * cast.
   */
  @NonNull
  public final TJConstraintLayout tjLayout;

  @NonNull
  public final AppCompatImageView typeImgLocalItem;

  @NonNull
  public static ItemLocalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the CardView root itself. The parent only
    // supplies layout params unless attachToParent requests the manual add below.
    @NonNull View root = inflater.inflate(R.layout.item_local_layout, parent, false);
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

  private ItemLocalLayoutBinding(@NonNull CardView rootView,
      @NonNull YSNetImageView authorIconImgLocalItem,
      @NonNull AppCompatTextView authorNameTvLocalItem,
      @NonNull YSNetImageView coverImgLocalItem, @NonNull AppCompatTextView desTvLocalItem,
      @NonNull ToggleActionView likeToggleActionLocalItem, @NonNull TJConstraintLayout tjLayout,
      @NonNull AppCompatImageView typeImgLocalItem) {
    this.rootView = rootView;
    this.authorIconImgLocalItem = authorIconImgLocalItem;
    this.authorNameTvLocalItem = authorNameTvLocalItem;
    this.coverImgLocalItem = coverImgLocalItem;
    this.desTvLocalItem = desTvLocalItem;
    this.likeToggleActionLocalItem = likeToggleActionLocalItem;
    this.tjLayout = tjLayout;
    this.typeImgLocalItem = typeImgLocalItem;
  }

  @NonNull
  public static ItemLocalLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Seven lookups run in order, each setting id first. For example, if the cover image is found
    // but des_tv_local_item is missing, the error names des_tv_local_item, and
    // like_toggle_action_local_item, tj_layout and type_img_local_item are never searched.
    missingId: {
      id = R.id.author_icon_img_local_item;
      YSNetImageView authorIconImgLocalItem = ViewBindings.findChildViewById(rootView, id);
      if (authorIconImgLocalItem == null) {
        break missingId;
      }

      id = R.id.author_name_tv_local_item;
      AppCompatTextView authorNameTvLocalItem = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTvLocalItem == null) {
        break missingId;
      }

      id = R.id.cover_img_local_item;
      YSNetImageView coverImgLocalItem = ViewBindings.findChildViewById(rootView, id);
      if (coverImgLocalItem == null) {
        break missingId;
      }

      id = R.id.des_tv_local_item;
      AppCompatTextView desTvLocalItem = ViewBindings.findChildViewById(rootView, id);
      if (desTvLocalItem == null) {
        break missingId;
      }

      id = R.id.like_toggle_action_local_item;
      // The found view is assigned to ToggleActionView, so a view of another class with this id
      // throws a ClassCastException rather than being reported as missing.
      ToggleActionView likeToggleActionLocalItem = ViewBindings.findChildViewById(rootView, id);
      if (likeToggleActionLocalItem == null) {
        break missingId;
      }

      id = R.id.tj_layout;
      // The id here is tj_layout, unlike the local_item suffix on the other ids in this layout, so
      // renaming it in the layout must be matched here.
      TJConstraintLayout tjLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjLayout == null) {
        break missingId;
      }

      id = R.id.type_img_local_item;
      AppCompatImageView typeImgLocalItem = ViewBindings.findChildViewById(rootView, id);
      if (typeImgLocalItem == null) {
        break missingId;
      }

      // The CardView cast runs only after every child is found, so a root of another type surfaces
      // as a ClassCastException.
      return new ItemLocalLayoutBinding((CardView) rootView, authorIconImgLocalItem,
          authorNameTvLocalItem, coverImgLocalItem, desTvLocalItem, likeToggleActionLocalItem,
          tjLayout, typeImgLocalItem);
    }
    // Reached only through a break. The id holds the single failing lookup, which getResourceName
    // turns into the readable name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
