/*
 * Keeps typed references to the views of the schedule detail layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up seventeen child views by id and hands them to the private constructor along with the
 * root. If any lookup comes back empty, no instance is built and bind throws a
 * NullPointerException naming the first missing id. Every field is final and set once, so a
 * binding always refers to the views found when it was made.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityScheduleDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind fills it by casting the view it
   * receives, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final LinearLayout contentLlScheduleDetail;

  @NonNull
  public final NestedScrollView contentNsvScheduleDetail;

  @NonNull
  public final AppCompatTextView dateTvScheduleDetail;

  @NonNull
  public final AppCompatImageView delImgScheduleDetail;

  /**
   * A row container and the text view inside it are bound as separate fields, so a caller can act
   * on the whole row or only on its text; the same pairing holds for location, reminder and time.
   */
  @NonNull
  public final LinearLayout descriptionRowLlScheduleDetail;

  @NonNull
  public final AppCompatTextView descriptionTvScheduleDetail;

  @NonNull
  public final AppCompatImageView editImgScheduleDetail;

  /**
   * Required like every other field; nothing here changes its visibility, so showing or hiding it
   * is up to the caller.
   */
  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout locationRowLlScheduleDetail;

  @NonNull
  public final AppCompatTextView locationTvScheduleDetail;

  @NonNull
  public final LinearLayout reminderRowLlScheduleDetail;

  @NonNull
  public final AppCompatTextView reminderTvScheduleDetail;

  @NonNull
  public final AppCompatTextView repeatTvScheduleDetail;

  @NonNull
  public final LinearLayout timeRowLlScheduleDetail;

  @NonNull
  public final AppCompatTextView timeTvScheduleDetail;

  @NonNull
  public final AppCompatTextView titleTvScheduleDetail;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   * Several parameters share a type, so a swapped argument in bind's call would still compile yet
   * bind the wrong view; the order here and there must match.
   */
  private ActivityScheduleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarView actionBarView, @NonNull LinearLayout contentLlScheduleDetail,
      @NonNull NestedScrollView contentNsvScheduleDetail,
      @NonNull AppCompatTextView dateTvScheduleDetail,
      @NonNull AppCompatImageView delImgScheduleDetail,
      @NonNull LinearLayout descriptionRowLlScheduleDetail,
      @NonNull AppCompatTextView descriptionTvScheduleDetail,
      @NonNull AppCompatImageView editImgScheduleDetail, @NonNull ProgressBar loadingView,
      @NonNull LinearLayout locationRowLlScheduleDetail,
      @NonNull AppCompatTextView locationTvScheduleDetail,
      @NonNull LinearLayout reminderRowLlScheduleDetail,
      @NonNull AppCompatTextView reminderTvScheduleDetail,
      @NonNull AppCompatTextView repeatTvScheduleDetail,
      @NonNull LinearLayout timeRowLlScheduleDetail, @NonNull AppCompatTextView timeTvScheduleDetail,
      @NonNull AppCompatTextView titleTvScheduleDetail) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.contentLlScheduleDetail = contentLlScheduleDetail;
    this.contentNsvScheduleDetail = contentNsvScheduleDetail;
    this.dateTvScheduleDetail = dateTvScheduleDetail;
    this.delImgScheduleDetail = delImgScheduleDetail;
    this.descriptionRowLlScheduleDetail = descriptionRowLlScheduleDetail;
    this.descriptionTvScheduleDetail = descriptionTvScheduleDetail;
    this.editImgScheduleDetail = editImgScheduleDetail;
    this.loadingView = loadingView;
    this.locationRowLlScheduleDetail = locationRowLlScheduleDetail;
    this.locationTvScheduleDetail = locationTvScheduleDetail;
    this.reminderRowLlScheduleDetail = reminderRowLlScheduleDetail;
    this.reminderTvScheduleDetail = reminderTvScheduleDetail;
    this.repeatTvScheduleDetail = repeatTvScheduleDetail;
    this.timeRowLlScheduleDetail = timeRowLlScheduleDetail;
    this.timeTvScheduleDetail = timeTvScheduleDetail;
    this.titleTvScheduleDetail = titleTvScheduleDetail;
  }

  /**
   * Returns the same view that bind received, the top of the bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attachToRoot false. A non-null parent is still used to build the
   * root's layout params, and the attach is done by hand below, so the binding's root is the
   * layout root rather than parent.
   */
  @NonNull
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schedule_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed order and builds the binding only when all of them succeed. For
   * example, if del_img_schedule_detail is absent, the four lookups before it succeed, id is set
   * to R.id.del_img_schedule_detail, the lookup returns null, and the break jumps to the throw
   * with that id. Only the first missing view is ever reported.
   */
  @NonNull
  public static ActivityScheduleDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break into the error
    // path.
    int id;
    missingId: {
      id = R.id.action_bar_view;
      // findChildViewById searches the root's descendants rather than the root itself, and returns
      // null on no match instead of throwing.
      ActionBarView actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.content_ll_schedule_detail;
      LinearLayout contentLlScheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentLlScheduleDetail == null) {
        break missingId;
      }

      id = R.id.content_nsv_schedule_detail;
      NestedScrollView contentNsvScheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentNsvScheduleDetail == null) {
        break missingId;
      }

      id = R.id.date_tv_schedule_detail;
      AppCompatTextView dateTvScheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (dateTvScheduleDetail == null) {
        break missingId;
      }

      id = R.id.del_img_schedule_detail;
      AppCompatImageView delImgScheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (delImgScheduleDetail == null) {
        break missingId;
      }

      id = R.id.description_row_ll_schedule_detail;
      LinearLayout descriptionRowLlScheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRowLlScheduleDetail == null) {
        break missingId;
      }

      id = R.id.description_tv_schedule_detail;
      AppCompatTextView descriptionTvScheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTvScheduleDetail == null) {
        break missingId;
      }

      id = R.id.edit_img_schedule_detail;
      AppCompatImageView editImgScheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (editImgScheduleDetail == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.location_row_ll_schedule_detail;
      LinearLayout locationRowLlScheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (locationRowLlScheduleDetail == null) {
        break missingId;
      }

      id = R.id.location_tv_schedule_detail;
      AppCompatTextView locationTvScheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (locationTvScheduleDetail == null) {
        break missingId;
      }

      id = R.id.reminder_row_ll_schedule_detail;
      LinearLayout reminderRowLlScheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (reminderRowLlScheduleDetail == null) {
        break missingId;
      }

      id = R.id.reminder_tv_schedule_detail;
      AppCompatTextView reminderTvScheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (reminderTvScheduleDetail == null) {
        break missingId;
      }

      id = R.id.repeat_tv_schedule_detail;
      AppCompatTextView repeatTvScheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (repeatTvScheduleDetail == null) {
        break missingId;
      }

      id = R.id.time_row_ll_schedule_detail;
      LinearLayout timeRowLlScheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (timeRowLlScheduleDetail == null) {
        break missingId;
      }

      id = R.id.time_tv_schedule_detail;
      AppCompatTextView timeTvScheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (timeTvScheduleDetail == null) {
        break missingId;
      }

      id = R.id.title_tv_schedule_detail;
      AppCompatTextView titleTvScheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleTvScheduleDetail == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, even when all children exist.
      return new ActivityScheduleDetailBinding((ConstraintLayout) rootView, actionBarView,
          contentLlScheduleDetail, contentNsvScheduleDetail, dateTvScheduleDetail,
          delImgScheduleDetail, descriptionRowLlScheduleDetail, descriptionTvScheduleDetail,
          editImgScheduleDetail, loadingView, locationRowLlScheduleDetail, locationTvScheduleDetail,
          reminderRowLlScheduleDetail, reminderTvScheduleDetail, repeatTvScheduleDetail,
          timeRowLlScheduleDetail, timeTvScheduleDetail, titleTvScheduleDetail);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. It throws
    // Resources.NotFoundException if the id has no entry in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
