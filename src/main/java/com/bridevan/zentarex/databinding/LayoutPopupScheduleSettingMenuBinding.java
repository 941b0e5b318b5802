/*
 * Binds the small menu layout R.layout.layout_popup_schedule_setting_menu. Its root is a CardView
 * holding one required LinearLayout, which bind resolves by id. Instances come only from bind, so
 * delLlDelMenuLayout is never null on a returned binding.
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
import androidx.cardview.widget.CardView;

import com.bridevan.zentarex.R;

public final class LayoutPopupScheduleSettingMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout delLlDelMenuLayout;

  private LayoutPopupScheduleSettingMenuBinding(@NonNull CardView rootView,
      @NonNull LinearLayout delLlDelMenuLayout) {
    this.rootView = rootView;
    this.delLlDelMenuLayout = delLlDelMenuLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupScheduleSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupScheduleSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because it is used directly for addView.
    View root = inflater.inflate(R.layout.layout_popup_schedule_setting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupScheduleSettingMenuBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, the exception names its id.

    int id;
    missingId: {
      id = R.id.del_ll_del_menu_layout;
      LinearLayout delLlDelMenuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (delLlDelMenuLayout == null) {
        break missingId;
      }

      // The root is cast to CardView here. A layout whose root is another class fails with
      // ClassCastException even after the child was found.
      return new LayoutPopupScheduleSettingMenuBinding((CardView) rootView,
          delLlDelMenuLayout);
    }
    // Reached only when the lookup returned null. The message carries the full resource name of
    // del_ll_del_menu_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
