/*
 * Binds the dialog_schedule_date_picker layout to typed fields: two TextViews and three
 * NumberPicker widgets from the com.shawnlin.numberpicker library, kept with the LinearLayout
 * root. Both inflate overloads build the tree and pass its root to bind. bind finds each view by
 * id in a fixed order and throws on the first one absent. Callers that already have an inflated
 * tree can call bind directly.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridevan.zentarex.R;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * All view fields are final and non-null once constructed; this class sets no picker ranges or
 * values.
 */
public final class DialogScheduleDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTvSchedulePicker;

  @NonNull
  public final TextView confirmTvSchedulePicker;

  @NonNull
  public final NumberPicker dayPickerSchedule;

  @NonNull
  public final NumberPicker monthPickerSchedule;

  @NonNull
  public final NumberPicker yearPickerSchedule;

  private DialogScheduleDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTvSchedulePicker, @NonNull TextView confirmTvSchedulePicker,
      @NonNull NumberPicker dayPickerSchedule, @NonNull NumberPicker monthPickerSchedule,
      @NonNull NumberPicker yearPickerSchedule) {
    this.rootView = rootView;
    this.cancelTvSchedulePicker = cancelTvSchedulePicker;
    this.confirmTvSchedulePicker = confirmTvSchedulePicker;
    this.dayPickerSchedule = dayPickerSchedule;
    this.monthPickerSchedule = monthPickerSchedule;
    this.yearPickerSchedule = yearPickerSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduleDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduleDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching; attachment happens afterwards via addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_schedule_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduleDatePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_tv_schedule_picker;
      TextView cancelTvSchedulePicker = ViewBindings.findChildViewById(rootView, id);
      if (cancelTvSchedulePicker == null) {
        break missingId;
      }

      id = R.id.confirm_tv_schedule_picker;
      TextView confirmTvSchedulePicker = ViewBindings.findChildViewById(rootView, id);
      if (confirmTvSchedulePicker == null) {
        break missingId;
      }

      // Lookups run cancel, confirm, day, month, year. If both the day and year pickers are
      // absent, only day_picker_schedule is reported, because the block exits at the first null.
      id = R.id.day_picker_schedule;
      NumberPicker dayPickerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerSchedule == null) {
        break missingId;
      }

      id = R.id.month_picker_schedule;
      NumberPicker monthPickerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (monthPickerSchedule == null) {
        break missingId;
      }

      id = R.id.year_picker_schedule;
      NumberPicker yearPickerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (yearPickerSchedule == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root of another type throws ClassCastException
      // here, after all five views were found.
      return new DialogScheduleDatePickerBinding((LinearLayout) rootView, cancelTvSchedulePicker,
          confirmTvSchedulePicker, dayPickerSchedule, monthPickerSchedule, yearPickerSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
