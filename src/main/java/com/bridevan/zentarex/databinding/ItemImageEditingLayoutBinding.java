/*
 * Binds the item_image_editing_layout layout, a LinearLayout root holding an ImageFilterView and
 * an AppCompatTextView. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves the image first and then the text, returns one binding that holds the root and both
 * children, and throws on the first child it cannot find.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridevan.zentarex.R;

public final class ItemImageEditingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView iconImageEditingItem;

  @NonNull
  public final AppCompatTextView nameImageEditingItem;

  @NonNull
  public static ItemImageEditingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageEditingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root itself. Attaching to parent
    // is done separately below, only when requested.
    @NonNull View root = inflater.inflate(R.layout.item_image_editing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemImageEditingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView iconImageEditingItem,
      @NonNull AppCompatTextView nameImageEditingItem) {
    this.rootView = rootView;
    this.iconImageEditingItem = iconImageEditingItem;
    this.nameImageEditingItem = nameImageEditingItem;
  }

  @NonNull
  public static ItemImageEditingLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups run in order, image first and then text. If both are absent, only
    // icon_image_editing_item is reported, because the search stops at the first break.
    missingId: {
      id = R.id.icon_image_editing_item;
      ImageFilterView iconImageEditingItem = ViewBindings.findChildViewById(rootView, id);
      if (iconImageEditingItem == null) {
        break missingId;
      }

      id = R.id.name_image_editing_item;
      AppCompatTextView nameImageEditingItem = ViewBindings.findChildViewById(rootView, id);
      if (nameImageEditingItem == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups succeed, so a root of another type throws a
      // ClassCastException here rather than a missing-view error.
      return new ItemImageEditingLayoutBinding((LinearLayout) rootView, iconImageEditingItem,
          nameImageEditingItem);
    }
    // Runs only after a break. The id then holds whichever lookup returned null, and
    // getResourceName turns it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
