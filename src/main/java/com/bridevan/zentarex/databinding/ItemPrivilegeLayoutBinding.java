/*
 * Binds the item_privilege_layout layout to a FrameLayout root with two text views and one
 * YSNetImageView. inflate builds the views and delegates to bind. bind looks up each child by id
 * and builds the binding only when all three are found, otherwise it throws an exception naming
 * the missing id.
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

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

/**
 * Instances exist only through bind, so each field refers to a view that was present in the tree
 * when the binding was made.
 */
public final class ItemPrivilegeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView freeTvPrivilegeItem;

  @NonNull
  public final YSNetImageView moduleImgPrivilegeItem;

  @NonNull
  public final AppCompatTextView proTvPrivilegeItem;

  private ItemPrivilegeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView freeTvPrivilegeItem,
      @NonNull YSNetImageView moduleImgPrivilegeItem,
      @NonNull AppCompatTextView proTvPrivilegeItem) {
    this.rootView = rootView;
    this.freeTvPrivilegeItem = freeTvPrivilegeItem;
    this.moduleImgPrivilegeItem = moduleImgPrivilegeItem;
    this.proTvPrivilegeItem = proTvPrivilegeItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the FrameLayout root instead of the parent; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_privilege_layout, parent, false);
    // addView is called on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivilegeLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Block exited by break at the first absent view; id then names that view for the message.
    missingId: {
      id = R.id.free_tv_privilege_item;
      AppCompatTextView freeTvPrivilegeItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (freeTvPrivilegeItem == null) {
        break missingId;
      }

      id = R.id.module_img_privilege_item;
      // A view carrying this id but of another class throws ClassCastException instead of being
      // reported as missing.
      YSNetImageView moduleImgPrivilegeItem = (YSNetImageView) ViewBindings.findChildViewById(rootView, id);
      if (moduleImgPrivilegeItem == null) {
        break missingId;
      }

      id = R.id.pro_tv_privilege_item;
      AppCompatTextView proTvPrivilegeItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (proTvPrivilegeItem == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException once all three
      // child lookups have succeeded.
      return new ItemPrivilegeLayoutBinding((FrameLayout) rootView, freeTvPrivilegeItem,
          moduleImgPrivilegeItem, proTvPrivilegeItem);
    }
    // getResourceName converts the numeric id into its resource name, so a tree without
    // pro_tv_privilege_item is reported by that name after the first two lookups pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
