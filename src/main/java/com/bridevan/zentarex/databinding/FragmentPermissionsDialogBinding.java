/*
 * Binds the fragment_permissions_dialog layout, whose root is a ConstraintLayout, to two
 * AppCompatButton views and one AppCompatTextView. inflate inflates the layout and passes the root
 * to bind, which finds all three by id. A missing view makes bind throw a NullPointerException
 * naming its id, so a returned binding has every field set.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class FragmentPermissionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cancel and confirm buttons share a type, so the constructor accepts them in either order
   * without a compile error; only the argument order in bind keeps each field tied to its own id.
   */
  @NonNull
  public final AppCompatButton cancelBtnPermissionsDialog;

  @NonNull
  public final AppCompatButton confirmBtnPermissionsDialog;

  @NonNull
  public final AppCompatTextView desTvPermissionsDialog;

  private FragmentPermissionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBtnPermissionsDialog,
      @NonNull AppCompatButton confirmBtnPermissionsDialog,
      @NonNull AppCompatTextView desTvPermissionsDialog) {
    this.rootView = rootView;
    this.cancelBtnPermissionsDialog = cancelBtnPermissionsDialog;
    this.confirmBtnPermissionsDialog = confirmBtnPermissionsDialog;
    this.desTvPermissionsDialog = desTvPermissionsDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_permissions_dialog, parent, false);
    // When attachToParent is true, parent must be non-null; inflating with false first keeps the
    // returned root the layout's own ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // Lookups run cancel, confirm, then des, in alphabetical order of id names, and stop at the
      // first null, so a layout missing both buttons reports only the cancel id.
      id = R.id.cancel_btn_permissions_dialog;
      AppCompatButton cancelBtnPermissionsDialog = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnPermissionsDialog == null) {
        break missingId;
      }

      id = R.id.confirm_btn_permissions_dialog;
      AppCompatButton confirmBtnPermissionsDialog = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtnPermissionsDialog == null) {
        break missingId;
      }

      id = R.id.des_tv_permissions_dialog;
      AppCompatTextView desTvPermissionsDialog = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (desTvPermissionsDialog == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a non-ConstraintLayout root, even though all
      // three child lookups have passed.
      return new FragmentPermissionsDialogBinding((ConstraintLayout) rootView,
          cancelBtnPermissionsDialog, confirmBtnPermissionsDialog, desTvPermissionsDialog);
    }
    // Only a break reaches here, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
