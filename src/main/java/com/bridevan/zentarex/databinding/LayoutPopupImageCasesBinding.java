/*
 * Binds the image cases popup: an icon, a name label and a style button under a ConstraintLayout
 * root. inflate builds the layout and hands it to bind. bind looks up the three children in order,
 * and either returns a binding holding all of them or throws a NullPointerException naming the
 * first one not found.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class LayoutPopupImageCasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView iconImgCasesPopup;

  @NonNull
  public final AppCompatTextView nameImgCasesPopup;

  @NonNull
  public final AppCompatButton styleBtnCasesPopup;

  private LayoutPopupImageCasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView iconImgCasesPopup, @NonNull AppCompatTextView nameImgCasesPopup,
      @NonNull AppCompatButton styleBtnCasesPopup) {
    this.rootView = rootView;
    this.iconImgCasesPopup = iconImgCasesPopup;
    this.nameImgCasesPopup = nameImgCasesPopup;
    this.styleBtnCasesPopup = styleBtnCasesPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupImageCasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the popup with no parent and leaves it unattached, so the caller must add getRoot to
    // a container or show it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupImageCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects. If attachment is asked for, it happens via addView, and the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_popup_image_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupImageCasesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_img_cases_popup;
      // findChildViewById yields null when nothing beneath rootView has this id, and the check
      // below turns that into a break.
      ImageFilterView iconImgCasesPopup = ViewBindings.findChildViewById(rootView, id);
      if (iconImgCasesPopup == null) {
        break missingId;
      }

      id = R.id.name_img_cases_popup;
      AppCompatTextView nameImgCasesPopup = ViewBindings.findChildViewById(rootView, id);
      if (nameImgCasesPopup == null) {
        break missingId;
      }

      id = R.id.style_btn_cases_popup;
      AppCompatButton styleBtnCasesPopup = ViewBindings.findChildViewById(rootView, id);
      if (styleBtnCasesPopup == null) {
        break missingId;
      }

      // The root cast comes last, after all three children were found. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new LayoutPopupImageCasesBinding((ConstraintLayout) rootView, iconImgCasesPopup,
          nameImgCasesPopup, styleBtnCasesPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
