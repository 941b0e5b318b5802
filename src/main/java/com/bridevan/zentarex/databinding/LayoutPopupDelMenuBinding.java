/*
 * Binds the delete-menu popup, whose root card is itself one of the exposed views, plus one text
 * child found by id. inflate builds the layout and passes its root to bind, and bind throws if the
 * text child is absent.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.bridevan.zentarex.R;

public final class LayoutPopupDelMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind passes the root card for both.
   */
  @NonNull
  public final CardView clDelMenuLayout;

  @NonNull
  public final AppCompatTextView delTvDelMenuLayout;

  private LayoutPopupDelMenuBinding(@NonNull CardView rootView, @NonNull CardView clDelMenuLayout,
      @NonNull AppCompatTextView delTvDelMenuLayout) {
    this.rootView = rootView;
    this.clDelMenuLayout = clDelMenuLayout;
    this.delTvDelMenuLayout = delTvDelMenuLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupDelMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupDelMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches the root, and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_del_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupDelMenuBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // even when the text child exists.
    CardView cl_del_menu_layout = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.del_tv_del_menu_layout;
      AppCompatTextView delTvDelMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (delTvDelMenuLayout == null) {
        break missingId;
      }

      return new LayoutPopupDelMenuBinding((CardView) rootView, cl_del_menu_layout,
          delTvDelMenuLayout);
    }
    // Only the text view is ever looked up, so when this line runs the message names
    // del_tv_del_menu_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
