/*
 * Binds the item_image_cases_layout layout: a ConstraintLayout root holding a YSNetImageView and
 * two AppCompatTextViews. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up the three children in a fixed order and stops at the first one it cannot find. It
 * returns a binding only when all three exist and otherwise throws with that first missing id.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

public final class ItemImageCasesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YSNetImageView iconImageCasesItem;

  @NonNull
  public final AppCompatTextView makeTvCasesItem;

  @NonNull
  public final AppCompatTextView nameTvCasesItem;

  @NonNull
  public static ItemImageCasesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCasesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's own root rather than the
    // parent, and that root is what bind receives.
    @NonNull View root = inflater.inflate(R.layout.item_image_cases_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemImageCasesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull YSNetImageView iconImageCasesItem, @NonNull AppCompatTextView makeTvCasesItem,
      @NonNull AppCompatTextView nameTvCasesItem) {
    this.rootView = rootView;
    this.iconImageCasesItem = iconImageCasesItem;
    this.makeTvCasesItem = makeTvCasesItem;
    this.nameTvCasesItem = nameTvCasesItem;
  }

  @NonNull
  public static ItemImageCasesLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each id is assigned before its lookup, so at any break the id variable holds exactly the
    // view that was not found.
    missingId: {
      id = R.id.icon_image_cases_item;
      YSNetImageView iconImageCasesItem = ViewBindings.findChildViewById(rootView, id);
      if (iconImageCasesItem == null) {
        break missingId;
      }

      id = R.id.make_tv_cases_item;
      AppCompatTextView makeTvCasesItem = ViewBindings.findChildViewById(rootView, id);
      if (makeTvCasesItem == null) {
        break missingId;
      }

      id = R.id.name_tv_cases_item;
      AppCompatTextView nameTvCasesItem = ViewBindings.findChildViewById(rootView, id);
      if (nameTvCasesItem == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children were found, so a wrong root
      // type shows up as a ClassCastException, not as a missing-view error.
      return new ItemImageCasesLayoutBinding((ConstraintLayout) rootView, iconImageCasesItem,
          makeTvCasesItem, nameTvCasesItem);
    }
    // Reached only through a break. For example, if the icon is found but make_tv_cases_item is
    // not, the message names make_tv_cases_item and name_tv_cases_item is never searched. Only one
    // missing id is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
