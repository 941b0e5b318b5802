/*
 * Gives typed access to one inbox info item layout: four text views and a YSNetImageView under a
 * ConstraintLayout root. Both inflate overloads pass the inflated root to bind, which resolves the
 * five children in a fixed order, throws naming the first absent one, and otherwise builds the
 * binding through the private constructor, so no returned field is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

public final class LayoutHomeInboxInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView inboxInfoBtnTvHomeHeaderItem;

  /**
   * Held as YSNetImageView, so bind requires the view with this id to be that type; any other type
   * fails the cast.
   */
  @NonNull
  public final YSNetImageView inboxInfoIconImgHomeHeaderItem;

  @NonNull
  public final AppCompatTextView inboxInfoNameTvHomeHeaderItem;

  @NonNull
  public final AppCompatTextView inboxInfoTimeTvHomeHeaderItem;

  @NonNull
  public final AppCompatTextView inboxInfoTitleTvHomeHeaderItem;

  /**
   * Private: bind is the only caller, and only after every lookup has succeeded.
   */
  private LayoutHomeInboxInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView inboxInfoBtnTvHomeHeaderItem,
      @NonNull YSNetImageView inboxInfoIconImgHomeHeaderItem,
      @NonNull AppCompatTextView inboxInfoNameTvHomeHeaderItem,
      @NonNull AppCompatTextView inboxInfoTimeTvHomeHeaderItem,
      @NonNull AppCompatTextView inboxInfoTitleTvHomeHeaderItem) {
    this.rootView = rootView;
    this.inboxInfoBtnTvHomeHeaderItem = inboxInfoBtnTvHomeHeaderItem;
    this.inboxInfoIconImgHomeHeaderItem = inboxInfoIconImgHomeHeaderItem;
    this.inboxInfoNameTvHomeHeaderItem = inboxInfoNameTvHomeHeaderItem;
    this.inboxInfoTimeTvHomeHeaderItem = inboxInfoTimeTvHomeHeaderItem;
    this.inboxInfoTitleTvHomeHeaderItem = inboxInfoTitleTvHomeHeaderItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeInboxInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and with no parent the inflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeInboxInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_inbox_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeInboxInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This order fixes which id is reported: with both the button text and the time text absent,
      // only inboxInfoBtn is named, since the break fires at the first one.
      id = R.id.inboxInfoBtn_tv_home_header_item;
      AppCompatTextView inboxInfoBtnTvHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (inboxInfoBtnTvHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.inboxInfoIcon_img_home_header_item;
      YSNetImageView inboxInfoIconImgHomeHeaderItem = (YSNetImageView) ViewBindings.findChildViewById(rootView, id);
      if (inboxInfoIconImgHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.inboxInfoName_tv_home_header_item;
      AppCompatTextView inboxInfoNameTvHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (inboxInfoNameTvHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.inboxInfoTime_tv_home_header_item;
      AppCompatTextView inboxInfoTimeTvHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (inboxInfoTimeTvHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.inboxInfoTitle_tv_home_header_item;
      AppCompatTextView inboxInfoTitleTvHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (inboxInfoTitleTvHomeHeaderItem == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // rather than the missing-view exception.
      return new LayoutHomeInboxInfoItemBinding((ConstraintLayout) rootView,
          inboxInfoBtnTvHomeHeaderItem, inboxInfoIconImgHomeHeaderItem,
          inboxInfoNameTvHomeHeaderItem, inboxInfoTimeTvHomeHeaderItem,
          inboxInfoTitleTvHomeHeaderItem);
    }
    // Because id is assigned before each lookup, it names the failed one; e.g. an absent icon
    // yields a name ending in id/inboxInfoIcon_img_home_header_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
