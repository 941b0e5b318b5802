/*
 * Binds the popup menu layout: a CardView root with one RecyclerView found by id. inflate builds
 * the layout and passes the root to bind, which returns a binding or throws naming rlv_popup_menu
 * when the list is absent.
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

public final class LayoutPopupMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A failed lookup throws before construction, so this field is never null in a returned binding.
   */
  @NonNull
  public final RecyclerView rlvPopupMenu;

  private LayoutPopupMenuBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rlvPopupMenu) {
    this.rootView = rootView;
    this.rlvPopupMenu = rlvPopupMenu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. A true attachToParent with a null parent
    // fails at the addView below.
    View root = inflater.inflate(R.layout.layout_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rlv_popup_menu;
      RecyclerView rlvPopupMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlvPopupMenu == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after the list was already
      // found.
      return new LayoutPopupMenuBinding((CardView) rootView, rlvPopupMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
