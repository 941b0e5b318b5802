/*
 * Binds a connector group row: a LinearLayout root with two FrameLayout slots. inflate builds
 * R.layout.item_connector_group and passes the root to bind. bind finds slot_connector1 and then
 * slot_connector2, returning both with the root, or throws a NullPointerException for the first
 * one missing.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridevan.zentarex.R;

public final class ItemConnectorGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class adds nothing to either slot; it only exposes them as containers.
   */
  @NonNull
  public final FrameLayout slotConnector1;

  @NonNull
  public final FrameLayout slotConnector2;

  private ItemConnectorGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout slotConnector1, @NonNull FrameLayout slotConnector2) {
    this.rootView = rootView;
    this.slotConnector1 = slotConnector1;
    this.slotConnector2 = slotConnector2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so its layout params shape the root while the
    // returned view stays the root that bind needs.
    View root = inflater.inflate(R.layout.item_connector_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectorGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both slots are missing, the message names slot_connector1, because the second lookup is
      // never reached.
      id = R.id.slot_connector1;
      FrameLayout slotConnector1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (slotConnector1 == null) {
        break missingId;
      }

      id = R.id.slot_connector2;
      FrameLayout slotConnector2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (slotConnector2 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast, while both slots were found as
      // FrameLayouts beneath it.
      return new ItemConnectorGroupBinding((LinearLayout) rootView, slotConnector1,
          slotConnector2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
