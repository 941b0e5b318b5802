/*
 * Binds a ConstraintLayout row with one required text view; inflate delegates to bind, which
 * fetches that view by ID and throws a NullPointerException naming the resource when it is absent.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ItemTextLayoutBinding Binding Class
 */
public final class ItemTextLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView textTvItemTextLayout;

  public static ItemTextLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTextLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; a true flag then adds it, and a null parent at that point throws.
    View root = inflater.inflate(2131558657, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemTextLayoutBinding(ConstraintLayout rootView,
      AppCompatTextView textTvItemTextLayout) {
    this.rootView = rootView;
    this.textTvItemTextLayout = textTvItemTextLayout;
  }

  public static ItemTextLayoutBinding bind(View rootView) {

    int id;
    missingId: {
      id = 2131363506;
      AppCompatTextView textTvItemTextLayout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant of the root carries this ID, so control drops to the
      // error below.
      if (textTvItemTextLayout == null) {
        break missingId;
      }

      return new ItemTextLayoutBinding((ConstraintLayout) rootView, textTvItemTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
