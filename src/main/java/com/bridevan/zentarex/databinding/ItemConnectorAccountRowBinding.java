/*
 * Binds one account row of a connector list. inflate creates R.layout.item_connector_account_row,
 * and bind finds switchAccount and tvAccountEmail under the ConstraintLayout root. bind returns
 * them with the root in a holder whose fields are final. If either view is missing, construction
 * stops with a NullPointerException carrying that view's resource name.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ItemConnectorAccountRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView; a layout that puts any other widget class under switch_account
   * fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView switchAccount;

  @NonNull
  public final AppCompatTextView tvAccountEmail;

  private ItemConnectorAccountRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView switchAccount, @NonNull AppCompatTextView tvAccountEmail) {
    this.rootView = rootView;
    this.switchAccount = switchAccount;
    this.tvAccountEmail = tvAccountEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectorAccountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectorAccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the inflated root here because attachToRoot is false. With true it
    // would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_connector_account_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectorAccountRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.switch_account;
      // Checked before tv_account_email, so when both are missing the message reports
      // switch_account.
      AppCompatImageView switchAccount = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (switchAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_email;
      AppCompatTextView tvAccountEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountEmail == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, yet the root cast still requires a
      // ConstraintLayout.
      return new ItemConnectorAccountRowBinding((ConstraintLayout) rootView, switchAccount,
          tvAccountEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
