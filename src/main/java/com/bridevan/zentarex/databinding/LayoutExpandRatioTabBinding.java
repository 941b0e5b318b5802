/*
 * Wraps the expand ratio tab layout in a typed binding whose one required child is a text view.
 * Both inflate overloads hand the inflated root to bind, which throws when that child is absent,
 * so a returned binding never holds a null field.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.bridevan.zentarex.R;

public final class LayoutExpandRatioTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView nameExpandRationTab;

  private LayoutExpandRatioTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView nameExpandRationTab) {
    this.rootView = rootView;
    this.nameExpandRationTab = nameExpandRationTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandRatioTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandRatioTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build fitting layout params; attaching happens in
    // the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_expand_ratio_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandRatioTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.name_expand_ration_tab;
      AppCompatTextView nameExpandRationTab = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameExpandRationTab == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutExpandRatioTabBinding((LinearLayout) rootView, nameExpandRationTab);
    }
    // id is declared outside the labelled block, so it still names the lookup that failed, e.g. a
    // resource name ending in id/name_expand_ration_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
