/*
 * Holds final references to a row layout's ConstraintLayout root and four children: an image view,
 * a LinearLayout, a ProgressBar and a text view. Both inflate overloads end in bind, which checks
 * the children in a fixed order and throws at the first one absent. A returned binding always has
 * all four fields set, each assigned once in the private constructor.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ItemAskUploadFileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView delImgFileItem;

  @NonNull
  public final LinearLayout fileLlFileItem;

  @NonNull
  public final ProgressBar loadingFileItem;

  @NonNull
  public final AppCompatTextView nameTvFileItem;

  private ItemAskUploadFileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView delImgFileItem, @NonNull LinearLayout fileLlFileItem,
      @NonNull ProgressBar loadingFileItem, @NonNull AppCompatTextView nameTvFileItem) {
    this.rootView = rootView;
    this.delImgFileItem = delImgFileItem;
    this.fileLlFileItem = fileLlFileItem;
    this.loadingFileItem = loadingFileItem;
    this.nameTvFileItem = nameTvFileItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskUploadFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container is available to resolve the root's XML layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskUploadFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is attached by addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ask_upload_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskUploadFileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block exits early with id holding the failed lookup; if the image view and LinearLayout
    // are found but the ProgressBar is not, id is R.id.loading_file_item, so the message names it
    // and the text view is never searched.
    missingId: {
      id = R.id.del_img_file_item;
      AppCompatImageView delImgFileItem = ViewBindings.findChildViewById(rootView, id);
      if (delImgFileItem == null) {
        break missingId;
      }

      id = R.id.file_ll_file_item;
      LinearLayout fileLlFileItem = ViewBindings.findChildViewById(rootView, id);
      if (fileLlFileItem == null) {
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

      // Casting requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemAskUploadFileLayoutBinding((ConstraintLayout) rootView, delImgFileItem,
          fileLlFileItem, loadingFileItem, nameTvFileItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception is a NullPointerException carrying the resource name, not a checked
    // exception, so callers receive it unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
