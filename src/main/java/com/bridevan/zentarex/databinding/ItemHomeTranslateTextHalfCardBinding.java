/*
 * Binds the item_home_translate_text_half_card layout to five typed view references: one
 * ImageFilterView and four AppCompatTextViews. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each id in turn and builds the binding only when all five
 * resolve. Otherwise it throws with the resource name of the first missing id.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and each field is
 * non-null.
 */
public final class ItemHomeTranslateTextHalfCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView translateTextHeaderIconImgHomeHeaderItem;

  @NonNull
  public final AppCompatTextView translateTextHeaderTitleTvHomeHeaderItem;

  @NonNull
  public final AppCompatTextView translateTextPrimaryTvHomeHeaderItem;

  @NonNull
  public final AppCompatTextView translateTextSecondaryTvHomeHeaderItem;

  @NonNull
  public final AppCompatTextView translateTextTimeTvHomeHeaderItem;

  /**
   * The parameter order mirrors the argument list in bind. The four text views share one type, so
   * swapping two of them would still compile.
   */
  private ItemHomeTranslateTextHalfCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView translateTextHeaderIconImgHomeHeaderItem,
      @NonNull AppCompatTextView translateTextHeaderTitleTvHomeHeaderItem,
      @NonNull AppCompatTextView translateTextPrimaryTvHomeHeaderItem,
      @NonNull AppCompatTextView translateTextSecondaryTvHomeHeaderItem,
      @NonNull AppCompatTextView translateTextTimeTvHomeHeaderItem) {
    this.rootView = rootView;
    this.translateTextHeaderIconImgHomeHeaderItem = translateTextHeaderIconImgHomeHeaderItem;
    this.translateTextHeaderTitleTvHomeHeaderItem = translateTextHeaderTitleTvHomeHeaderItem;
    this.translateTextPrimaryTvHomeHeaderItem = translateTextPrimaryTvHomeHeaderItem;
    this.translateTextSecondaryTvHomeHeaderItem = translateTextSecondaryTvHomeHeaderItem;
    this.translateTextTimeTvHomeHeaderItem = translateTextTimeTvHomeHeaderItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTranslateTextHalfCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTranslateTextHalfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the inflated root and not the
    // parent. When attachToParent is true, the following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_translate_text_half_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTranslateTextHalfCardBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the missing view.
    int id;
    // A miss breaks out with id still holding that view's id. For example, if the primary text
    // view is absent, the third break leaves id at R.id.translateTextPrimaryTv_home_header_item,
    // and the last two views are never searched.
    missingId: {
      id = R.id.translateTextHeaderIconImg_home_header_item;
      ImageFilterView translateTextHeaderIconImgHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (translateTextHeaderIconImgHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.translateTextHeaderTitleTv_home_header_item;
      AppCompatTextView translateTextHeaderTitleTvHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (translateTextHeaderTitleTvHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.translateTextPrimaryTv_home_header_item;
      AppCompatTextView translateTextPrimaryTvHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (translateTextPrimaryTvHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.translateTextSecondaryTv_home_header_item;
      AppCompatTextView translateTextSecondaryTvHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (translateTextSecondaryTvHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.translateTextTimeTv_home_header_item;
      AppCompatTextView translateTextTimeTvHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (translateTextTimeTvHomeHeaderItem == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ItemHomeTranslateTextHalfCardBinding((ConstraintLayout) rootView,
          translateTextHeaderIconImgHomeHeaderItem, translateTextHeaderTitleTvHomeHeaderItem,
          translateTextPrimaryTvHomeHeaderItem, translateTextSecondaryTvHomeHeaderItem,
          translateTextTimeTvHomeHeaderItem);
    }
    // Runs only after a break. The package-qualified resource name makes the message point at the
    // exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
