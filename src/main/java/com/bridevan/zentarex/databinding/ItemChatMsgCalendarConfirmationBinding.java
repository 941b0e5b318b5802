/*
 * Binds the calendar confirmation message in a chat. It has a LinearLayout root, a card container,
 * a title text, four detail rows (date and time, location, reminder, repeat) each exposed as a row
 * LinearLayout plus a text view, confirm and edit controls each exposed as a LinearLayout plus a
 * text view, and an included header held as a nested ItemChatMsgToolsBinding. The inflate
 * overloads inflate R.layout.item_chat_msg_calendar_confirmation and pass the root to bind. bind
 * resolves fifteen ids in field order, binds the included header last, and throws on the first id
 * it cannot find.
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

public final class ItemChatMsgCalendarConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the card; looked up by id like every other child, so it must exist even though
   * it holds other bound views.
   */
  @NonNull
  public final LinearLayout calendarConfirmCardLlToolsCalendarConfirmationItem;

  /**
   * Each detail row is exposed twice: as the row's LinearLayout and as a text view with the
   * matching datetime, location, reminder or repeat prefix. Code can act on the whole row or on
   * its text alone.
   */
  @NonNull
  public final LinearLayout calendarDatetimeRowLlToolsCalendarConfirmationItem;

  @NonNull
  public final AppCompatTextView calendarDatetimeTvToolsCalendarConfirmationItem;

  @NonNull
  public final LinearLayout calendarLocationRowLlToolsCalendarConfirmationItem;

  @NonNull
  public final AppCompatTextView calendarLocationTvToolsCalendarConfirmationItem;

  @NonNull
  public final LinearLayout calendarReminderRowLlToolsCalendarConfirmationItem;

  @NonNull
  public final AppCompatTextView calendarReminderTvToolsCalendarConfirmationItem;

  @NonNull
  public final LinearLayout calendarRepeatRowLlToolsCalendarConfirmationItem;

  @NonNull
  public final AppCompatTextView calendarRepeatTvToolsCalendarConfirmationItem;

  @NonNull
  public final AppCompatTextView calendarTitleTvToolsCalendarConfirmationItem;

  /**
   * The confirm and edit controls follow the same pattern as the rows: a LinearLayout paired with
   * a text view of the same prefix.
   */
  @NonNull
  public final LinearLayout confirmLlToolsCalendarConfirmationItem;

  @NonNull
  public final AppCompatTextView confirmTvToolsCalendarConfirmationItem;

  @NonNull
  public final LinearLayout editLlToolsCalendarConfirmationItem;

  @NonNull
  public final AppCompatTextView editTvToolsCalendarConfirmationItem;

  /**
   * Holds a nested binding rather than a View, so the header's children are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ItemChatMsgToolsBinding toolsTitleToolsCalendarConfirmationItem;

  /**
   * All arguments are positional, and many share a type. Swapping two LinearLayout or two text
   * view arguments here or in bind still compiles but binds the wrong views, so the order must
   * match the field list.
   */
  private ItemChatMsgCalendarConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarConfirmCardLlToolsCalendarConfirmationItem,
      @NonNull LinearLayout calendarDatetimeRowLlToolsCalendarConfirmationItem,
      @NonNull AppCompatTextView calendarDatetimeTvToolsCalendarConfirmationItem,
      @NonNull LinearLayout calendarLocationRowLlToolsCalendarConfirmationItem,
      @NonNull AppCompatTextView calendarLocationTvToolsCalendarConfirmationItem,
      @NonNull LinearLayout calendarReminderRowLlToolsCalendarConfirmationItem,
      @NonNull AppCompatTextView calendarReminderTvToolsCalendarConfirmationItem,
      @NonNull LinearLayout calendarRepeatRowLlToolsCalendarConfirmationItem,
      @NonNull AppCompatTextView calendarRepeatTvToolsCalendarConfirmationItem,
      @NonNull AppCompatTextView calendarTitleTvToolsCalendarConfirmationItem,
      @NonNull LinearLayout confirmLlToolsCalendarConfirmationItem,
      @NonNull AppCompatTextView confirmTvToolsCalendarConfirmationItem,
      @NonNull LinearLayout editLlToolsCalendarConfirmationItem,
      @NonNull AppCompatTextView editTvToolsCalendarConfirmationItem,
      @NonNull ItemChatMsgToolsBinding toolsTitleToolsCalendarConfirmationItem) {
    this.rootView = rootView;
    this.calendarConfirmCardLlToolsCalendarConfirmationItem = calendarConfirmCardLlToolsCalendarConfirmationItem;
    this.calendarDatetimeRowLlToolsCalendarConfirmationItem = calendarDatetimeRowLlToolsCalendarConfirmationItem;
    this.calendarDatetimeTvToolsCalendarConfirmationItem = calendarDatetimeTvToolsCalendarConfirmationItem;
    this.calendarLocationRowLlToolsCalendarConfirmationItem = calendarLocationRowLlToolsCalendarConfirmationItem;
    this.calendarLocationTvToolsCalendarConfirmationItem = calendarLocationTvToolsCalendarConfirmationItem;
    this.calendarReminderRowLlToolsCalendarConfirmationItem = calendarReminderRowLlToolsCalendarConfirmationItem;
    this.calendarReminderTvToolsCalendarConfirmationItem = calendarReminderTvToolsCalendarConfirmationItem;
    this.calendarRepeatRowLlToolsCalendarConfirmationItem = calendarRepeatRowLlToolsCalendarConfirmationItem;
    this.calendarRepeatTvToolsCalendarConfirmationItem = calendarRepeatTvToolsCalendarConfirmationItem;
    this.calendarTitleTvToolsCalendarConfirmationItem = calendarTitleTvToolsCalendarConfirmationItem;
    this.confirmLlToolsCalendarConfirmationItem = confirmLlToolsCalendarConfirmationItem;
    this.confirmTvToolsCalendarConfirmationItem = confirmTvToolsCalendarConfirmationItem;
    this.editLlToolsCalendarConfirmationItem = editLlToolsCalendarConfirmationItem;
    this.editTvToolsCalendarConfirmationItem = editTvToolsCalendarConfirmationItem;
    this.toolsTitleToolsCalendarConfirmationItem = toolsTitleToolsCalendarConfirmationItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgCalendarConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgCalendarConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets parent supply layout parameters, and
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_msg_calendar_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgCalendarConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The sixteen lookups run top to bottom, and the first null leaves this block with id set to
    // that view's id. For example, if both the confirm and edit containers are absent, only
    // confirm_ll_tools_calendar_confirmation_item is reported, since the edit lookups are never
    // reached.
    missingId: {
      id = R.id.calendar_confirm_card_ll_tools_calendar_confirmation_item;
      // Each cast expects the view with this id to have the declared class; a different widget
      // type throws ClassCastException instead of the missing-view error.
      LinearLayout calendarConfirmCardLlToolsCalendarConfirmationItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarConfirmCardLlToolsCalendarConfirmationItem == null) {
        break missingId;
      }

      id = R.id.calendar_datetime_row_ll_tools_calendar_confirmation_item;
      LinearLayout calendarDatetimeRowLlToolsCalendarConfirmationItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarDatetimeRowLlToolsCalendarConfirmationItem == null) {
        break missingId;
      }

      id = R.id.calendar_datetime_tv_tools_calendar_confirmation_item;
      AppCompatTextView calendarDatetimeTvToolsCalendarConfirmationItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarDatetimeTvToolsCalendarConfirmationItem == null) {
        break missingId;
      }

      id = R.id.calendar_location_row_ll_tools_calendar_confirmation_item;
      LinearLayout calendarLocationRowLlToolsCalendarConfirmationItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarLocationRowLlToolsCalendarConfirmationItem == null) {
        break missingId;
      }

      id = R.id.calendar_location_tv_tools_calendar_confirmation_item;
      AppCompatTextView calendarLocationTvToolsCalendarConfirmationItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarLocationTvToolsCalendarConfirmationItem == null) {
        break missingId;
      }

      id = R.id.calendar_reminder_row_ll_tools_calendar_confirmation_item;
      LinearLayout calendarReminderRowLlToolsCalendarConfirmationItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarReminderRowLlToolsCalendarConfirmationItem == null) {
        break missingId;
      }

      id = R.id.calendar_reminder_tv_tools_calendar_confirmation_item;
      AppCompatTextView calendarReminderTvToolsCalendarConfirmationItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarReminderTvToolsCalendarConfirmationItem == null) {
        break missingId;
      }

      id = R.id.calendar_repeat_row_ll_tools_calendar_confirmation_item;
      LinearLayout calendarRepeatRowLlToolsCalendarConfirmationItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarRepeatRowLlToolsCalendarConfirmationItem == null) {
        break missingId;
      }

      id = R.id.calendar_repeat_tv_tools_calendar_confirmation_item;
      AppCompatTextView calendarRepeatTvToolsCalendarConfirmationItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarRepeatTvToolsCalendarConfirmationItem == null) {
        break missingId;
      }

      id = R.id.calendar_title_tv_tools_calendar_confirmation_item;
      AppCompatTextView calendarTitleTvToolsCalendarConfirmationItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarTitleTvToolsCalendarConfirmationItem == null) {
        break missingId;
      }

      id = R.id.confirm_ll_tools_calendar_confirmation_item;
      LinearLayout confirmLlToolsCalendarConfirmationItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmLlToolsCalendarConfirmationItem == null) {
        break missingId;
      }

      id = R.id.confirm_tv_tools_calendar_confirmation_item;
      AppCompatTextView confirmTvToolsCalendarConfirmationItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTvToolsCalendarConfirmationItem == null) {
        break missingId;
      }

      id = R.id.edit_ll_tools_calendar_confirmation_item;
      LinearLayout editLlToolsCalendarConfirmationItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editLlToolsCalendarConfirmationItem == null) {
        break missingId;
      }

      id = R.id.edit_tv_tools_calendar_confirmation_item;
      AppCompatTextView editTvToolsCalendarConfirmationItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTvToolsCalendarConfirmationItem == null) {
        break missingId;
      }

      id = R.id.tools_title_tools_calendar_confirmation_item;
      // The included header is first fetched as a plain View so that its presence can be checked
      // like the others before it is bound.
      View toolsTitleToolsCalendarConfirmationItem = ViewBindings.findChildViewById(rootView, id);
      if (toolsTitleToolsCalendarConfirmationItem == null) {
        break missingId;
      }
      // The header is handed to the nested binding's bind, so any exception that method throws for
      // its own children propagates out of this bind as well.
      ItemChatMsgToolsBinding binding_toolsTitleToolsCalendarConfirmationItem = ItemChatMsgToolsBinding.bind(toolsTitleToolsCalendarConfirmationItem);

      // This construction is reached only after all sixteen lookups have succeeded and the header
      // binding has been built.
      return new ItemChatMsgCalendarConfirmationBinding((LinearLayout) rootView,
          calendarConfirmCardLlToolsCalendarConfirmationItem,
          calendarDatetimeRowLlToolsCalendarConfirmationItem,
          calendarDatetimeTvToolsCalendarConfirmationItem,
          calendarLocationRowLlToolsCalendarConfirmationItem,
          calendarLocationTvToolsCalendarConfirmationItem,
          calendarReminderRowLlToolsCalendarConfirmationItem,
          calendarReminderTvToolsCalendarConfirmationItem,
          calendarRepeatRowLlToolsCalendarConfirmationItem,
          calendarRepeatTvToolsCalendarConfirmationItem, calendarTitleTvToolsCalendarConfirmationItem,
          confirmLlToolsCalendarConfirmationItem, confirmTvToolsCalendarConfirmationItem,
          editLlToolsCalendarConfirmationItem, editTvToolsCalendarConfirmationItem,
          binding_toolsTitleToolsCalendarConfirmationItem);
    }
    // Reached only through a break, so id always holds the lookup that returned null;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
