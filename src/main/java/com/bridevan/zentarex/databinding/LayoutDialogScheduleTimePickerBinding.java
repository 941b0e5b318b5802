/*
 * Holds typed references to the views of the R.layout.layout_dialog_schedule_time_picker layout,
 * so callers reach them without repeated lookups. The inflate overloads inflate that layout and
 * pass its root to bind. bind finds each required view by id, stops at the first one missing and
 * throws with its resource name, and otherwise hands all of them to the private constructor. A
 * returned binding therefore has every field set, and its ConstraintLayout root is reachable both
 * through getRoot and through rootScheduleTimePicker.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class LayoutDialogScheduleTimePickerBinding implements ViewBinding {
  /**
   * Same object as rootScheduleTimePicker; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only SwitchCompat in the layout; this class reads and sets nothing on it, so nothing here
   * ties its checked state to the pickers or the other rows.
   */
  @NonNull
  public final SwitchCompat allDaySwitchScheduleTimePicker;

  @NonNull
  public final LinearLayout alldayRowLlScheduleTimePicker;

  @NonNull
  public final AppCompatImageView closeIvScheduleTimePicker;

  /**
   * dateNp, hourNp and minuteNp are com.shawnlin.numberpicker pickers; no range, formatter or
   * value is set on them in this class.
   */
  @NonNull
  public final NumberPicker dateNpScheduleTimePicker;

  @NonNull
  public final LinearLayout endColumnLlScheduleTimePicker;

  /**
   * Start and end each have date, time and weekday text views; the binding writes no text to any
   * of them.
   */
  @NonNull
  public final AppCompatTextView endDateTvScheduleTimePicker;

  @NonNull
  public final AppCompatTextView endTimeTvScheduleTimePicker;

  @NonNull
  public final AppCompatTextView endWeekdayTvScheduleTimePicker;

  @NonNull
  public final LinearLayout headerLlScheduleTimePicker;

  @NonNull
  public final AppCompatTextView headerTitleTvScheduleTimePicker;

  @NonNull
  public final NumberPicker hourNpScheduleTimePicker;

  @NonNull
  public final NumberPicker minuteNpScheduleTimePicker;

  @NonNull
  public final LinearLayout pickerContainerScheduleTimePicker;

  @NonNull
  public final ConstraintLayout rootScheduleTimePicker;

  @NonNull
  public final AppCompatTextView saveTvScheduleTimePicker;

  @NonNull
  public final LinearLayout startColumnLlScheduleTimePicker;

  @NonNull
  public final AppCompatTextView startDateTvScheduleTimePicker;

  @NonNull
  public final LinearLayout startEndRowLlScheduleTimePicker;

  @NonNull
  public final AppCompatTextView startTimeTvScheduleTimePicker;

  @NonNull
  public final AppCompatTextView startWeekdayTvScheduleTimePicker;

  /**
   * Only bind calls this. With 21 parameters, several of one type, the order here must match
   * bind's call exactly, because a swap of two same-typed views would compile and bind the wrong
   * view.
   */
  private LayoutDialogScheduleTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat allDaySwitchScheduleTimePicker,
      @NonNull LinearLayout alldayRowLlScheduleTimePicker,
      @NonNull AppCompatImageView closeIvScheduleTimePicker,
      @NonNull NumberPicker dateNpScheduleTimePicker,
      @NonNull LinearLayout endColumnLlScheduleTimePicker,
      @NonNull AppCompatTextView endDateTvScheduleTimePicker,
      @NonNull AppCompatTextView endTimeTvScheduleTimePicker,
      @NonNull AppCompatTextView endWeekdayTvScheduleTimePicker,
      @NonNull LinearLayout headerLlScheduleTimePicker,
      @NonNull AppCompatTextView headerTitleTvScheduleTimePicker,
      @NonNull NumberPicker hourNpScheduleTimePicker,
      @NonNull NumberPicker minuteNpScheduleTimePicker,
      @NonNull LinearLayout pickerContainerScheduleTimePicker,
      @NonNull ConstraintLayout rootScheduleTimePicker,
      @NonNull AppCompatTextView saveTvScheduleTimePicker,
      @NonNull LinearLayout startColumnLlScheduleTimePicker,
      @NonNull AppCompatTextView startDateTvScheduleTimePicker,
      @NonNull LinearLayout startEndRowLlScheduleTimePicker,
      @NonNull AppCompatTextView startTimeTvScheduleTimePicker,
      @NonNull AppCompatTextView startWeekdayTvScheduleTimePicker) {
    this.rootView = rootView;
    this.allDaySwitchScheduleTimePicker = allDaySwitchScheduleTimePicker;
    this.alldayRowLlScheduleTimePicker = alldayRowLlScheduleTimePicker;
    this.closeIvScheduleTimePicker = closeIvScheduleTimePicker;
    this.dateNpScheduleTimePicker = dateNpScheduleTimePicker;
    this.endColumnLlScheduleTimePicker = endColumnLlScheduleTimePicker;
    this.endDateTvScheduleTimePicker = endDateTvScheduleTimePicker;
    this.endTimeTvScheduleTimePicker = endTimeTvScheduleTimePicker;
    this.endWeekdayTvScheduleTimePicker = endWeekdayTvScheduleTimePicker;
    this.headerLlScheduleTimePicker = headerLlScheduleTimePicker;
    this.headerTitleTvScheduleTimePicker = headerTitleTvScheduleTimePicker;
    this.hourNpScheduleTimePicker = hourNpScheduleTimePicker;
    this.minuteNpScheduleTimePicker = minuteNpScheduleTimePicker;
    this.pickerContainerScheduleTimePicker = pickerContainerScheduleTimePicker;
    this.rootScheduleTimePicker = rootScheduleTimePicker;
    this.saveTvScheduleTimePicker = saveTvScheduleTimePicker;
    this.startColumnLlScheduleTimePicker = startColumnLlScheduleTimePicker;
    this.startDateTvScheduleTimePicker = startDateTvScheduleTimePicker;
    this.startEndRowLlScheduleTimePicker = startEndRowLlScheduleTimePicker;
    this.startTimeTvScheduleTimePicker = startTimeTvScheduleTimePicker;
    this.startWeekdayTvScheduleTimePicker = startWeekdayTvScheduleTimePicker;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogScheduleTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the inflated root until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogScheduleTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is this layout's root, not the parent;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_dialog_schedule_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when rootView is a ConstraintLayout holding all 19 ids below; otherwise it
   * throws, so callers never see a binding with a null field.
   */
  @NonNull
  public static LayoutDialogScheduleTimePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Each break leaves id at the lookup that failed; returning from inside the block is the only
    // way to skip the throw after it.
    missingId: {
      // The first missing id in this order is the one reported: with allDaySwitch and alldayRowLl
      // present but closeIv absent, the message names closeIv and the remaining 16 ids go
      // unchecked.
      id = R.id.allDaySwitch_schedule_time_picker;
      SwitchCompat allDaySwitchScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (allDaySwitchScheduleTimePicker == null) {
        break missingId;
      }

      id = R.id.alldayRowLl_schedule_time_picker;
      LinearLayout alldayRowLlScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (alldayRowLlScheduleTimePicker == null) {
        break missingId;
      }

      id = R.id.closeIv_schedule_time_picker;
      AppCompatImageView closeIvScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (closeIvScheduleTimePicker == null) {
        break missingId;
      }

      id = R.id.dateNp_schedule_time_picker;
      NumberPicker dateNpScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateNpScheduleTimePicker == null) {
        break missingId;
      }

      id = R.id.endColumnLl_schedule_time_picker;
      LinearLayout endColumnLlScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (endColumnLlScheduleTimePicker == null) {
        break missingId;
      }

      id = R.id.endDateTv_schedule_time_picker;
      AppCompatTextView endDateTvScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (endDateTvScheduleTimePicker == null) {
        break missingId;
      }

      id = R.id.endTimeTv_schedule_time_picker;
      AppCompatTextView endTimeTvScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTvScheduleTimePicker == null) {
        break missingId;
      }

      id = R.id.endWeekdayTv_schedule_time_picker;
      AppCompatTextView endWeekdayTvScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (endWeekdayTvScheduleTimePicker == null) {
        break missingId;
      }

      id = R.id.headerLl_schedule_time_picker;
      LinearLayout headerLlScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (headerLlScheduleTimePicker == null) {
        break missingId;
      }

      id = R.id.headerTitleTv_schedule_time_picker;
      AppCompatTextView headerTitleTvScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTvScheduleTimePicker == null) {
        break missingId;
      }

      id = R.id.hourNp_schedule_time_picker;
      NumberPicker hourNpScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (hourNpScheduleTimePicker == null) {
        break missingId;
      }

      id = R.id.minuteNp_schedule_time_picker;
      NumberPicker minuteNpScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (minuteNpScheduleTimePicker == null) {
        break missingId;
      }

      id = R.id.pickerContainer_schedule_time_picker;
      LinearLayout pickerContainerScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainerScheduleTimePicker == null) {
        break missingId;
      }

      // A cast, not a lookup, and it leaves id unchanged; a root of another type throws
      // ClassCastException here, which is reached only when the thirteen lookups above have
      // succeeded.
      ConstraintLayout rootScheduleTimePicker = (ConstraintLayout) rootView;

      id = R.id.saveTv_schedule_time_picker;
      AppCompatTextView saveTvScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (saveTvScheduleTimePicker == null) {
        break missingId;
      }

      id = R.id.startColumnLl_schedule_time_picker;
      LinearLayout startColumnLlScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (startColumnLlScheduleTimePicker == null) {
        break missingId;
      }

      id = R.id.startDateTv_schedule_time_picker;
      AppCompatTextView startDateTvScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (startDateTvScheduleTimePicker == null) {
        break missingId;
      }

      id = R.id.startEndRowLl_schedule_time_picker;
      LinearLayout startEndRowLlScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (startEndRowLlScheduleTimePicker == null) {
        break missingId;
      }

      id = R.id.startTimeTv_schedule_time_picker;
      AppCompatTextView startTimeTvScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTvScheduleTimePicker == null) {
        break missingId;
      }

      id = R.id.startWeekdayTv_schedule_time_picker;
      AppCompatTextView startWeekdayTvScheduleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (startWeekdayTvScheduleTimePicker == null) {
        break missingId;
      }

      // All 19 lookups have succeeded by this point; passing rootView cast again gives the same
      // object as rootScheduleTimePicker.
      return new LayoutDialogScheduleTimePickerBinding((ConstraintLayout) rootView,
          allDaySwitchScheduleTimePicker, alldayRowLlScheduleTimePicker, closeIvScheduleTimePicker,
          dateNpScheduleTimePicker, endColumnLlScheduleTimePicker, endDateTvScheduleTimePicker,
          endTimeTvScheduleTimePicker, endWeekdayTvScheduleTimePicker, headerLlScheduleTimePicker,
          headerTitleTvScheduleTimePicker, hourNpScheduleTimePicker, minuteNpScheduleTimePicker,
          pickerContainerScheduleTimePicker, rootScheduleTimePicker, saveTvScheduleTimePicker,
          startColumnLlScheduleTimePicker, startDateTvScheduleTimePicker,
          startEndRowLlScheduleTimePicker, startTimeTvScheduleTimePicker,
          startWeekdayTvScheduleTimePicker);
    }
    // Runs only after a break; getResourceName reports the failing id in package:id/name form, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the only failure bind reports for a missing view; a view of the
    // wrong class fails earlier with ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
