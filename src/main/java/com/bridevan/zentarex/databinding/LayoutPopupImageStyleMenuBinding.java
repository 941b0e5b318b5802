/*
 * Binds the image style menu popup: a CardView root holding one RecyclerView found by id. inflate
 * creates the layout and calls bind, which returns the binding or throws naming the list's id when
 * it is absent.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;

public final class LayoutPopupImageStyleMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rlvPopupImageStyleMenu;

  private LayoutPopupImageStyleMenuBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rlvPopupImageStyleMenu) {
    this.rootView = rootView;
    this.rlvPopupImageStyleMenu = rlvPopupImageStyleMenu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupImageStyleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupImageStyleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, addView runs on
    // it, so it must be non-null.
    View root = inflater.inflate(R.layout.layout_popup_image_style_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupImageStyleMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rlv_popup_image_style_menu;
      RecyclerView rlvPopupImageStyleMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlvPopupImageStyleMenu == null) {
        break missingId;
      }

      // The CardView cast happens only after the list is found, so a wrong root type fails here
      // with ClassCastException.
      return new LayoutPopupImageStyleMenuBinding((CardView) rootView, rlvPopupImageStyleMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
