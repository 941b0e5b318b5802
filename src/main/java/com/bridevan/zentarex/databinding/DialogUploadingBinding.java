/*
 * Binds the dialog_uploading layout, whose root is a ConstraintLayout, to two AppCompatTextView
 * fields and a ProgressBar. inflate builds the tree from that layout and defers to bind. bind
 * resolves the three ids below the root and fails with a NullPointerException naming the first
 * missing one.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

/**
 * getRoot returns the same ConstraintLayout object that bind received.
 */
public final class DialogUploadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelTvLoadingDialog;

  @NonNull
  public final ProgressBar progressBarLoadingDialog;

  @NonNull
  public final AppCompatTextView tipsTvLoadingDialog;

  private DialogUploadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelTvLoadingDialog,
      @NonNull ProgressBar progressBarLoadingDialog,
      @NonNull AppCompatTextView tipsTvLoadingDialog) {
    this.rootView = rootView;
    this.cancelTvLoadingDialog = cancelTvLoadingDialog;
    this.progressBarLoadingDialog = progressBarLoadingDialog;
    this.tipsTvLoadingDialog = tipsTvLoadingDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent here. Adding to it is a separate step, so bind
    // always receives the layout's own root and never the parent, which inflate would return if it
    // attached.
    View root = inflater.inflate(R.layout.dialog_uploading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the view already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogUploadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_tv_loading_dialog;
      AppCompatTextView cancelTvLoadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelTvLoadingDialog == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading_dialog;
      ProgressBar progressBarLoadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingDialog == null) {
        break missingId;
      }

      id = R.id.tips_tv_loading_dialog;
      AppCompatTextView tipsTvLoadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (tipsTvLoadingDialog == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException here, after all three ids resolved.
      return new DialogUploadingBinding((ConstraintLayout) rootView, cancelTvLoadingDialog,
          progressBarLoadingDialog, tipsTvLoadingDialog);
    }
    // getResourceName turns the numeric id into a package:id/name string, for example one ending
    // in id/tips_tv_loading_dialog when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
