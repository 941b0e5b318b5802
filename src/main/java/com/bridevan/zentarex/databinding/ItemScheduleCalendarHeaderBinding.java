/*
 * Binds the item_schedule_calendar_header layout without looking up any child. bind checks the
 * given view for null, casts it to LinearLayout and stores that one object as both the private
 * root and the public legend field. The inflate overloads build the tree and then go through bind
 * in the same way.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridevan.zentarex.R;

public final class ItemScheduleCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot returns, since bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout legendLayoutScheduleHeader;

  private ItemScheduleCalendarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout legendLayoutScheduleHeader) {
    this.rootView = rootView;
    this.legendLayoutScheduleHeader = legendLayoutScheduleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleCalendarHeaderBinding bind(@NonNull View rootView) {
    // Rejects null explicitly even though the parameter is annotated @NonNull; the message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the legend layout.
    LinearLayout legendLayoutScheduleHeader = (LinearLayout) rootView;

    // Casting the root throws ClassCastException if the layout root is not a LinearLayout. No
    // child is looked up, so no missing-view exception can come from this method.
    return new ItemScheduleCalendarHeaderBinding((LinearLayout) rootView,
            legendLayoutScheduleHeader);
  }
}
