/*
 * Binds the views of the report dialog layout to typed final fields under a ConstraintLayout root.
 * Either inflate overload creates the tree and passes its root to bind, and bind can also wrap a
 * root inflated elsewhere. bind checks the six required children in a fixed order. It stops at the
 * first one absent with a NullPointerException naming its id, so a returned binding never holds a
 * null view.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridevan.zentarex.R;

/**
 * Holds the views of R.layout.fragment_report_dialog, as generated from that layout.
 */
public final class FragmentReportDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImgReportDialog;

  /**
   * bind casts the view carrying this id to LinearLayout, so declaring a class there that is not a
   * LinearLayout or a subclass breaks binding with ClassCastException.
   */
  @NonNull
  public final LinearLayout contentRgReportDialog;

  @NonNull
  public final ProgressBar loadingReportDialog;

  @NonNull
  public final AppCompatEditText reportContentEdtReportDialog;

  @NonNull
  public final RecyclerView reportTypeRlvReportDialog;

  @NonNull
  public final AppCompatButton submitBtnReportDialog;

  /**
   * Called only from bind, after every lookup has produced a non-null view.
   */
  private FragmentReportDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeImgReportDialog, @NonNull LinearLayout contentRgReportDialog, @NonNull ProgressBar loadingReportDialog, @NonNull AppCompatEditText reportContentEdtReportDialog, @NonNull RecyclerView reportTypeRlvReportDialog, @NonNull AppCompatButton submitBtnReportDialog) {
    this.rootView = rootView;
    this.closeImgReportDialog = closeImgReportDialog;
    this.contentRgReportDialog = contentRgReportDialog;
    this.loadingReportDialog = loadingReportDialog;
    this.reportContentEdtReportDialog = reportContentEdtReportDialog;
    this.reportTypeRlvReportDialog = reportTypeRlvReportDialog;
    this.submitBtnReportDialog = submitBtnReportDialog;
  }

  /**
   * Returns the root bind received, already cast, so every call yields the same view object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs;
    // attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return with id set to the failing view; e.g. if only
    // submitBtnReportDialog is absent, five lookups succeed and the error names that id.
    missingId: {
      id = R.id.closeImgReportDialog;
      AppCompatImageView closeImgReportDialog = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImgReportDialog == null) {
        break missingId;
      }

      id = R.id.contentRgReportDialog;
      LinearLayout contentRgReportDialog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentRgReportDialog == null) {
        break missingId;
      }

      id = R.id.loadingReportDialog;
      ProgressBar loadingReportDialog = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingReportDialog == null) {
        break missingId;
      }

      id = R.id.reportContentEdtReportDialog;
      AppCompatEditText reportContentEdtReportDialog = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (reportContentEdtReportDialog == null) {
        break missingId;
      }

      id = R.id.reportTypeRlvReportDialog;
      RecyclerView reportTypeRlvReportDialog = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reportTypeRlvReportDialog == null) {
        break missingId;
      }

      id = R.id.submitBtnReportDialog;
      AppCompatButton submitBtnReportDialog = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (submitBtnReportDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentReportDialogBinding((ConstraintLayout) rootView, closeImgReportDialog, contentRgReportDialog, loadingReportDialog, reportContentEdtReportDialog, reportTypeRlvReportDialog, submitBtnReportDialog);
    }
    // Turns the integer id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
