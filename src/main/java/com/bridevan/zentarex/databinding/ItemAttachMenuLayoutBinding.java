/*
 * Holds final references to a menu row's ConstraintLayout root, an ImageView and a text view. Both
 * inflate overloads end in bind, which finds the two children by id and throws naming the first
 * one absent. A returned binding has both fields set.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ItemAttachMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemAttachMenuLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconIv,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied against a container and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attach_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the ImageView is found but the text view is not, the break leaves id at R.id.tv_text and
    // the message below names it.
    missingId: {
      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemAttachMenuLayoutBinding((ConstraintLayout) rootView, iconIv, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
