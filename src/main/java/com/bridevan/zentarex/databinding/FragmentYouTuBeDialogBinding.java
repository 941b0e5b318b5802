/*
 * Binds the views of the YouTuBe dialog layout to typed final fields under a ConstraintLayout
 * root. Either inflate overload creates the tree and passes its root to bind. bind finds the three
 * required children by id in order and throws on the first one missing. The returned binding never
 * holds a null view.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridevan.zentarex.R;

/**
 * Holds the views of R.layout.fragment_you_tu_be_dialog, as generated from that layout.
 */
public final class FragmentYouTuBeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImgYouTuBeDialog;

  @NonNull
  public final AppCompatEditText pasteEdtYouTuBeDialog;

  @NonNull
  public final AppCompatButton summarizeBtnYouTuBeDialog;

  /**
   * Reached only from bind, after all three lookups returned non-null views.
   */
  private FragmentYouTuBeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeImgYouTuBeDialog, @NonNull AppCompatEditText pasteEdtYouTuBeDialog, @NonNull AppCompatButton summarizeBtnYouTuBeDialog) {
    this.rootView = rootView;
    this.closeImgYouTuBeDialog = closeImgYouTuBeDialog;
    this.pasteEdtYouTuBeDialog = pasteEdtYouTuBeDialog;
    this.summarizeBtnYouTuBeDialog = summarizeBtnYouTuBeDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouTuBeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouTuBeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned for bind; a true attachToParent adds
    // it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_you_tu_be_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouTuBeDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps out with id still naming that view; e.g. without
    // pasteEdtYouTuBeDialog, the close image is found, the error names the edit text's id, and the
    // button is never checked.
    missingId: {
      id = R.id.closeImgYouTuBeDialog;
      AppCompatImageView closeImgYouTuBeDialog = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImgYouTuBeDialog == null) {
        break missingId;
      }

      id = R.id.pasteEdtYouTuBeDialog;
      // The view under this id must be an AppCompatEditText or a subclass, or the cast throws
      // ClassCastException.
      AppCompatEditText pasteEdtYouTuBeDialog = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (pasteEdtYouTuBeDialog == null) {
        break missingId;
      }

      id = R.id.summarizeBtnYouTuBeDialog;
      AppCompatButton summarizeBtnYouTuBeDialog = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (summarizeBtnYouTuBeDialog == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentYouTuBeDialogBinding((ConstraintLayout) rootView, closeImgYouTuBeDialog, pasteEdtYouTuBeDialog, summarizeBtnYouTuBeDialog);
    }
    // Turns the failing integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
