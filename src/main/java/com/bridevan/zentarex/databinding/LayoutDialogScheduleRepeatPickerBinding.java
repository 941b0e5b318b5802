/*
 * Holds typed references to the views of the R.layout.layout_dialog_schedule_repeat_picker layout,
 * found once by id so callers can use them without further lookups. Instances are made only
 * through bind. The two inflate overloads inflate the layout and hand its root to bind, which
 * looks up every required child in turn and passes them all to the private constructor. If any
 * lookup returns null, bind throws instead of returning a partly filled binding, so every public
 * field of an instance is non-null. The root must be a ConstraintLayout, and it is both returned
 * by getRoot and exposed as its own field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.bridevan.zentarex.R;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Beyond the final view references this class keeps no state, and it sets no listeners or values
 * on any view, so nothing here defines how these views behave.
 */
public final class LayoutDialogScheduleRepeatPickerBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so once the earlier lookups succeed, a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIvScheduleRepeatPicker;

  @NonNull
  public final LinearLayout customPickerLlScheduleRepeatPicker;

  /**
   * everyNp, intervalNp and unitNp are pickers from the com.shawnlin.numberpicker library; this
   * class only finds them and sets no range, value or listener on any of them.
   */
  @NonNull
  public final NumberPicker everyNpScheduleRepeatPicker;

  @NonNull
  public final LinearLayout headerLlScheduleRepeatPicker;

  @NonNull
  public final AppCompatTextView headerTitleTvScheduleRepeatPicker;

  @NonNull
  public final NumberPicker intervalNpScheduleRepeatPicker;

  /**
   * The repeat options come as six groups named Custom, Daily, DoesNot, Monthly, Weekly and
   * Yearly, each bound as a check icon, a row layout and a text view; nothing here ties a row to
   * its icon or keeps only one of them checked.
   */
  @NonNull
  public final AppCompatImageView repeatOptCustomCheckIvScheduleRepeatPicker;

  @NonNull
  public final LinearLayout repeatOptCustomLlScheduleRepeatPicker;

  @NonNull
  public final AppCompatTextView repeatOptCustomTvScheduleRepeatPicker;

  @NonNull
  public final AppCompatImageView repeatOptDailyCheckIvScheduleRepeatPicker;

  @NonNull
  public final LinearLayout repeatOptDailyLlScheduleRepeatPicker;

  @NonNull
  public final AppCompatTextView repeatOptDailyTvScheduleRepeatPicker;

  @NonNull
  public final AppCompatImageView repeatOptDoesNotCheckIvScheduleRepeatPicker;

  @NonNull
  public final LinearLayout repeatOptDoesNotLlScheduleRepeatPicker;

  @NonNull
  public final AppCompatTextView repeatOptDoesNotTvScheduleRepeatPicker;

  @NonNull
  public final AppCompatImageView repeatOptMonthlyCheckIvScheduleRepeatPicker;

  @NonNull
  public final LinearLayout repeatOptMonthlyLlScheduleRepeatPicker;

  @NonNull
  public final AppCompatTextView repeatOptMonthlyTvScheduleRepeatPicker;

  @NonNull
  public final AppCompatImageView repeatOptWeeklyCheckIvScheduleRepeatPicker;

  @NonNull
  public final LinearLayout repeatOptWeeklyLlScheduleRepeatPicker;

  @NonNull
  public final AppCompatTextView repeatOptWeeklyTvScheduleRepeatPicker;

  @NonNull
  public final AppCompatImageView repeatOptYearlyCheckIvScheduleRepeatPicker;

  @NonNull
  public final LinearLayout repeatOptYearlyLlScheduleRepeatPicker;

  @NonNull
  public final AppCompatTextView repeatOptYearlyTvScheduleRepeatPicker;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same object that
   * rootView holds and getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootScheduleRepeatPicker;

  @NonNull
  public final AppCompatTextView saveTvScheduleRepeatPicker;

  @NonNull
  public final NestedScrollView scrollScheduleRepeatPicker;

  @NonNull
  public final NumberPicker unitNpScheduleRepeatPicker;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every lookup has
   * returned a view. The argument order must match the call at the end of bind, since many
   * arguments share a type and a swap of two would still compile.
   */
  private LayoutDialogScheduleRepeatPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIvScheduleRepeatPicker,
      @NonNull LinearLayout customPickerLlScheduleRepeatPicker,
      @NonNull NumberPicker everyNpScheduleRepeatPicker,
      @NonNull LinearLayout headerLlScheduleRepeatPicker,
      @NonNull AppCompatTextView headerTitleTvScheduleRepeatPicker,
      @NonNull NumberPicker intervalNpScheduleRepeatPicker,
      @NonNull AppCompatImageView repeatOptCustomCheckIvScheduleRepeatPicker,
      @NonNull LinearLayout repeatOptCustomLlScheduleRepeatPicker,
      @NonNull AppCompatTextView repeatOptCustomTvScheduleRepeatPicker,
      @NonNull AppCompatImageView repeatOptDailyCheckIvScheduleRepeatPicker,
      @NonNull LinearLayout repeatOptDailyLlScheduleRepeatPicker,
      @NonNull AppCompatTextView repeatOptDailyTvScheduleRepeatPicker,
      @NonNull AppCompatImageView repeatOptDoesNotCheckIvScheduleRepeatPicker,
      @NonNull LinearLayout repeatOptDoesNotLlScheduleRepeatPicker,
      @NonNull AppCompatTextView repeatOptDoesNotTvScheduleRepeatPicker,
      @NonNull AppCompatImageView repeatOptMonthlyCheckIvScheduleRepeatPicker,
      @NonNull LinearLayout repeatOptMonthlyLlScheduleRepeatPicker,
      @NonNull AppCompatTextView repeatOptMonthlyTvScheduleRepeatPicker,
      @NonNull AppCompatImageView repeatOptWeeklyCheckIvScheduleRepeatPicker,
      @NonNull LinearLayout repeatOptWeeklyLlScheduleRepeatPicker,
      @NonNull AppCompatTextView repeatOptWeeklyTvScheduleRepeatPicker,
      @NonNull AppCompatImageView repeatOptYearlyCheckIvScheduleRepeatPicker,
      @NonNull LinearLayout repeatOptYearlyLlScheduleRepeatPicker,
      @NonNull AppCompatTextView repeatOptYearlyTvScheduleRepeatPicker,
      @NonNull ConstraintLayout rootScheduleRepeatPicker,
      @NonNull AppCompatTextView saveTvScheduleRepeatPicker,
      @NonNull NestedScrollView scrollScheduleRepeatPicker,
      @NonNull NumberPicker unitNpScheduleRepeatPicker) {
    this.rootView = rootView;
    this.closeIvScheduleRepeatPicker = closeIvScheduleRepeatPicker;
    this.customPickerLlScheduleRepeatPicker = customPickerLlScheduleRepeatPicker;
    this.everyNpScheduleRepeatPicker = everyNpScheduleRepeatPicker;
    this.headerLlScheduleRepeatPicker = headerLlScheduleRepeatPicker;
    this.headerTitleTvScheduleRepeatPicker = headerTitleTvScheduleRepeatPicker;
    this.intervalNpScheduleRepeatPicker = intervalNpScheduleRepeatPicker;
    this.repeatOptCustomCheckIvScheduleRepeatPicker = repeatOptCustomCheckIvScheduleRepeatPicker;
    this.repeatOptCustomLlScheduleRepeatPicker = repeatOptCustomLlScheduleRepeatPicker;
    this.repeatOptCustomTvScheduleRepeatPicker = repeatOptCustomTvScheduleRepeatPicker;
    this.repeatOptDailyCheckIvScheduleRepeatPicker = repeatOptDailyCheckIvScheduleRepeatPicker;
    this.repeatOptDailyLlScheduleRepeatPicker = repeatOptDailyLlScheduleRepeatPicker;
    this.repeatOptDailyTvScheduleRepeatPicker = repeatOptDailyTvScheduleRepeatPicker;
    this.repeatOptDoesNotCheckIvScheduleRepeatPicker = repeatOptDoesNotCheckIvScheduleRepeatPicker;
    this.repeatOptDoesNotLlScheduleRepeatPicker = repeatOptDoesNotLlScheduleRepeatPicker;
    this.repeatOptDoesNotTvScheduleRepeatPicker = repeatOptDoesNotTvScheduleRepeatPicker;
    this.repeatOptMonthlyCheckIvScheduleRepeatPicker = repeatOptMonthlyCheckIvScheduleRepeatPicker;
    this.repeatOptMonthlyLlScheduleRepeatPicker = repeatOptMonthlyLlScheduleRepeatPicker;
    this.repeatOptMonthlyTvScheduleRepeatPicker = repeatOptMonthlyTvScheduleRepeatPicker;
    this.repeatOptWeeklyCheckIvScheduleRepeatPicker = repeatOptWeeklyCheckIvScheduleRepeatPicker;
    this.repeatOptWeeklyLlScheduleRepeatPicker = repeatOptWeeklyLlScheduleRepeatPicker;
    this.repeatOptWeeklyTvScheduleRepeatPicker = repeatOptWeeklyTvScheduleRepeatPicker;
    this.repeatOptYearlyCheckIvScheduleRepeatPicker = repeatOptYearlyCheckIvScheduleRepeatPicker;
    this.repeatOptYearlyLlScheduleRepeatPicker = repeatOptYearlyLlScheduleRepeatPicker;
    this.repeatOptYearlyTvScheduleRepeatPicker = repeatOptYearlyTvScheduleRepeatPicker;
    this.rootScheduleRepeatPicker = rootScheduleRepeatPicker;
    this.saveTvScheduleRepeatPicker = saveTvScheduleRepeatPicker;
    this.scrollScheduleRepeatPicker = scrollScheduleRepeatPicker;
    this.unitNpScheduleRepeatPicker = unitNpScheduleRepeatPicker;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build layout params from and the root's
   * layout_ attributes are not applied until the view is added somewhere with params of its own.
   */
  @NonNull
  public static LayoutDialogScheduleRepeatPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogScheduleRepeatPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns this layout's own root
    // rather than the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_dialog_schedule_repeat_picker, parent, false);
    // Attachment happens here instead, after inflation; attachToParent true with a null parent
    // throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same lookups as an externally inflated view, so a
    // layout lacking a required id fails here too.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every id below as a descendant; bind either
   * returns a binding with every field set or throws, and it keeps no reference besides the views
   * it returns.
   */
  @NonNull
  public static LayoutDialogScheduleRepeatPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block works as a jump target: each failed lookup breaks out to the error code
    // after the block, while success returns from inside it, so the code after the block runs only
    // for a missing view.
    missingId: {
      // Lookups run in field-name order and the first null wins: if closeIv is found but
      // customPickerLl is not, id still holds the customPickerLl id at the break, that is the name
      // reported, and later ids are never checked.
      id = R.id.closeIv_schedule_repeat_picker;
      // findChildViewById returns whatever view type the variable asks for, so a view with this id
      // but of another class fails with ClassCastException on this assignment, not with the
      // missing-view message.
      AppCompatImageView closeIvScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (closeIvScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.customPickerLl_schedule_repeat_picker;
      LinearLayout customPickerLlScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (customPickerLlScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.everyNp_schedule_repeat_picker;
      NumberPicker everyNpScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (everyNpScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.headerLl_schedule_repeat_picker;
      LinearLayout headerLlScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (headerLlScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.headerTitleTv_schedule_repeat_picker;
      AppCompatTextView headerTitleTvScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTvScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.intervalNp_schedule_repeat_picker;
      NumberPicker intervalNpScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (intervalNpScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.repeatOptCustomCheckIv_schedule_repeat_picker;
      AppCompatImageView repeatOptCustomCheckIvScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptCustomCheckIvScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.repeatOptCustomLl_schedule_repeat_picker;
      LinearLayout repeatOptCustomLlScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptCustomLlScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.repeatOptCustomTv_schedule_repeat_picker;
      AppCompatTextView repeatOptCustomTvScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptCustomTvScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.repeatOptDailyCheckIv_schedule_repeat_picker;
      AppCompatImageView repeatOptDailyCheckIvScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptDailyCheckIvScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.repeatOptDailyLl_schedule_repeat_picker;
      LinearLayout repeatOptDailyLlScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptDailyLlScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.repeatOptDailyTv_schedule_repeat_picker;
      AppCompatTextView repeatOptDailyTvScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptDailyTvScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.repeatOptDoesNotCheckIv_schedule_repeat_picker;
      AppCompatImageView repeatOptDoesNotCheckIvScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptDoesNotCheckIvScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.repeatOptDoesNotLl_schedule_repeat_picker;
      LinearLayout repeatOptDoesNotLlScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptDoesNotLlScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.repeatOptDoesNotTv_schedule_repeat_picker;
      AppCompatTextView repeatOptDoesNotTvScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptDoesNotTvScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.repeatOptMonthlyCheckIv_schedule_repeat_picker;
      AppCompatImageView repeatOptMonthlyCheckIvScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptMonthlyCheckIvScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.repeatOptMonthlyLl_schedule_repeat_picker;
      LinearLayout repeatOptMonthlyLlScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptMonthlyLlScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.repeatOptMonthlyTv_schedule_repeat_picker;
      AppCompatTextView repeatOptMonthlyTvScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptMonthlyTvScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.repeatOptWeeklyCheckIv_schedule_repeat_picker;
      AppCompatImageView repeatOptWeeklyCheckIvScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptWeeklyCheckIvScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.repeatOptWeeklyLl_schedule_repeat_picker;
      LinearLayout repeatOptWeeklyLlScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptWeeklyLlScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.repeatOptWeeklyTv_schedule_repeat_picker;
      AppCompatTextView repeatOptWeeklyTvScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptWeeklyTvScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.repeatOptYearlyCheckIv_schedule_repeat_picker;
      AppCompatImageView repeatOptYearlyCheckIvScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptYearlyCheckIvScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.repeatOptYearlyLl_schedule_repeat_picker;
      LinearLayout repeatOptYearlyLlScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptYearlyLlScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.repeatOptYearlyTv_schedule_repeat_picker;
      AppCompatTextView repeatOptYearlyTvScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptYearlyTvScheduleRepeatPicker == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, so it needs no null check; its place
      // between the lookups has no effect, since the cast leaves id untouched.
      ConstraintLayout rootScheduleRepeatPicker = (ConstraintLayout) rootView;

      id = R.id.saveTv_schedule_repeat_picker;
      AppCompatTextView saveTvScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (saveTvScheduleRepeatPicker == null) {
        break missingId;
      }

      id = R.id.scroll_schedule_repeat_picker;
      NestedScrollView scrollScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (scrollScheduleRepeatPicker == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds as well does control reach the return
      // below.
      id = R.id.unitNp_schedule_repeat_picker;
      NumberPicker unitNpScheduleRepeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (unitNpScheduleRepeatPicker == null) {
        break missingId;
      }

      // Every view is known non-null here; the root is cast again for the first argument, so
      // rootView and rootScheduleRepeatPicker end up as the same object.
      return new LayoutDialogScheduleRepeatPickerBinding((ConstraintLayout) rootView,
          closeIvScheduleRepeatPicker, customPickerLlScheduleRepeatPicker,
          everyNpScheduleRepeatPicker, headerLlScheduleRepeatPicker,
          headerTitleTvScheduleRepeatPicker, intervalNpScheduleRepeatPicker,
          repeatOptCustomCheckIvScheduleRepeatPicker, repeatOptCustomLlScheduleRepeatPicker,
          repeatOptCustomTvScheduleRepeatPicker, repeatOptDailyCheckIvScheduleRepeatPicker,
          repeatOptDailyLlScheduleRepeatPicker, repeatOptDailyTvScheduleRepeatPicker,
          repeatOptDoesNotCheckIvScheduleRepeatPicker, repeatOptDoesNotLlScheduleRepeatPicker,
          repeatOptDoesNotTvScheduleRepeatPicker, repeatOptMonthlyCheckIvScheduleRepeatPicker,
          repeatOptMonthlyLlScheduleRepeatPicker, repeatOptMonthlyTvScheduleRepeatPicker,
          repeatOptWeeklyCheckIvScheduleRepeatPicker, repeatOptWeeklyLlScheduleRepeatPicker,
          repeatOptWeeklyTvScheduleRepeatPicker, repeatOptYearlyCheckIvScheduleRepeatPicker,
          repeatOptYearlyLlScheduleRepeatPicker, repeatOptYearlyTvScheduleRepeatPicker,
          rootScheduleRepeatPicker, saveTvScheduleRepeatPicker, scrollScheduleRepeatPicker,
          unitNpScheduleRepeatPicker);
    }
    // Reached only through a break, with id set to the lookup that failed; getResourceName turns
    // it into the package:id/name form, so the message names the missing view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so a caller of bind or inflate gets
    // either a full binding or this exception and never has to null-check fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
