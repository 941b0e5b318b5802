/*
 * Binds the item_home_unified_fill_card layout to five typed view references: a YSNetImageView, a
 * FrameLayout, an ImageFilterView and two AppCompatTextViews. Both inflate overloads inflate the
 * layout and give its root to bind. bind checks the ids in order and constructs the binding only
 * when every view is present. Otherwise it throws with the resource name of the first missing id.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

public final class ItemHomeUnifiedFillCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YSNetImageView unifiedFillEndIconImgHomeHeaderItem;

  @NonNull
  public final FrameLayout unifiedFillIconFlHomeHeaderItem;

  @NonNull
  public final ImageFilterView unifiedFillIconImgHomeHeaderItem;

  @NonNull
  public final AppCompatTextView unifiedFillSubtitleTvHomeHeaderItem;

  @NonNull
  public final AppCompatTextView unifiedFillTitleTvHomeHeaderItem;

  private ItemHomeUnifiedFillCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull YSNetImageView unifiedFillEndIconImgHomeHeaderItem,
      @NonNull FrameLayout unifiedFillIconFlHomeHeaderItem,
      @NonNull ImageFilterView unifiedFillIconImgHomeHeaderItem,
      @NonNull AppCompatTextView unifiedFillSubtitleTvHomeHeaderItem,
      @NonNull AppCompatTextView unifiedFillTitleTvHomeHeaderItem) {
    this.rootView = rootView;
    this.unifiedFillEndIconImgHomeHeaderItem = unifiedFillEndIconImgHomeHeaderItem;
    this.unifiedFillIconFlHomeHeaderItem = unifiedFillIconFlHomeHeaderItem;
    this.unifiedFillIconImgHomeHeaderItem = unifiedFillIconImgHomeHeaderItem;
    this.unifiedFillSubtitleTvHomeHeaderItem = unifiedFillSubtitleTvHomeHeaderItem;
    this.unifiedFillTitleTvHomeHeaderItem = unifiedFillTitleTvHomeHeaderItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeUnifiedFillCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeUnifiedFillCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back for bind.
    // Attaching is done afterwards with addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_unified_fill_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeUnifiedFillCardBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the missing view.
    int id;
    // A miss breaks out with id holding the failing id. For example, if the FrameLayout is
    // missing, the second check breaks with id equal to R.id.unifiedFillIconFl_home_header_item.
    // The ImageFilterView and both text views are then never searched, even when present.
    missingId: {
      id = R.id.unifiedFillEndIconImg_home_header_item;
      YSNetImageView unifiedFillEndIconImgHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (unifiedFillEndIconImgHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.unifiedFillIconFl_home_header_item;
      // The generic lookup is cast to FrameLayout at this assignment. A view of another class
      // under this id throws ClassCastException instead of reaching the break.
      FrameLayout unifiedFillIconFlHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (unifiedFillIconFlHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.unifiedFillIconImg_home_header_item;
      ImageFilterView unifiedFillIconImgHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (unifiedFillIconImgHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.unifiedFillSubtitleTv_home_header_item;
      AppCompatTextView unifiedFillSubtitleTvHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (unifiedFillSubtitleTvHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.unifiedFillTitleTv_home_header_item;
      AppCompatTextView unifiedFillTitleTvHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (unifiedFillTitleTvHomeHeaderItem == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ItemHomeUnifiedFillCardBinding((ConstraintLayout) rootView,
          unifiedFillEndIconImgHomeHeaderItem, unifiedFillIconFlHomeHeaderItem,
          unifiedFillIconImgHomeHeaderItem, unifiedFillSubtitleTvHomeHeaderItem,
          unifiedFillTitleTvHomeHeaderItem);
    }
    // Only reachable after a break. The package-qualified resource name makes the message point at
    // the exact absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
