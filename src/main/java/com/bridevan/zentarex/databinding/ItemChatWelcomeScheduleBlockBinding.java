/*
 * Binds the schedule block of the chat welcome screen, a ConstraintLayout holding fourteen
 * looked-up views: text labels, images, two MaterialButtons, two constraint Groups and a
 * RecyclerView. inflate turns R.layout.item_chat_welcome_schedule_block into a view tree and hands
 * it to bind. bind resolves each id in a fixed order and stops at the first one it cannot find.
 * The binding only stores references; this class sets no text, visibility or adapter on them, and
 * the references stay fixed for the object's lifetime.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bridevan.zentarex.R;

public final class ItemChatWelcomeScheduleBlockBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot. bind obtains it by casting the passed view rather
   * than by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allTvTravelChatWelcome;

  @NonNull
  public final AppCompatImageView arrowImgTravelChatWelcome;

  @NonNull
  public final MaterialButton bindCalendarBtnTravelChatWelcome;

  @NonNull
  public final MaterialButton bindEmailBtnTravelChatWelcome;

  /**
   * A ConstraintLayout Group: setting its visibility applies the same visibility to every view it
   * references in the layout, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group bindGroupTravelChatWelcome;

  @NonNull
  public final AppCompatTextView desTvTravelChatWelcome;

  @NonNull
  public final ImageFilterView emptyImgTravelChatWelcome;

  @NonNull
  public final AppCompatTextView emptyTipsTvTravelChatWelcome;

  @NonNull
  public final AppCompatTextView emptyTitleTvTravelChatWelcome;

  /**
   * Separate from bindGroupTravelChatWelcome, so the two sets of referenced views can be shown or
   * hidden independently.
   */
  @NonNull
  public final Group haveGroupTravelChatWelcome;

  @NonNull
  public final ImageFilterView iconImgTravelChatWelcome;

  @NonNull
  public final AppCompatTextView numTvTravelChatWelcome;

  /**
   * Found by id only; this class assigns no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView scheduleRlvTravelChatWelcome;

  @NonNull
  public final AppCompatTextView travelTvTravelChatWelcome;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   * Several parameters share the type AppCompatTextView, so swapping two of them at the call site
   * still compiles but cross-wires the fields.
   */
  private ItemChatWelcomeScheduleBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allTvTravelChatWelcome,
      @NonNull AppCompatImageView arrowImgTravelChatWelcome,
      @NonNull MaterialButton bindCalendarBtnTravelChatWelcome,
      @NonNull MaterialButton bindEmailBtnTravelChatWelcome,
      @NonNull Group bindGroupTravelChatWelcome, @NonNull AppCompatTextView desTvTravelChatWelcome,
      @NonNull ImageFilterView emptyImgTravelChatWelcome,
      @NonNull AppCompatTextView emptyTipsTvTravelChatWelcome,
      @NonNull AppCompatTextView emptyTitleTvTravelChatWelcome,
      @NonNull Group haveGroupTravelChatWelcome, @NonNull ImageFilterView iconImgTravelChatWelcome,
      @NonNull AppCompatTextView numTvTravelChatWelcome,
      @NonNull RecyclerView scheduleRlvTravelChatWelcome,
      @NonNull AppCompatTextView travelTvTravelChatWelcome) {
    this.rootView = rootView;
    this.allTvTravelChatWelcome = allTvTravelChatWelcome;
    this.arrowImgTravelChatWelcome = arrowImgTravelChatWelcome;
    this.bindCalendarBtnTravelChatWelcome = bindCalendarBtnTravelChatWelcome;
    this.bindEmailBtnTravelChatWelcome = bindEmailBtnTravelChatWelcome;
    this.bindGroupTravelChatWelcome = bindGroupTravelChatWelcome;
    this.desTvTravelChatWelcome = desTvTravelChatWelcome;
    this.emptyImgTravelChatWelcome = emptyImgTravelChatWelcome;
    this.emptyTipsTvTravelChatWelcome = emptyTipsTvTravelChatWelcome;
    this.emptyTitleTvTravelChatWelcome = emptyTitleTvTravelChatWelcome;
    this.haveGroupTravelChatWelcome = haveGroupTravelChatWelcome;
    this.iconImgTravelChatWelcome = iconImgTravelChatWelcome;
    this.numTvTravelChatWelcome = numTvTravelChatWelcome;
    this.scheduleRlvTravelChatWelcome = scheduleRlvTravelChatWelcome;
    this.travelTvTravelChatWelcome = travelTvTravelChatWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatWelcomeScheduleBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatWelcomeScheduleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and addView is called separately. The parent still supplies layout
    // params during inflation, but bind receives the inflated root rather than the parent that
    // attachToRoot true would return.
    View root = inflater.inflate(R.layout.item_chat_welcome_schedule_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatWelcomeScheduleBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If, say, both des_tv_travel_chat_welcome and
      // num_tv_travel_chat_welcome are absent, id still holds the des id when the block is left,
      // because that check comes first and the later assignment is never reached.
      id = R.id.all_tv_travel_chat_welcome;
      // Each result is cast to its declared class. A view with the right id but a different type
      // throws ClassCastException rather than taking the missing-view path.
      AppCompatTextView allTvTravelChatWelcome =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (allTvTravelChatWelcome == null) {
        break missingId;
      }

      id = R.id.arrow_img_travel_chat_welcome;
      AppCompatImageView arrowImgTravelChatWelcome =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImgTravelChatWelcome == null) {
        break missingId;
      }

      id = R.id.bind_calendar_btn_travel_chat_welcome;
      MaterialButton bindCalendarBtnTravelChatWelcome =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bindCalendarBtnTravelChatWelcome == null) {
        break missingId;
      }

      id = R.id.bind_email_btn_travel_chat_welcome;
      MaterialButton bindEmailBtnTravelChatWelcome =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bindEmailBtnTravelChatWelcome == null) {
        break missingId;
      }

      id = R.id.bind_group_travel_chat_welcome;
      // A Group is itself a child view with an id, so it is found the same way as the visible
      // widgets.
      Group bindGroupTravelChatWelcome = (Group) ViewBindings.findChildViewById(rootView, id);
      if (bindGroupTravelChatWelcome == null) {
        break missingId;
      }

      id = R.id.des_tv_travel_chat_welcome;
      AppCompatTextView desTvTravelChatWelcome =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (desTvTravelChatWelcome == null) {
        break missingId;
      }

      id = R.id.empty_img_travel_chat_welcome;
      ImageFilterView emptyImgTravelChatWelcome =
          (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (emptyImgTravelChatWelcome == null) {
        break missingId;
      }

      id = R.id.empty_tips_tv_travel_chat_welcome;
      AppCompatTextView emptyTipsTvTravelChatWelcome =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTipsTvTravelChatWelcome == null) {
        break missingId;
      }

      id = R.id.empty_title_tv_travel_chat_welcome;
      AppCompatTextView emptyTitleTvTravelChatWelcome =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTvTravelChatWelcome == null) {
        break missingId;
      }

      id = R.id.have_group_travel_chat_welcome;
      Group haveGroupTravelChatWelcome = (Group) ViewBindings.findChildViewById(rootView, id);
      if (haveGroupTravelChatWelcome == null) {
        break missingId;
      }

      id = R.id.icon_img_travel_chat_welcome;
      ImageFilterView iconImgTravelChatWelcome =
          (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgTravelChatWelcome == null) {
        break missingId;
      }

      id = R.id.num_tv_travel_chat_welcome;
      AppCompatTextView numTvTravelChatWelcome =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (numTvTravelChatWelcome == null) {
        break missingId;
      }

      id = R.id.schedule_rlv_travel_chat_welcome;
      RecyclerView scheduleRlvTravelChatWelcome = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleRlvTravelChatWelcome == null) {
        break missingId;
      }

      id = R.id.travel_tv_travel_chat_welcome;
      AppCompatTextView travelTvTravelChatWelcome =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (travelTvTravelChatWelcome == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // here even though every child was found.
      return new ItemChatWelcomeScheduleBlockBinding((ConstraintLayout) rootView,
          allTvTravelChatWelcome, arrowImgTravelChatWelcome, bindCalendarBtnTravelChatWelcome,
          bindEmailBtnTravelChatWelcome, bindGroupTravelChatWelcome, desTvTravelChatWelcome,
          emptyImgTravelChatWelcome, emptyTipsTvTravelChatWelcome, emptyTitleTvTravelChatWelcome,
          haveGroupTravelChatWelcome, iconImgTravelChatWelcome, numTvTravelChatWelcome,
          scheduleRlvTravelChatWelcome, travelTvTravelChatWelcome);
    }
    // getResourceName yields the package:type/entry form, e.g.
    // "com.bridevan.zentarex:id/num_tv_travel_chat_welcome", which the message includes.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a null field, which is what lets
    // every field carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
