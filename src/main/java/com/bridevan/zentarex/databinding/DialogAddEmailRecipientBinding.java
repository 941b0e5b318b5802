/*
 * Binds the views of the dialog_add_email_recipient layout to typed fields. Each inflate overload
 * builds the tree from that layout and hands its root to bind. bind can also be called on a tree
 * inflated elsewhere. It looks up three views by id and wraps them with the root. A layout lacking
 * any of those ids fails in bind with a NullPointerException, so no instance holds a null view.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.bridevan.zentarex.R;

/**
 * Only bind calls the private constructor, so every instance has passed all three lookups.
 */
public final class DialogAddEmailRecipientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancelTvAddRecipient;

  @NonNull
  public final AppCompatTextView confirmTvAddRecipient;

  @NonNull
  public final AppCompatEditText emailEtAddRecipient;

  private DialogAddEmailRecipientBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancelTvAddRecipient,
      @NonNull AppCompatTextView confirmTvAddRecipient,
      @NonNull AppCompatEditText emailEtAddRecipient) {
    this.rootView = rootView;
    this.cancelTvAddRecipient = cancelTvAddRecipient;
    this.confirmTvAddRecipient = confirmTvAddRecipient;
    this.emailEtAddRecipient = emailEtAddRecipient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddEmailRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddEmailRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, if any, only supplies layout params. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_add_email_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddEmailRecipientBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_tv_add_recipient;
      AppCompatTextView cancelTvAddRecipient = ViewBindings.findChildViewById(rootView, id);
      if (cancelTvAddRecipient == null) {
        break missingId;
      }

      id = R.id.confirm_tv_add_recipient;
      AppCompatTextView confirmTvAddRecipient = ViewBindings.findChildViewById(rootView, id);
      if (confirmTvAddRecipient == null) {
        break missingId;
      }

      id = R.id.email_et_add_recipient;
      AppCompatEditText emailEtAddRecipient = ViewBindings.findChildViewById(rootView, id);
      if (emailEtAddRecipient == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even though all
      // three views were found.
      return new DialogAddEmailRecipientBinding((LinearLayout) rootView, cancelTvAddRecipient,
          confirmTvAddRecipient, emailEtAddRecipient);
    }
    // id holds the lookup that failed. For example, a missing confirm view gives a name ending in
    // id/confirm_tv_add_recipient.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
