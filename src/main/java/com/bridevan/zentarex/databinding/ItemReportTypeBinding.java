/*
 * Binds the item_report_type layout, a LinearLayout root holding one required text view. The
 * inflate overloads build the tree and call bind, which finds that text view by id or throws.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.bridevan.zentarex.R;

public final class ItemReportTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView typeTvReportTypeItem;

  private ItemReportTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView typeTvReportTypeItem) {
    this.rootView = rootView;
    this.typeTvReportTypeItem = typeTvReportTypeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportTypeBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block or id variable; the id constant is used
    // directly here and again in the message.
    AppCompatTextView typeTvReportTypeItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.type_tv_report_type_item);
    if (typeTvReportTypeItem == null) {
      // Thrown when the text view is absent; the message carries the resource name of
      // type_tv_report_type_item. A view with that id but another class fails the cast above with
      // ClassCastException instead.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.type_tv_report_type_item)));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemReportTypeBinding((LinearLayout) rootView, typeTvReportTypeItem);
  }
}
