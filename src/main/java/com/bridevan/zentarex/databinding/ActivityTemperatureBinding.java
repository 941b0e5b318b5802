/*
 * Binds the temperature screen layout, a LinearLayout root holding an action bar and a list, to
 * typed fields. inflate creates the tree, and bind checks the two required children by id,
 * throwing for the first one absent. main and getRoot() return the same root view.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityTemperatureBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ActionBarView actionBarTemperatureAct;

  public final LinearLayout main;

  public final RecyclerView rlvTemperatureAct;

  private ActivityTemperatureBinding(LinearLayout rootView,
      ActionBarView actionBarTemperatureAct, LinearLayout main,
      RecyclerView rlvTemperatureAct) {
    this.rootView = rootView;
    this.actionBarTemperatureAct = actionBarTemperatureAct;
    this.main = main;
    this.rlvTemperatureAct = rlvTemperatureAct;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTemperatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTemperatureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. The root is attached by addView below, so
    // attachToParent set with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTemperatureBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_temperature_act;
      ActionBarView actionBarTemperatureAct = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTemperatureAct == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it adds no missing-view case. It sits
      // between the two lookups, so a non-LinearLayout root fails with ClassCastException only
      // once the action bar has been found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rlv_temperature_act;
      RecyclerView rlvTemperatureAct = ViewBindings.findChildViewById(rootView, id);
      if (rlvTemperatureAct == null) {
        break missingId;
      }

      return new ActivityTemperatureBinding((LinearLayout) rootView, actionBarTemperatureAct, main,
          rlvTemperatureAct);
    }
    // If the list is the missing view, id is R.id.rlv_temperature_act here and the message ends
    // with "id/rlv_temperature_act".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
