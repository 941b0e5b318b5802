/*
 * Holds final references to a row layout's ConstraintLayout root, an image view, a YSNetImageView
 * and a ProgressBar. Both inflate overloads end in bind, which finds the three children in order
 * and throws naming the first one absent. A returned binding therefore has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

public final class ItemAskInputUploadImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView delImgImageItem;

  @NonNull
  public final YSNetImageView iconImgImageItem;

  @NonNull
  public final ProgressBar loadingImageItem;

  private ItemAskInputUploadImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView delImgImageItem, @NonNull YSNetImageView iconImgImageItem,
      @NonNull ProgressBar loadingImageItem) {
    this.rootView = rootView;
    this.delImgImageItem = delImgImageItem;
    this.iconImgImageItem = iconImgImageItem;
    this.loadingImageItem = loadingImageItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskInputUploadImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskInputUploadImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach stays false so the addView below is the one
    // place the root joins a parent.
    View root = inflater.inflate(R.layout.item_ask_input_upload_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskInputUploadImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id unchanged; if only R.id.iconImg_image_item is missing,
    // the ProgressBar lookup is skipped and that id is named.
    missingId: {
      id = R.id.del_img_image_item;
      AppCompatImageView delImgImageItem = ViewBindings.findChildViewById(rootView, id);
      if (delImgImageItem == null) {
        break missingId;
      }

      id = R.id.iconImg_image_item;
      YSNetImageView iconImgImageItem = ViewBindings.findChildViewById(rootView, id);
      if (iconImgImageItem == null) {
        break missingId;
      }

      id = R.id.loading_image_item;
      ProgressBar loadingImageItem = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageItem == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout root.
      return new ItemAskInputUploadImageLayoutBinding((ConstraintLayout) rootView, delImgImageItem,
          iconImgImageItem, loadingImageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
