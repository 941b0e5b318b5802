/*
 * Binds the item_language layout, a ConstraintLayout root with a plain View, an AppCompatTextView
 * and an AppCompatImageView. The inflate overloads inflate the layout and hand the root to bind.
 * bind resolves the three children in a fixed order and builds an immutable binding only when
 * every one is present. Otherwise it throws naming the first missing id.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridevan.zentarex.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a plain View, so only the generic View API is available on it.
   */
  @NonNull
  public final View lineViewLanguageItem;

  @NonNull
  public final AppCompatTextView nameTvLanguageItem;

  @NonNull
  public final AppCompatImageView selectImgLanguageItem;

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. With attachToRoot false,
    // the view is added below only when attachToParent is true, and then parent must not be null.
    @NonNull View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineViewLanguageItem, @NonNull AppCompatTextView nameTvLanguageItem,
      @NonNull AppCompatImageView selectImgLanguageItem) {
    this.rootView = rootView;
    this.lineViewLanguageItem = lineViewLanguageItem;
    this.nameTvLanguageItem = nameTvLanguageItem;
    this.selectImgLanguageItem = selectImgLanguageItem;
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups go line view, then name text, then select image. The first null breaks out, so later
    // ids are never searched and never reported.
    missingId: {
      id = R.id.line_view_language_item;
      // Because the target type is plain View, any view carrying line_view_language_item passes
      // this check whatever its class.
      View lineViewLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (lineViewLanguageItem == null) {
        break missingId;
      }

      id = R.id.name_tv_language_item;
      AppCompatTextView nameTvLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (nameTvLanguageItem == null) {
        break missingId;
      }

      id = R.id.select_img_language_item;
      AppCompatImageView selectImgLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (selectImgLanguageItem == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all lookups. A root of a different type throws a
      // ClassCastException at this point.
      return new ItemLanguageBinding((ConstraintLayout) rootView, lineViewLanguageItem,
          nameTvLanguageItem, selectImgLanguageItem);
    }
    // Runs only after a break, with id holding the lookup that failed. For example, a missing
    // select_img_language_item yields a message with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
