/*
 * Holds final references to a row layout's ConstraintLayout root, an image view, a YSNetImageView
 * and a ProgressBar. Both inflate overloads end in bind, which looks the three children up in
 * order and throws at the first missing one. Fields are set once in the private constructor and
 * are non-null on any returned binding.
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

public final class ItemAskUploadImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView delImgImageItem;

  @NonNull
  public final YSNetImageView iconImgImageItem;

  @NonNull
  public final ProgressBar loadingImageItem;

  private ItemAskUploadImageLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAskUploadImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskUploadImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater only reads layout params from the parent; the addView
    // below does the attaching, when requested.
    View root = inflater.inflate(R.layout.item_ask_upload_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskUploadImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failure breaks out with id left at that lookup; with R.id.del_img_image_item missing,
    // neither of the other two lookups runs, and that id appears in the message.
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

      return new ItemAskUploadImageLayoutBinding((ConstraintLayout) rootView, delImgImageItem,
          iconImgImageItem, loadingImageItem);
    }
    // getResourceName resolves the id to its full resource name and throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
