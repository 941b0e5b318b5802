/*
 * Holds final references to a row layout's ConstraintLayout root and five children: two image
 * views, a nested ConstraintLayout, a ProgressBar and a text view. Both inflate overloads end in
 * bind, which finds the children in a fixed order and throws at the first one missing. The private
 * constructor sets each field once, so a returned binding always has all five set.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ItemAskInputUploadFileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView delImgFileItem;

  @NonNull
  public final ConstraintLayout iconClFileItem;

  @NonNull
  public final AppCompatImageView iconImgFileItem;

  @NonNull
  public final ProgressBar loadingFileItem;

  @NonNull
  public final AppCompatTextView nameTvFileItem;

  private ItemAskInputUploadFileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView delImgFileItem, @NonNull ConstraintLayout iconClFileItem,
      @NonNull AppCompatImageView iconImgFileItem, @NonNull ProgressBar loadingFileItem,
      @NonNull AppCompatTextView nameTvFileItem) {
    this.rootView = rootView;
    this.delImgFileItem = delImgFileItem;
    this.iconClFileItem = iconClFileItem;
    this.iconImgFileItem = iconImgFileItem;
    this.loadingFileItem = loadingFileItem;
    this.nameTvFileItem = nameTvFileItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskInputUploadFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from XML are not resolved against any
    // container, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskInputUploadFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call so that attaching happens only through addView below,
    // after inflation succeeds.
    View root = inflater.inflate(R.layout.item_ask_input_upload_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskInputUploadFileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first failure, leaving id set to it; if the first
    // three are found but the ProgressBar is not, id is R.id.loading_file_item and the later text
    // view lookup never runs.
    missingId: {
      id = R.id.del_img_file_item;
      AppCompatImageView delImgFileItem = ViewBindings.findChildViewById(rootView, id);
      if (delImgFileItem == null) {
        break missingId;
      }

      id = R.id.iconCl_file_item;
      ConstraintLayout iconClFileItem = ViewBindings.findChildViewById(rootView, id);
      if (iconClFileItem == null) {
        break missingId;
      }

      id = R.id.iconImg_file_item;
      AppCompatImageView iconImgFileItem = ViewBindings.findChildViewById(rootView, id);
      if (iconImgFileItem == null) {
        break missingId;
      }

      id = R.id.loading_file_item;
      ProgressBar loadingFileItem = ViewBindings.findChildViewById(rootView, id);
      if (loadingFileItem == null) {
        break missingId;
      }

      id = R.id.nameTv_file_item;
      AppCompatTextView nameTvFileItem = ViewBindings.findChildViewById(rootView, id);
      if (nameTvFileItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ItemAskInputUploadFileLayoutBinding((ConstraintLayout) rootView, delImgFileItem,
          iconClFileItem, iconImgFileItem, loadingFileItem, nameTvFileItem);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
