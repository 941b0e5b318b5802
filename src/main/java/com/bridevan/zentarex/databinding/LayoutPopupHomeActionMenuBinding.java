/*
 * Binds the home action menu popup: three LinearLayout rows found by id under a LinearLayout root.
 * inflate creates the layout and routes it through bind. bind checks the camera, notes and
 * connectors rows in that order, and returns a binding only if all three exist; otherwise it
 * throws with the first absent id.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridevan.zentarex.R;

public final class LayoutPopupHomeActionMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemAiCamera;

  @NonNull
  public final LinearLayout itemAiNotes;

  @NonNull
  public final LinearLayout itemConnectors;

  private LayoutPopupHomeActionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAiCamera, @NonNull LinearLayout itemAiNotes,
      @NonNull LinearLayout itemConnectors) {
    this.rootView = rootView;
    this.itemAiCamera = itemAiCamera;
    this.itemAiNotes = itemAiNotes;
    this.itemConnectors = itemConnectors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupHomeActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupHomeActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The addView below attaches the
    // root, and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_home_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupHomeActionMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_ai_camera;
      LinearLayout itemAiCamera = ViewBindings.findChildViewById(rootView, id);
      if (itemAiCamera == null) {
        break missingId;
      }

      // Reached only if the camera row exists. If the notes row is missing, id now holds
      // item_ai_notes and the connectors lookup is skipped.
      id = R.id.item_ai_notes;
      LinearLayout itemAiNotes = ViewBindings.findChildViewById(rootView, id);
      if (itemAiNotes == null) {
        break missingId;
      }

      id = R.id.item_connectors;
      LinearLayout itemConnectors = ViewBindings.findChildViewById(rootView, id);
      if (itemConnectors == null) {
        break missingId;
      }

      return new LayoutPopupHomeActionMenuBinding((LinearLayout) rootView, itemAiCamera, itemAiNotes,
          itemConnectors);
    }
    // getResourceName turns the int id into a readable resource name for the message. The
    // unchecked NullPointerException propagates to the caller unless caught.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
