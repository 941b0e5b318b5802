/*
 * Binds a recipient chip: a ConstraintLayout root holding a delete icon and an address text view.
 * inflate builds R.layout.item_chip_email_recipient and sends the root to bind. bind looks up the
 * two children by id and reuses the root itself for rootLlChipRecipient. The binding therefore
 * exposes the root twice, once through getRoot and once as a public field.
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

public final class ItemChipEmailRecipientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView delIvChipRecipient;

  @NonNull
  public final AppCompatTextView emailTvChipRecipient;

  /**
   * Refers to the same object as rootView, so listeners or styling set through either reference
   * act on one view.
   */
  @NonNull
  public final ConstraintLayout rootLlChipRecipient;

  private ItemChipEmailRecipientBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView delIvChipRecipient,
      @NonNull AppCompatTextView emailTvChipRecipient,
      @NonNull ConstraintLayout rootLlChipRecipient) {
    this.rootView = rootView;
    this.delIvChipRecipient = delIvChipRecipient;
    this.emailTvChipRecipient = emailTvChipRecipient;
    this.rootLlChipRecipient = rootLlChipRecipient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipEmailRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipEmailRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the chip root, which bind needs. The parent, when
    // given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_chip_email_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipEmailRecipientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.del_iv_chip_recipient;
      AppCompatImageView delIvChipRecipient =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (delIvChipRecipient == null) {
        break missingId;
      }

      id = R.id.email_tv_chip_recipient;
      AppCompatTextView emailTvChipRecipient =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailTvChipRecipient == null) {
        break missingId;
      }

      // No lookup here: findChildViewById checks only the root's descendants, so the root's own id
      // would never be found. The root view is used directly instead.
      ConstraintLayout rootLlChipRecipient = (ConstraintLayout) rootView;

      // Both root arguments come from casts of the same view, so a root that is not a
      // ConstraintLayout already fails at the cast just above.
      return new ItemChipEmailRecipientBinding((ConstraintLayout) rootView, delIvChipRecipient,
          emailTvChipRecipient, rootLlChipRecipient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
