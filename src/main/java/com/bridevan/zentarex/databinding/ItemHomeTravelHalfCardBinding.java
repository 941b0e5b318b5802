/*
 * Binds the item_home_travel_half_card layout to five typed view references: one
 * AppCompatImageView and four AppCompatTextViews. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds each id in order, returns a binding holding all five, or
 * throws naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ItemHomeTravelHalfCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImgTravelHalfCardItem;

  @NonNull
  public final AppCompatTextView nameTvTravelHalfCardItem;

  @NonNull
  public final AppCompatTextView planTvTravelHalfCardItem;

  @NonNull
  public final AppCompatTextView syncTvTravelHalfCardItem;

  @NonNull
  public final AppCompatTextView titleTvTravelHalfCardItem;

  /**
   * Private, so bind is the sole caller. The argument order there must match these parameters, and
   * the four text views would accept a swapped pair without a compile error.
   */
  private ItemHomeTravelHalfCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImgTravelHalfCardItem,
      @NonNull AppCompatTextView nameTvTravelHalfCardItem,
      @NonNull AppCompatTextView planTvTravelHalfCardItem,
      @NonNull AppCompatTextView syncTvTravelHalfCardItem,
      @NonNull AppCompatTextView titleTvTravelHalfCardItem) {
    this.rootView = rootView;
    this.iconImgTravelHalfCardItem = iconImgTravelHalfCardItem;
    this.nameTvTravelHalfCardItem = nameTvTravelHalfCardItem;
    this.planTvTravelHalfCardItem = planTvTravelHalfCardItem;
    this.syncTvTravelHalfCardItem = syncTvTravelHalfCardItem;
    this.titleTvTravelHalfCardItem = titleTvTravelHalfCardItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTravelHalfCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root carries no layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTravelHalfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind.
    // Attaching happens afterwards with addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_travel_half_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTravelHalfCardBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the missing view.
    int id;
    // A miss breaks out with id set to that view's id. For example, a layout lacking syncTv breaks
    // at the fourth check with id equal to R.id.syncTv_travel_half_card_item, and titleTv is never
    // searched.
    missingId: {
      id = R.id.iconImg_travel_half_card_item;
      AppCompatImageView iconImgTravelHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (iconImgTravelHalfCardItem == null) {
        break missingId;
      }

      id = R.id.nameTv_travel_half_card_item;
      AppCompatTextView nameTvTravelHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (nameTvTravelHalfCardItem == null) {
        break missingId;
      }

      id = R.id.planTv_travel_half_card_item;
      AppCompatTextView planTvTravelHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (planTvTravelHalfCardItem == null) {
        break missingId;
      }

      id = R.id.syncTv_travel_half_card_item;
      AppCompatTextView syncTvTravelHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (syncTvTravelHalfCardItem == null) {
        break missingId;
      }

      id = R.id.titleTv_travel_half_card_item;
      AppCompatTextView titleTvTravelHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTravelHalfCardItem == null) {
        break missingId;
      }

      // Reached only when all five views resolved. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemHomeTravelHalfCardBinding((ConstraintLayout) rootView,
          iconImgTravelHalfCardItem, nameTvTravelHalfCardItem, planTvTravelHalfCardItem,
          syncTvTravelHalfCardItem, titleTvTravelHalfCardItem);
    }
    // Runs only after a break, turning the failing id into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
