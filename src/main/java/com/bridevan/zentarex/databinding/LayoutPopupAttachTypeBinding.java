/*
 * Binds the attach type popup layout, whose two required children, the album and file items, are
 * LinearLayouts like the root. Both inflate overloads pass the inflated root to bind, which checks
 * albums then files and throws naming the first absent one.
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

import com.bridevan.zentarex.R;

public final class LayoutPopupAttachTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemAlbums;

  @NonNull
  public final LinearLayout itemFiles;

  private LayoutPopupAttachTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAlbums, @NonNull LinearLayout itemFiles) {
    this.rootView = rootView;
    this.itemAlbums = itemAlbums;
    this.itemFiles = itemFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupAttachTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupAttachTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; addView below attaches, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_attach_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupAttachTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_albums;
      LinearLayout itemAlbums = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemAlbums == null) {
        break missingId;
      }

      // Reached only if the album item was found; with both items absent, only item_albums is
      // reported.
      id = R.id.item_files;
      LinearLayout itemFiles = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemFiles == null) {
        break missingId;
      }

      // The root and both items must be LinearLayouts or subclasses, else a cast throws
      // ClassCastException.
      return new LayoutPopupAttachTypeBinding((LinearLayout) rootView, itemAlbums, itemFiles);
    }
    // id names the failed lookup, e.g. a name ending in id/item_files when only the file item is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
