/*
 * Binds the item_home_shopping_half_card layout to typed references, so callers reach its
 * seventeen views below the root without repeated lookups. Callers start from one of the two
 * inflate overloads, or call bind on a root that was inflated elsewhere. Both inflate paths end in
 * bind. bind looks each id up in a fixed order and builds the binding only when every lookup
 * succeeds. Otherwise it throws an error naming the first id it could not find. The references are
 * final, so a binding keeps pointing at the views it was built from.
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
import androidx.constraintlayout.widget.Group;

import com.bridevan.zentarex.R;

public final class ItemHomeShoppingHalfCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout, which is the type bind casts the root
   * to before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null on every instance, because bind reaches the constructor
   * only after every lookup returned a view.
   */
  @NonNull
  public final AppCompatTextView btnTvShoppingHalfCardItem;

  @NonNull
  public final AppCompatTextView desTvShoppingHalfCardItem;

  @NonNull
  public final ImageFilterView iconImgShoppingHalfCardItem;

  /**
   * This field and the two other Group fields are ConstraintLayout Groups. A visibility set on a
   * Group is applied by the layout to the views it references, so a single call changes that whole
   * set.
   */
  @NonNull
  public final Group idleGroupShoppingHalfCardItem;

  @NonNull
  public final AppCompatTextView nameTvShoppingHalfCardItem;

  @NonNull
  public final AppCompatTextView targetMetCurrentPriceTvShoppingHalfCardItem;

  @NonNull
  public final Group targetMetGroupShoppingHalfCardItem;

  @NonNull
  public final ImageFilterView targetMetIconImgShoppingHalfCardItem;

  /**
   * Typed as LinearLayout rather than a text view. If the layout declares a different class for
   * this id, the assignment in bind fails with ClassCastException instead of taking the null
   * branch.
   */
  @NonNull
  public final LinearLayout targetMetTargetPriceLlShoppingHalfCardItem;

  @NonNull
  public final AppCompatTextView targetMetTargetPriceTvShoppingHalfCardItem;

  @NonNull
  public final AppCompatTextView targetMetTitleTvShoppingHalfCardItem;

  @NonNull
  public final AppCompatTextView titleTvShoppingHalfCardItem;

  @NonNull
  public final AppCompatTextView trackingCommodityTvShoppingHalfCardItem;

  @NonNull
  public final Group trackingGroupShoppingHalfCardItem;

  @NonNull
  public final ImageFilterView trackingIconImgShoppingHalfCardItem;

  @NonNull
  public final AppCompatTextView trackingOverdueTvShoppingHalfCardItem;

  @NonNull
  public final AppCompatTextView trackingTitleTvShoppingHalfCardItem;

  /**
   * Stores the views exactly as bind found them. The parameter order must match the argument list
   * in bind, so adding or removing a view means changing both in step.
   */
  private ItemHomeShoppingHalfCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnTvShoppingHalfCardItem,
      @NonNull AppCompatTextView desTvShoppingHalfCardItem,
      @NonNull ImageFilterView iconImgShoppingHalfCardItem,
      @NonNull Group idleGroupShoppingHalfCardItem,
      @NonNull AppCompatTextView nameTvShoppingHalfCardItem,
      @NonNull AppCompatTextView targetMetCurrentPriceTvShoppingHalfCardItem,
      @NonNull Group targetMetGroupShoppingHalfCardItem,
      @NonNull ImageFilterView targetMetIconImgShoppingHalfCardItem,
      @NonNull LinearLayout targetMetTargetPriceLlShoppingHalfCardItem,
      @NonNull AppCompatTextView targetMetTargetPriceTvShoppingHalfCardItem,
      @NonNull AppCompatTextView targetMetTitleTvShoppingHalfCardItem,
      @NonNull AppCompatTextView titleTvShoppingHalfCardItem,
      @NonNull AppCompatTextView trackingCommodityTvShoppingHalfCardItem,
      @NonNull Group trackingGroupShoppingHalfCardItem,
      @NonNull ImageFilterView trackingIconImgShoppingHalfCardItem,
      @NonNull AppCompatTextView trackingOverdueTvShoppingHalfCardItem,
      @NonNull AppCompatTextView trackingTitleTvShoppingHalfCardItem) {
    this.rootView = rootView;
    this.btnTvShoppingHalfCardItem = btnTvShoppingHalfCardItem;
    this.desTvShoppingHalfCardItem = desTvShoppingHalfCardItem;
    this.iconImgShoppingHalfCardItem = iconImgShoppingHalfCardItem;
    this.idleGroupShoppingHalfCardItem = idleGroupShoppingHalfCardItem;
    this.nameTvShoppingHalfCardItem = nameTvShoppingHalfCardItem;
    this.targetMetCurrentPriceTvShoppingHalfCardItem = targetMetCurrentPriceTvShoppingHalfCardItem;
    this.targetMetGroupShoppingHalfCardItem = targetMetGroupShoppingHalfCardItem;
    this.targetMetIconImgShoppingHalfCardItem = targetMetIconImgShoppingHalfCardItem;
    this.targetMetTargetPriceLlShoppingHalfCardItem = targetMetTargetPriceLlShoppingHalfCardItem;
    this.targetMetTargetPriceTvShoppingHalfCardItem = targetMetTargetPriceTvShoppingHalfCardItem;
    this.targetMetTitleTvShoppingHalfCardItem = targetMetTitleTvShoppingHalfCardItem;
    this.titleTvShoppingHalfCardItem = titleTvShoppingHalfCardItem;
    this.trackingCommodityTvShoppingHalfCardItem = trackingCommodityTvShoppingHalfCardItem;
    this.trackingGroupShoppingHalfCardItem = trackingGroupShoppingHalfCardItem;
    this.trackingIconImgShoppingHalfCardItem = trackingIconImgShoppingHalfCardItem;
    this.trackingOverdueTvShoppingHalfCardItem = trackingOverdueTvShoppingHalfCardItem;
    this.trackingTitleTvShoppingHalfCardItem = trackingTitleTvShoppingHalfCardItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater creates no layout params for the root. The container the
   * caller later adds it to supplies them instead.
   */
  @NonNull
  public static ItemHomeShoppingHalfCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only lets LayoutInflater build the root's layout params. Passing
   * attachToRoot as false makes inflate return the inflated root rather than the parent, which is
   * the view bind needs.
   */
  @NonNull
  public static ItemHomeShoppingHalfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_shopping_half_card, parent, false);
    // Attaching is done here with addView, after inflation. When attachToParent is true the parent
    // must be non-null, or this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose children hold every required id, whether inflated here or by other
   * code. ViewBindings.findChildViewById searches the root's direct children and their
   * descendants, not the root itself. It returns null when no child holds the id or when the root
   * is not a ViewGroup.
   */
  @NonNull
  public static ItemHomeShoppingHalfCardBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the missing view.
    int id;
    // A null lookup breaks out of this block with id still set to the failing id. The success path
    // returns from inside the block, so the code after it runs only on failure. Lookups stop at
    // the first miss. For example, if btnTv, desTv, iconImg and idleGroup resolve but nameTv does
    // not, the fifth break leaves id at R.id.nameTv_shopping_half_card_item. The twelve later
    // views are then never searched.
    missingId: {
      id = R.id.btnTv_shopping_half_card_item;
      // The lookup is generic and its type is inferred from this variable. A view of an unrelated
      // class under this id therefore raises ClassCastException at this assignment.
      AppCompatTextView btnTvShoppingHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (btnTvShoppingHalfCardItem == null) {
        break missingId;
      }

      id = R.id.desTv_shopping_half_card_item;
      AppCompatTextView desTvShoppingHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (desTvShoppingHalfCardItem == null) {
        break missingId;
      }

      id = R.id.iconImg_shopping_half_card_item;
      ImageFilterView iconImgShoppingHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (iconImgShoppingHalfCardItem == null) {
        break missingId;
      }

      id = R.id.idleGroup_shopping_half_card_item;
      Group idleGroupShoppingHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (idleGroupShoppingHalfCardItem == null) {
        break missingId;
      }

      id = R.id.nameTv_shopping_half_card_item;
      AppCompatTextView nameTvShoppingHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (nameTvShoppingHalfCardItem == null) {
        break missingId;
      }

      id = R.id.targetMetCurrentPriceTv_shopping_half_card_item;
      AppCompatTextView targetMetCurrentPriceTvShoppingHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (targetMetCurrentPriceTvShoppingHalfCardItem == null) {
        break missingId;
      }

      id = R.id.targetMetGroup_shopping_half_card_item;
      Group targetMetGroupShoppingHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (targetMetGroupShoppingHalfCardItem == null) {
        break missingId;
      }

      id = R.id.targetMetIconImg_shopping_half_card_item;
      ImageFilterView targetMetIconImgShoppingHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (targetMetIconImgShoppingHalfCardItem == null) {
        break missingId;
      }

      id = R.id.targetMetTargetPriceLl_shopping_half_card_item;
      LinearLayout targetMetTargetPriceLlShoppingHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (targetMetTargetPriceLlShoppingHalfCardItem == null) {
        break missingId;
      }

      id = R.id.targetMetTargetPriceTv_shopping_half_card_item;
      AppCompatTextView targetMetTargetPriceTvShoppingHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (targetMetTargetPriceTvShoppingHalfCardItem == null) {
        break missingId;
      }

      id = R.id.targetMetTitleTv_shopping_half_card_item;
      AppCompatTextView targetMetTitleTvShoppingHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (targetMetTitleTvShoppingHalfCardItem == null) {
        break missingId;
      }

      id = R.id.titleTv_shopping_half_card_item;
      AppCompatTextView titleTvShoppingHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (titleTvShoppingHalfCardItem == null) {
        break missingId;
      }

      id = R.id.trackingCommodityTv_shopping_half_card_item;
      AppCompatTextView trackingCommodityTvShoppingHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (trackingCommodityTvShoppingHalfCardItem == null) {
        break missingId;
      }

      id = R.id.trackingGroup_shopping_half_card_item;
      Group trackingGroupShoppingHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (trackingGroupShoppingHalfCardItem == null) {
        break missingId;
      }

      id = R.id.trackingIconImg_shopping_half_card_item;
      ImageFilterView trackingIconImgShoppingHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (trackingIconImgShoppingHalfCardItem == null) {
        break missingId;
      }

      id = R.id.trackingOverdueTv_shopping_half_card_item;
      AppCompatTextView trackingOverdueTvShoppingHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (trackingOverdueTvShoppingHalfCardItem == null) {
        break missingId;
      }

      id = R.id.trackingTitleTv_shopping_half_card_item;
      AppCompatTextView trackingTitleTvShoppingHalfCardItem = ViewBindings.findChildViewById(rootView, id);
      if (trackingTitleTvShoppingHalfCardItem == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise. Many arguments share a type, so
      // two swapped text views here would still compile.
      return new ItemHomeShoppingHalfCardBinding((ConstraintLayout) rootView,
          btnTvShoppingHalfCardItem, desTvShoppingHalfCardItem, iconImgShoppingHalfCardItem,
          idleGroupShoppingHalfCardItem, nameTvShoppingHalfCardItem,
          targetMetCurrentPriceTvShoppingHalfCardItem, targetMetGroupShoppingHalfCardItem,
          targetMetIconImgShoppingHalfCardItem, targetMetTargetPriceLlShoppingHalfCardItem,
          targetMetTargetPriceTvShoppingHalfCardItem, targetMetTitleTvShoppingHalfCardItem,
          titleTvShoppingHalfCardItem, trackingCommodityTvShoppingHalfCardItem,
          trackingGroupShoppingHalfCardItem, trackingIconImgShoppingHalfCardItem,
          trackingOverdueTvShoppingHalfCardItem, trackingTitleTvShoppingHalfCardItem);
    }
    // getResourceName returns the package-qualified package:id/entry form, so the message
    // identifies the exact id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no partly filled binding ever exists. NullPointerException is unchecked,
    // so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
