/*
 * Binds a header row whose root is a LinearLayout holding one required text view. Both inflate
 * overloads end in bind, which looks the text view up by ID and either builds the binding or
 * throws naming the missing resource.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * ItemSpamMonthHeaderBinding Binding Class
 */
public final class ItemSpamMonthHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView tvSpamMonthHeader;

  public static ItemSpamMonthHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSpamMonthHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558655, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemSpamMonthHeaderBinding(LinearLayout rootView,
      AppCompatTextView tvSpamMonthHeader) {
    this.rootView = rootView;
    this.tvSpamMonthHeader = tvSpamMonthHeader;
  }

  public static ItemSpamMonthHeaderBinding bind(View rootView) {

    int id;
    // The labeled block is the single exit for lookup failures: break skips the return and reaches
    // the throw, with id still set to the ID that was not found.
    missingId: {
      id = 2131363696;
      AppCompatTextView tvSpamMonthHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpamMonthHeader == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemSpamMonthHeaderBinding((LinearLayout) rootView, tvSpamMonthHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
