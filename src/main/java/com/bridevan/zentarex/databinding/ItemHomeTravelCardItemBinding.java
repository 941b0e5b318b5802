/*
 * Binds the item_home_travel_card_item layout to nine typed view references: six
 * AppCompatTextViews, two LinearLayouts and one ImageFilterView. Both inflate overloads inflate
 * the layout and hand its root to bind, and bind may also be called directly on a root inflated
 * elsewhere. bind resolves the ids in declaration order. It builds the binding only when all nine
 * are found and otherwise throws with the name of the first missing id. The references never
 * change after construction.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ItemHomeTravelCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView travelBadgeTvHomeHeaderItem;

  @NonNull
  public final ImageFilterView travelIconImgHomeHeaderItem;

  /**
   * The LinearLayout references sit alongside the text views. Callers therefore get each container
   * as a LinearLayout and each text view as an AppCompatTextView, without casting.
   */
  @NonNull
  public final LinearLayout travelLeftBtnLlHomeHeaderItem;

  @NonNull
  public final AppCompatTextView travelLeftBtnTvHomeHeaderItem;

  @NonNull
  public final AppCompatTextView travelMainTitleTvHomeHeaderItem;

  @NonNull
  public final LinearLayout travelRightBtnLlHomeHeaderItem;

  @NonNull
  public final AppCompatTextView travelRightBtnTvHomeHeaderItem;

  @NonNull
  public final AppCompatTextView travelSubtitleTvHomeHeaderItem;

  @NonNull
  public final AppCompatTextView travelTitleTvHomeHeaderItem;

  /**
   * The parameter order mirrors the argument list in bind. The six text views share one type and
   * the two LinearLayouts another, so a swapped pair would compile without any error.
   */
  private ItemHomeTravelCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView travelBadgeTvHomeHeaderItem,
      @NonNull ImageFilterView travelIconImgHomeHeaderItem,
      @NonNull LinearLayout travelLeftBtnLlHomeHeaderItem,
      @NonNull AppCompatTextView travelLeftBtnTvHomeHeaderItem,
      @NonNull AppCompatTextView travelMainTitleTvHomeHeaderItem,
      @NonNull LinearLayout travelRightBtnLlHomeHeaderItem,
      @NonNull AppCompatTextView travelRightBtnTvHomeHeaderItem,
      @NonNull AppCompatTextView travelSubtitleTvHomeHeaderItem,
      @NonNull AppCompatTextView travelTitleTvHomeHeaderItem) {
    this.rootView = rootView;
    this.travelBadgeTvHomeHeaderItem = travelBadgeTvHomeHeaderItem;
    this.travelIconImgHomeHeaderItem = travelIconImgHomeHeaderItem;
    this.travelLeftBtnLlHomeHeaderItem = travelLeftBtnLlHomeHeaderItem;
    this.travelLeftBtnTvHomeHeaderItem = travelLeftBtnTvHomeHeaderItem;
    this.travelMainTitleTvHomeHeaderItem = travelMainTitleTvHomeHeaderItem;
    this.travelRightBtnLlHomeHeaderItem = travelRightBtnLlHomeHeaderItem;
    this.travelRightBtnTvHomeHeaderItem = travelRightBtnTvHomeHeaderItem;
    this.travelSubtitleTvHomeHeaderItem = travelSubtitleTvHomeHeaderItem;
    this.travelTitleTvHomeHeaderItem = travelTitleTvHomeHeaderItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which on the inflate paths is the inflated layout root
    // itself.
    return rootView;
  }

  @NonNull
  public static ItemHomeTravelCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params are created for the root until a
    // container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTravelCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching, because LayoutInflater would
    // otherwise return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.item_home_travel_card_item, parent, false);
    if (attachToParent) {
      // addView is called on the parent only here, so attachToParent set to true with a null
      // parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTravelCardItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the missing view.
    int id;
    // Each miss breaks out with id holding the failing id. For example, if the first four ids
    // resolve but travelMainTitleTv does not, the fifth break leaves id at
    // R.id.travelMainTitleTv_home_header_item. The remaining four views are never looked up, so
    // the error always reports the earliest missing id in this order.
    missingId: {
      id = R.id.travelBadgeTv_home_header_item;
      AppCompatTextView travelBadgeTvHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (travelBadgeTvHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.travelIconImg_home_header_item;
      ImageFilterView travelIconImgHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (travelIconImgHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.travelLeftBtnLl_home_header_item;
      // The generic lookup is cast to the inferred type at this assignment. If the layout holds a
      // non-LinearLayout view under this id, the result is ClassCastException rather than the
      // missing-view error.
      LinearLayout travelLeftBtnLlHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (travelLeftBtnLlHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.travelLeftBtnTv_home_header_item;
      AppCompatTextView travelLeftBtnTvHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (travelLeftBtnTvHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.travelMainTitleTv_home_header_item;
      AppCompatTextView travelMainTitleTvHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (travelMainTitleTvHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.travelRightBtnLl_home_header_item;
      LinearLayout travelRightBtnLlHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (travelRightBtnLlHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.travelRightBtnTv_home_header_item;
      AppCompatTextView travelRightBtnTvHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (travelRightBtnTvHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.travelSubtitleTv_home_header_item;
      AppCompatTextView travelSubtitleTvHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (travelSubtitleTvHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.travelTitleTv_home_header_item;
      AppCompatTextView travelTitleTvHomeHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (travelTitleTvHomeHeaderItem == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemHomeTravelCardItemBinding((ConstraintLayout) rootView,
          travelBadgeTvHomeHeaderItem, travelIconImgHomeHeaderItem, travelLeftBtnLlHomeHeaderItem,
          travelLeftBtnTvHomeHeaderItem, travelMainTitleTvHomeHeaderItem,
          travelRightBtnLlHomeHeaderItem, travelRightBtnTvHomeHeaderItem,
          travelSubtitleTvHomeHeaderItem, travelTitleTvHomeHeaderItem);
    }
    // Only reachable through a break. getResourceName gives the package-qualified id name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
