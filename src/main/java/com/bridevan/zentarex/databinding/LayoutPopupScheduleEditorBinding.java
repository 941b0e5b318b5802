/*
 * Binds the schedule-editor popup layout: inflate builds the tree from
 * R.layout.layout_popup_schedule_editor, and bind resolves every named view into a final field.
 * Those views are the title, location and description inputs, the start and end date, time and
 * weekday labels, and the all-day switch. They also include the reminder and repeat rows with
 * their labels, plus the header, save, close, scroll and loading views. bind either finds each
 * required view or throws, and the constructor is private, so no field of a returned binding is
 * null. The root ConstraintLayout is stored twice: once as the private root behind getRoot, and
 * once as the public rootScheduleEditor.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.bridevan.zentarex.R;

public final class LayoutPopupScheduleEditorBinding implements ViewBinding {
  /**
   * Same instance as rootScheduleEditor, since bind feeds the one root view into both slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind accepts only a SwitchCompat, or a subclass of it, under all_day_switch_schedule_editor. A
   * plain Switch or any other class there fails the cast with ClassCastException.
   */
  @NonNull
  public final SwitchCompat allDaySwitchScheduleEditor;

  @NonNull
  public final AppCompatImageView closeIvScheduleEditor;

  @NonNull
  public final AppCompatEditText descriptionEtScheduleEditor;

  /**
   * Paired with startColumnLlScheduleEditor. Both columns and all six of their date, time and
   * weekday labels are required, so a layout missing any of them makes bind throw.
   */
  @NonNull
  public final LinearLayout endColumnLlScheduleEditor;

  @NonNull
  public final AppCompatTextView endDateTvScheduleEditor;

  @NonNull
  public final AppCompatTextView endTimeTvScheduleEditor;

  @NonNull
  public final AppCompatTextView endWeekdayTvScheduleEditor;

  @NonNull
  public final AppCompatEditText eventTitleEtScheduleEditor;

  @NonNull
  public final LinearLayout headerLlScheduleEditor;

  @NonNull
  public final AppCompatTextView headerTitleTvScheduleEditor;

  @NonNull
  public final ProgressBar loadingScheduleEditor;

  @NonNull
  public final AppCompatEditText locationEtScheduleEditor;

  /**
   * The row container is kept separately from reminderTvScheduleEditor. Both ids must exist under
   * the root, each checked on its own.
   */
  @NonNull
  public final LinearLayout reminderRowLlScheduleEditor;

  @NonNull
  public final AppCompatTextView reminderTvScheduleEditor;

  /**
   * As with the reminder row, the container and repeatTvScheduleEditor are looked up and required
   * independently.
   */
  @NonNull
  public final LinearLayout repeatRowLlScheduleEditor;

  @NonNull
  public final AppCompatTextView repeatTvScheduleEditor;

  /**
   * Filled with the root view itself rather than a searched child, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootScheduleEditor;

  @NonNull
  public final AppCompatTextView saveTvScheduleEditor;

  @NonNull
  public final NestedScrollView scrollScheduleEditor;

  @NonNull
  public final LinearLayout startColumnLlScheduleEditor;

  @NonNull
  public final AppCompatTextView startDateTvScheduleEditor;

  @NonNull
  public final AppCompatTextView startTimeTvScheduleEditor;

  @NonNull
  public final AppCompatTextView startWeekdayTvScheduleEditor;

  /**
   * Only bind calls this, after every argument has passed its null check. The constructor stores
   * the references as given and validates nothing.
   */
  private LayoutPopupScheduleEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat allDaySwitchScheduleEditor,
      @NonNull AppCompatImageView closeIvScheduleEditor,
      @NonNull AppCompatEditText descriptionEtScheduleEditor,
      @NonNull LinearLayout endColumnLlScheduleEditor,
      @NonNull AppCompatTextView endDateTvScheduleEditor,
      @NonNull AppCompatTextView endTimeTvScheduleEditor,
      @NonNull AppCompatTextView endWeekdayTvScheduleEditor,
      @NonNull AppCompatEditText eventTitleEtScheduleEditor,
      @NonNull LinearLayout headerLlScheduleEditor,
      @NonNull AppCompatTextView headerTitleTvScheduleEditor,
      @NonNull ProgressBar loadingScheduleEditor,
      @NonNull AppCompatEditText locationEtScheduleEditor,
      @NonNull LinearLayout reminderRowLlScheduleEditor,
      @NonNull AppCompatTextView reminderTvScheduleEditor,
      @NonNull LinearLayout repeatRowLlScheduleEditor,
      @NonNull AppCompatTextView repeatTvScheduleEditor,
      @NonNull ConstraintLayout rootScheduleEditor, @NonNull AppCompatTextView saveTvScheduleEditor,
      @NonNull NestedScrollView scrollScheduleEditor,
      @NonNull LinearLayout startColumnLlScheduleEditor,
      @NonNull AppCompatTextView startDateTvScheduleEditor,
      @NonNull AppCompatTextView startTimeTvScheduleEditor,
      @NonNull AppCompatTextView startWeekdayTvScheduleEditor) {
    this.rootView = rootView;
    this.allDaySwitchScheduleEditor = allDaySwitchScheduleEditor;
    this.closeIvScheduleEditor = closeIvScheduleEditor;
    this.descriptionEtScheduleEditor = descriptionEtScheduleEditor;
    this.endColumnLlScheduleEditor = endColumnLlScheduleEditor;
    this.endDateTvScheduleEditor = endDateTvScheduleEditor;
    this.endTimeTvScheduleEditor = endTimeTvScheduleEditor;
    this.endWeekdayTvScheduleEditor = endWeekdayTvScheduleEditor;
    this.eventTitleEtScheduleEditor = eventTitleEtScheduleEditor;
    this.headerLlScheduleEditor = headerLlScheduleEditor;
    this.headerTitleTvScheduleEditor = headerTitleTvScheduleEditor;
    this.loadingScheduleEditor = loadingScheduleEditor;
    this.locationEtScheduleEditor = locationEtScheduleEditor;
    this.reminderRowLlScheduleEditor = reminderRowLlScheduleEditor;
    this.reminderTvScheduleEditor = reminderTvScheduleEditor;
    this.repeatRowLlScheduleEditor = repeatRowLlScheduleEditor;
    this.repeatTvScheduleEditor = repeatTvScheduleEditor;
    this.rootScheduleEditor = rootScheduleEditor;
    this.saveTvScheduleEditor = saveTvScheduleEditor;
    this.scrollScheduleEditor = scrollScheduleEditor;
    this.startColumnLlScheduleEditor = startColumnLlScheduleEditor;
    this.startDateTvScheduleEditor = startDateTvScheduleEditor;
    this.startTimeTvScheduleEditor = startTimeTvScheduleEditor;
    this.startWeekdayTvScheduleEditor = startWeekdayTvScheduleEditor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupScheduleEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupScheduleEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the new root instead of parent,
    // which is the view bind has to search. parent still supplies layout params, and attaching
    // happens manually next.
    View root = inflater.inflate(R.layout.layout_popup_schedule_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was attached just above stays in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPopupScheduleEditorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends in an exception naming its id.
    int id;
    // Every step stores its resource id in id before searching, so after a break, id identifies
    // the first view that was not found. Checks run in alphabetical field order: if both
    // event_title_et_schedule_editor and save_tv_schedule_editor are missing, the message names
    // event_title_et_schedule_editor.
    missingId: {
      id = R.id.all_day_switch_schedule_editor;
      // findChildViewById searches beneath rootView. A view of the wrong class under this id
      // throws ClassCastException at the cast rather than reaching the null check.
      SwitchCompat allDaySwitchScheduleEditor = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (allDaySwitchScheduleEditor == null) {
        break missingId;
      }

      id = R.id.close_iv_schedule_editor;
      AppCompatImageView closeIvScheduleEditor = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIvScheduleEditor == null) {
        break missingId;
      }

      id = R.id.description_et_schedule_editor;
      AppCompatEditText descriptionEtScheduleEditor = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (descriptionEtScheduleEditor == null) {
        break missingId;
      }

      id = R.id.end_column_ll_schedule_editor;
      LinearLayout endColumnLlScheduleEditor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (endColumnLlScheduleEditor == null) {
        break missingId;
      }

      id = R.id.end_date_tv_schedule_editor;
      AppCompatTextView endDateTvScheduleEditor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (endDateTvScheduleEditor == null) {
        break missingId;
      }

      id = R.id.end_time_tv_schedule_editor;
      AppCompatTextView endTimeTvScheduleEditor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (endTimeTvScheduleEditor == null) {
        break missingId;
      }

      id = R.id.end_weekday_tv_schedule_editor;
      AppCompatTextView endWeekdayTvScheduleEditor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (endWeekdayTvScheduleEditor == null) {
        break missingId;
      }

      id = R.id.event_title_et_schedule_editor;
      AppCompatEditText eventTitleEtScheduleEditor = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (eventTitleEtScheduleEditor == null) {
        break missingId;
      }

      id = R.id.header_ll_schedule_editor;
      LinearLayout headerLlScheduleEditor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLlScheduleEditor == null) {
        break missingId;
      }

      id = R.id.header_title_tv_schedule_editor;
      AppCompatTextView headerTitleTvScheduleEditor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTvScheduleEditor == null) {
        break missingId;
      }

      id = R.id.loading_schedule_editor;
      ProgressBar loadingScheduleEditor = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingScheduleEditor == null) {
        break missingId;
      }

      id = R.id.location_et_schedule_editor;
      AppCompatEditText locationEtScheduleEditor = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (locationEtScheduleEditor == null) {
        break missingId;
      }

      id = R.id.reminder_row_ll_schedule_editor;
      LinearLayout reminderRowLlScheduleEditor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reminderRowLlScheduleEditor == null) {
        break missingId;
      }

      id = R.id.reminder_tv_schedule_editor;
      AppCompatTextView reminderTvScheduleEditor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderTvScheduleEditor == null) {
        break missingId;
      }

      id = R.id.repeat_row_ll_schedule_editor;
      LinearLayout repeatRowLlScheduleEditor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (repeatRowLlScheduleEditor == null) {
        break missingId;
      }

      id = R.id.repeat_tv_schedule_editor;
      AppCompatTextView repeatTvScheduleEditor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (repeatTvScheduleEditor == null) {
        break missingId;
      }

      id = R.id.root_schedule_editor;
      // The root itself stands in for root_schedule_editor: it is cast, not searched, and has no
      // null check, so this step cannot break out. The next assignment replaces this id before any
      // message could use it.
      ConstraintLayout rootScheduleEditor = (ConstraintLayout) rootView;

      id = R.id.save_tv_schedule_editor;
      AppCompatTextView saveTvScheduleEditor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveTvScheduleEditor == null) {
        break missingId;
      }

      id = R.id.scroll_schedule_editor;
      NestedScrollView scrollScheduleEditor = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollScheduleEditor == null) {
        break missingId;
      }

      id = R.id.start_column_ll_schedule_editor;
      LinearLayout startColumnLlScheduleEditor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (startColumnLlScheduleEditor == null) {
        break missingId;
      }

      id = R.id.start_date_tv_schedule_editor;
      AppCompatTextView startDateTvScheduleEditor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (startDateTvScheduleEditor == null) {
        break missingId;
      }

      id = R.id.start_time_tv_schedule_editor;
      AppCompatTextView startTimeTvScheduleEditor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeTvScheduleEditor == null) {
        break missingId;
      }

      id = R.id.start_weekday_tv_schedule_editor;
      AppCompatTextView startWeekdayTvScheduleEditor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (startWeekdayTvScheduleEditor == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. rootView is cast to ConstraintLayout once more
      // for the private root field, alongside the earlier rootScheduleEditor cast.
      return new LayoutPopupScheduleEditorBinding((ConstraintLayout) rootView,
          allDaySwitchScheduleEditor, closeIvScheduleEditor, descriptionEtScheduleEditor,
          endColumnLlScheduleEditor, endDateTvScheduleEditor, endTimeTvScheduleEditor,
          endWeekdayTvScheduleEditor, eventTitleEtScheduleEditor, headerLlScheduleEditor,
          headerTitleTvScheduleEditor, loadingScheduleEditor, locationEtScheduleEditor,
          reminderRowLlScheduleEditor, reminderTvScheduleEditor, repeatRowLlScheduleEditor,
          repeatTvScheduleEditor, rootScheduleEditor, saveTvScheduleEditor, scrollScheduleEditor,
          startColumnLlScheduleEditor, startDateTvScheduleEditor, startTimeTvScheduleEditor,
          startWeekdayTvScheduleEditor);
    }
    // Runs only after a break. getResourceName expands the numeric id into its full
    // package:type/entry name, and throws Resources.NotFoundException if the id can't be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning null, which matches its @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
