/*
 * Binds the views of a layout_dialog_schedule_reminder_picker tree, rooted in a LinearLayout, to
 * thirty typed fields: a close image, a header text, a save text, and nine option groups that each
 * supply a check image, a LinearLayout row and a text. Either inflate overload builds the tree and
 * passes it to bind, which resolves every field by id in one pass before any instance exists. The
 * class holds no selection state and sets no listeners; it only exposes the views for other code
 * to act on. A tree missing any of the thirty ids makes bind throw, naming the first one missing.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridevan.zentarex.R;

/**
 * Holds the views of R.layout.layout_dialog_schedule_reminder_picker, as generated from that layout.
 */
public final class LayoutDialogScheduleReminderPickerBinding implements ViewBinding {
  /**
   * Root of the dialog tree, returned by getRoot; bind casts the given view to LinearLayout, so a
   * layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field here it is final and set once by the constructor, so a binding keeps
   * pointing at the views of the tree it was bound to even if that tree is later detached.
   */
  @NonNull
  public final AppCompatImageView closeIvScheduleReminderPicker;

  /**
   * Header text; its lookup comes second, so it is reported missing only when the close image was
   * found.
   */
  @NonNull
  public final AppCompatTextView headerTitleTvScheduleReminderPicker;

  /**
   * Start of the nine option groups, each a check image, a LinearLayout row and a text sharing one
   * option token in their names. The groups sit in name order rather than time order, so 1day and
   * 1hour come before 2days and 5min follows 30min; this says nothing about where the rows appear
   * on screen.
   */
  @NonNull
  public final AppCompatImageView reminderOpt10minCheckIvScheduleReminderPicker;

  /**
   * The row has the same type as the root, so an id pointing at any other LinearLayout in the tree
   * would still pass the cast in bind.
   */
  @NonNull
  public final LinearLayout reminderOpt10minLlScheduleReminderPicker;

  @NonNull
  public final AppCompatTextView reminderOpt10minTvScheduleReminderPicker;

  @NonNull
  public final AppCompatImageView reminderOpt15minCheckIvScheduleReminderPicker;

  @NonNull
  public final LinearLayout reminderOpt15minLlScheduleReminderPicker;

  @NonNull
  public final AppCompatTextView reminderOpt15minTvScheduleReminderPicker;

  @NonNull
  public final AppCompatImageView reminderOpt1dayCheckIvScheduleReminderPicker;

  @NonNull
  public final LinearLayout reminderOpt1dayLlScheduleReminderPicker;

  @NonNull
  public final AppCompatTextView reminderOpt1dayTvScheduleReminderPicker;

  @NonNull
  public final AppCompatImageView reminderOpt1hourCheckIvScheduleReminderPicker;

  @NonNull
  public final LinearLayout reminderOpt1hourLlScheduleReminderPicker;

  @NonNull
  public final AppCompatTextView reminderOpt1hourTvScheduleReminderPicker;

  @NonNull
  public final AppCompatImageView reminderOpt2daysCheckIvScheduleReminderPicker;

  @NonNull
  public final LinearLayout reminderOpt2daysLlScheduleReminderPicker;

  @NonNull
  public final AppCompatTextView reminderOpt2daysTvScheduleReminderPicker;

  @NonNull
  public final AppCompatImageView reminderOpt2hoursCheckIvScheduleReminderPicker;

  @NonNull
  public final LinearLayout reminderOpt2hoursLlScheduleReminderPicker;

  @NonNull
  public final AppCompatTextView reminderOpt2hoursTvScheduleReminderPicker;

  @NonNull
  public final AppCompatImageView reminderOpt30minCheckIvScheduleReminderPicker;

  @NonNull
  public final LinearLayout reminderOpt30minLlScheduleReminderPicker;

  @NonNull
  public final AppCompatTextView reminderOpt30minTvScheduleReminderPicker;

  @NonNull
  public final AppCompatImageView reminderOpt5minCheckIvScheduleReminderPicker;

  @NonNull
  public final LinearLayout reminderOpt5minLlScheduleReminderPicker;

  @NonNull
  public final AppCompatTextView reminderOpt5minTvScheduleReminderPicker;

  /**
   * The only group named without a duration token; it is bound exactly like the eight others.
   */
  @NonNull
  public final AppCompatImageView reminderOptAtTimeCheckIvScheduleReminderPicker;

  @NonNull
  public final LinearLayout reminderOptAtTimeLlScheduleReminderPicker;

  @NonNull
  public final AppCompatTextView reminderOptAtTimeTvScheduleReminderPicker;

  /**
   * Last field and last lookup in bind, so a missing save text is reported only after all
   * twenty-nine earlier views were found.
   */
  @NonNull
  public final AppCompatTextView saveTvScheduleReminderPicker;

  /**
   * Thirty-one parameters, root first, in the same order as the fields; many share a type, so
   * swapping two arguments of the same type in bind would compile and bind the wrong views.
   */
  private LayoutDialogScheduleReminderPickerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView closeIvScheduleReminderPicker, @NonNull AppCompatTextView headerTitleTvScheduleReminderPicker, @NonNull AppCompatImageView reminderOpt10minCheckIvScheduleReminderPicker, @NonNull LinearLayout reminderOpt10minLlScheduleReminderPicker, @NonNull AppCompatTextView reminderOpt10minTvScheduleReminderPicker, @NonNull AppCompatImageView reminderOpt15minCheckIvScheduleReminderPicker, @NonNull LinearLayout reminderOpt15minLlScheduleReminderPicker, @NonNull AppCompatTextView reminderOpt15minTvScheduleReminderPicker, @NonNull AppCompatImageView reminderOpt1dayCheckIvScheduleReminderPicker, @NonNull LinearLayout reminderOpt1dayLlScheduleReminderPicker, @NonNull AppCompatTextView reminderOpt1dayTvScheduleReminderPicker, @NonNull AppCompatImageView reminderOpt1hourCheckIvScheduleReminderPicker, @NonNull LinearLayout reminderOpt1hourLlScheduleReminderPicker, @NonNull AppCompatTextView reminderOpt1hourTvScheduleReminderPicker, @NonNull AppCompatImageView reminderOpt2daysCheckIvScheduleReminderPicker, @NonNull LinearLayout reminderOpt2daysLlScheduleReminderPicker, @NonNull AppCompatTextView reminderOpt2daysTvScheduleReminderPicker, @NonNull AppCompatImageView reminderOpt2hoursCheckIvScheduleReminderPicker, @NonNull LinearLayout reminderOpt2hoursLlScheduleReminderPicker, @NonNull AppCompatTextView reminderOpt2hoursTvScheduleReminderPicker, @NonNull AppCompatImageView reminderOpt30minCheckIvScheduleReminderPicker, @NonNull LinearLayout reminderOpt30minLlScheduleReminderPicker, @NonNull AppCompatTextView reminderOpt30minTvScheduleReminderPicker, @NonNull AppCompatImageView reminderOpt5minCheckIvScheduleReminderPicker, @NonNull LinearLayout reminderOpt5minLlScheduleReminderPicker, @NonNull AppCompatTextView reminderOpt5minTvScheduleReminderPicker, @NonNull AppCompatImageView reminderOptAtTimeCheckIvScheduleReminderPicker, @NonNull LinearLayout reminderOptAtTimeLlScheduleReminderPicker, @NonNull AppCompatTextView reminderOptAtTimeTvScheduleReminderPicker, @NonNull AppCompatTextView saveTvScheduleReminderPicker) {
    // Assignments only; no view is checked again here, since bind has already rejected any null.
    this.rootView = rootView;
    this.closeIvScheduleReminderPicker = closeIvScheduleReminderPicker;
    this.headerTitleTvScheduleReminderPicker = headerTitleTvScheduleReminderPicker;
    this.reminderOpt10minCheckIvScheduleReminderPicker = reminderOpt10minCheckIvScheduleReminderPicker;
    this.reminderOpt10minLlScheduleReminderPicker = reminderOpt10minLlScheduleReminderPicker;
    this.reminderOpt10minTvScheduleReminderPicker = reminderOpt10minTvScheduleReminderPicker;
    this.reminderOpt15minCheckIvScheduleReminderPicker = reminderOpt15minCheckIvScheduleReminderPicker;
    this.reminderOpt15minLlScheduleReminderPicker = reminderOpt15minLlScheduleReminderPicker;
    this.reminderOpt15minTvScheduleReminderPicker = reminderOpt15minTvScheduleReminderPicker;
    this.reminderOpt1dayCheckIvScheduleReminderPicker = reminderOpt1dayCheckIvScheduleReminderPicker;
    this.reminderOpt1dayLlScheduleReminderPicker = reminderOpt1dayLlScheduleReminderPicker;
    this.reminderOpt1dayTvScheduleReminderPicker = reminderOpt1dayTvScheduleReminderPicker;
    this.reminderOpt1hourCheckIvScheduleReminderPicker = reminderOpt1hourCheckIvScheduleReminderPicker;
    this.reminderOpt1hourLlScheduleReminderPicker = reminderOpt1hourLlScheduleReminderPicker;
    this.reminderOpt1hourTvScheduleReminderPicker = reminderOpt1hourTvScheduleReminderPicker;
    this.reminderOpt2daysCheckIvScheduleReminderPicker = reminderOpt2daysCheckIvScheduleReminderPicker;
    this.reminderOpt2daysLlScheduleReminderPicker = reminderOpt2daysLlScheduleReminderPicker;
    this.reminderOpt2daysTvScheduleReminderPicker = reminderOpt2daysTvScheduleReminderPicker;
    this.reminderOpt2hoursCheckIvScheduleReminderPicker = reminderOpt2hoursCheckIvScheduleReminderPicker;
    this.reminderOpt2hoursLlScheduleReminderPicker = reminderOpt2hoursLlScheduleReminderPicker;
    this.reminderOpt2hoursTvScheduleReminderPicker = reminderOpt2hoursTvScheduleReminderPicker;
    this.reminderOpt30minCheckIvScheduleReminderPicker = reminderOpt30minCheckIvScheduleReminderPicker;
    this.reminderOpt30minLlScheduleReminderPicker = reminderOpt30minLlScheduleReminderPicker;
    this.reminderOpt30minTvScheduleReminderPicker = reminderOpt30minTvScheduleReminderPicker;
    this.reminderOpt5minCheckIvScheduleReminderPicker = reminderOpt5minCheckIvScheduleReminderPicker;
    this.reminderOpt5minLlScheduleReminderPicker = reminderOpt5minLlScheduleReminderPicker;
    this.reminderOpt5minTvScheduleReminderPicker = reminderOpt5minTvScheduleReminderPicker;
    this.reminderOptAtTimeCheckIvScheduleReminderPicker = reminderOptAtTimeCheckIvScheduleReminderPicker;
    this.reminderOptAtTimeLlScheduleReminderPicker = reminderOptAtTimeLlScheduleReminderPicker;
    this.reminderOptAtTimeTvScheduleReminderPicker = reminderOptAtTimeTvScheduleReminderPicker;
    this.saveTvScheduleReminderPicker = saveTvScheduleReminderPicker;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogScheduleReminderPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching; the returned root has
    // no layout params from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogScheduleReminderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root, which bind needs;
    // asking the inflater to attach would return parent instead.
    View root = inflater.inflate(R.layout.layout_dialog_schedule_reminder_picker, parent, false);
    // Only this branch touches parent, so it must be non-null whenever attachToParent is true; the
    // null parent from the one-argument overload never reaches addView because that path passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that carries the expected ids, not only one produced by inflate here.
   */
  @NonNull
  public static LayoutDialogScheduleReminderPickerBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and can name the failing
    // view afterwards.
    int id;
    // Thirty lookups run in field order and each null result breaks out at once, so no later view
    // is searched once one is missing.
    missingId: {
      // Example: in a tree lacking only the close image, the very first check breaks with id set
      // here, and the message names closeIvScheduleReminderPicker.
      id = R.id.closeIvScheduleReminderPicker;
      AppCompatImageView closeIvScheduleReminderPicker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIvScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.headerTitleTvScheduleReminderPicker;
      AppCompatTextView headerTitleTvScheduleReminderPicker = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTvScheduleReminderPicker == null) {
        break missingId;
      }

      // Each option group is looked up check image, then row, then text, matching the field order;
      // a missing row is therefore reported ahead of a missing text of the same group.
      id = R.id.reminderOpt10minCheckIvScheduleReminderPicker;
      AppCompatImageView reminderOpt10minCheckIvScheduleReminderPicker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt10minCheckIvScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt10minLlScheduleReminderPicker;
      // findChildViewById searches beneath rootView and returns null when nothing matches; the
      // cast to LinearLayout assumes the layout declares this id on that type.
      LinearLayout reminderOpt10minLlScheduleReminderPicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt10minLlScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt10minTvScheduleReminderPicker;
      AppCompatTextView reminderOpt10minTvScheduleReminderPicker = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt10minTvScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt15minCheckIvScheduleReminderPicker;
      AppCompatImageView reminderOpt15minCheckIvScheduleReminderPicker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt15minCheckIvScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt15minLlScheduleReminderPicker;
      LinearLayout reminderOpt15minLlScheduleReminderPicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt15minLlScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt15minTvScheduleReminderPicker;
      AppCompatTextView reminderOpt15minTvScheduleReminderPicker = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt15minTvScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt1dayCheckIvScheduleReminderPicker;
      AppCompatImageView reminderOpt1dayCheckIvScheduleReminderPicker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt1dayCheckIvScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt1dayLlScheduleReminderPicker;
      LinearLayout reminderOpt1dayLlScheduleReminderPicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt1dayLlScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt1dayTvScheduleReminderPicker;
      AppCompatTextView reminderOpt1dayTvScheduleReminderPicker = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt1dayTvScheduleReminderPicker == null) {
        break missingId;
      }

      // Example: if the 10min, 15min and 1day groups all resolve but 1hour lacks its check image,
      // id ends as this id and none of the eighteen later lookups run.
      id = R.id.reminderOpt1hourCheckIvScheduleReminderPicker;
      AppCompatImageView reminderOpt1hourCheckIvScheduleReminderPicker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt1hourCheckIvScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt1hourLlScheduleReminderPicker;
      LinearLayout reminderOpt1hourLlScheduleReminderPicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt1hourLlScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt1hourTvScheduleReminderPicker;
      AppCompatTextView reminderOpt1hourTvScheduleReminderPicker = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt1hourTvScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt2daysCheckIvScheduleReminderPicker;
      AppCompatImageView reminderOpt2daysCheckIvScheduleReminderPicker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt2daysCheckIvScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt2daysLlScheduleReminderPicker;
      LinearLayout reminderOpt2daysLlScheduleReminderPicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt2daysLlScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt2daysTvScheduleReminderPicker;
      AppCompatTextView reminderOpt2daysTvScheduleReminderPicker = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt2daysTvScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt2hoursCheckIvScheduleReminderPicker;
      AppCompatImageView reminderOpt2hoursCheckIvScheduleReminderPicker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt2hoursCheckIvScheduleReminderPicker == null) {
        break missingId;
      }

      // Within a group the row is checked between the check image and the text, so for 2hours a
      // missing row stops bind before its text is searched.
      id = R.id.reminderOpt2hoursLlScheduleReminderPicker;
      LinearLayout reminderOpt2hoursLlScheduleReminderPicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt2hoursLlScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt2hoursTvScheduleReminderPicker;
      AppCompatTextView reminderOpt2hoursTvScheduleReminderPicker = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt2hoursTvScheduleReminderPicker == null) {
        break missingId;
      }

      // The 30min group is checked after 2hours and before 5min, following name order.
      id = R.id.reminderOpt30minCheckIvScheduleReminderPicker;
      AppCompatImageView reminderOpt30minCheckIvScheduleReminderPicker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt30minCheckIvScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt30minLlScheduleReminderPicker;
      LinearLayout reminderOpt30minLlScheduleReminderPicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt30minLlScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt30minTvScheduleReminderPicker;
      AppCompatTextView reminderOpt30minTvScheduleReminderPicker = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt30minTvScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt5minCheckIvScheduleReminderPicker;
      AppCompatImageView reminderOpt5minCheckIvScheduleReminderPicker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt5minCheckIvScheduleReminderPicker == null) {
        break missingId;
      }

      // The 5min group comes after 30min in this sequence, so a tree missing views from both
      // reports the 30min view first.
      id = R.id.reminderOpt5minLlScheduleReminderPicker;
      LinearLayout reminderOpt5minLlScheduleReminderPicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt5minLlScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOpt5minTvScheduleReminderPicker;
      AppCompatTextView reminderOpt5minTvScheduleReminderPicker = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderOpt5minTvScheduleReminderPicker == null) {
        break missingId;
      }

      // Reaching this point means twenty-six views were found: the close image, the header and
      // eight full option groups.
      id = R.id.reminderOptAtTimeCheckIvScheduleReminderPicker;
      AppCompatImageView reminderOptAtTimeCheckIvScheduleReminderPicker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (reminderOptAtTimeCheckIvScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.reminderOptAtTimeLlScheduleReminderPicker;
      LinearLayout reminderOptAtTimeLlScheduleReminderPicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reminderOptAtTimeLlScheduleReminderPicker == null) {
        break missingId;
      }

      // Last option text; after it only the save text remains to be found.
      id = R.id.reminderOptAtTimeTvScheduleReminderPicker;
      AppCompatTextView reminderOptAtTimeTvScheduleReminderPicker = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderOptAtTimeTvScheduleReminderPicker == null) {
        break missingId;
      }

      id = R.id.saveTvScheduleReminderPicker;
      AppCompatTextView saveTvScheduleReminderPicker = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveTvScheduleReminderPicker == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned a view; the cast of rootView is the last
      // step that can fail.
      return new LayoutDialogScheduleReminderPickerBinding((LinearLayout) rootView, closeIvScheduleReminderPicker, headerTitleTvScheduleReminderPicker, reminderOpt10minCheckIvScheduleReminderPicker, reminderOpt10minLlScheduleReminderPicker, reminderOpt10minTvScheduleReminderPicker, reminderOpt15minCheckIvScheduleReminderPicker, reminderOpt15minLlScheduleReminderPicker, reminderOpt15minTvScheduleReminderPicker, reminderOpt1dayCheckIvScheduleReminderPicker, reminderOpt1dayLlScheduleReminderPicker, reminderOpt1dayTvScheduleReminderPicker, reminderOpt1hourCheckIvScheduleReminderPicker, reminderOpt1hourLlScheduleReminderPicker, reminderOpt1hourTvScheduleReminderPicker, reminderOpt2daysCheckIvScheduleReminderPicker, reminderOpt2daysLlScheduleReminderPicker, reminderOpt2daysTvScheduleReminderPicker, reminderOpt2hoursCheckIvScheduleReminderPicker, reminderOpt2hoursLlScheduleReminderPicker, reminderOpt2hoursTvScheduleReminderPicker, reminderOpt30minCheckIvScheduleReminderPicker, reminderOpt30minLlScheduleReminderPicker, reminderOpt30minTvScheduleReminderPicker, reminderOpt5minCheckIvScheduleReminderPicker, reminderOpt5minLlScheduleReminderPicker, reminderOpt5minTvScheduleReminderPicker, reminderOptAtTimeCheckIvScheduleReminderPicker, reminderOptAtTimeLlScheduleReminderPicker, reminderOptAtTimeTvScheduleReminderPicker, saveTvScheduleReminderPicker);
    }
    // Runs only after a break; getResourceName converts the stored id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a binding with some fields unset is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
