/*
 * Gives typed access to the email detail screen's views: the header, sender, date and subject, the
 * web content, the AI overview and suggestion texts, the event card and its texts, and the reply,
 * forward, delete and mark-important views. inflate builds the layout and passes its root to bind.
 * bind finds the views in a fixed order, stops at the first one that is absent and throws with its
 * resource name; otherwise it returns a binding where every field is non-null. main and getRoot
 * both return the root ConstraintLayout, which bind casts rather than searches for.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.quademex.common.imageloader.YSNetImageView;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

/**
 * Holds the views of R.layout.activity_email_detail, as generated from that layout.
 */
public final class ActivityEmailDetailBinding implements ViewBinding {
  /**
   * Private handle on the root; getRoot exposes it, and main holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final LinearLayout actionsLlEmailDetailAct;

  @NonNull
  public final LinearLayout aiOverviewLlEmailDetailAct;

  @NonNull
  public final YSNetImageView avatarImgEmailDetailAct;

  @NonNull
  public final AppCompatTextView btnAddToCalendar;

  @NonNull
  public final AppCompatTextView btnAddToNotes;

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references, so one
   * call shows or hides those views together.
   */
  @NonNull
  public final Group contentGroupEmailDetailAct;

  @NonNull
  public final WebView contentWebEmailDetailAct;

  @NonNull
  public final AppCompatTextView dateTvEmailDetailAct;

  @NonNull
  public final AppCompatImageView delImgEmailDetailAct;

  @NonNull
  public final LinearLayout emailContentLlEmailDetailAct;

  @NonNull
  public final LinearLayout eventCardContainer;

  @NonNull
  public final AppCompatTextView eventDateTv;

  @NonNull
  public final AppCompatTextView eventLocationTv;

  @NonNull
  public final AppCompatTextView eventTimeTv;

  @NonNull
  public final AppCompatTextView eventTitleTv;

  @NonNull
  public final LinearLayout forwardLlEmailDetailAct;

  @NonNull
  public final AppCompatTextView fromTvEmailDetailAct;

  @NonNull
  public final AppCompatTextView infoTitleTvEmailDetailAct;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Points at the root itself. The root carries this ID, and the child search in bind never
   * matches the root, so bind casts the root instead of finding it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatImageView markImportantImgEmailDetailAct;

  @NonNull
  public final LinearLayout replLlEmailDetailAct;

  @NonNull
  public final AppCompatTextView subjectTv;

  @NonNull
  public final AppCompatTextView suggestTvEmailDetailAct;

  /**
   * Arguments are positional and many share a type, so two swapped views of the same type would
   * still compile; only bind calls this, passing them in field order.
   */
  private ActivityEmailDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarView actionBarView, @NonNull LinearLayout actionsLlEmailDetailAct, @NonNull LinearLayout aiOverviewLlEmailDetailAct, @NonNull YSNetImageView avatarImgEmailDetailAct, @NonNull AppCompatTextView btnAddToCalendar, @NonNull AppCompatTextView btnAddToNotes, @NonNull Group contentGroupEmailDetailAct, @NonNull WebView contentWebEmailDetailAct, @NonNull AppCompatTextView dateTvEmailDetailAct, @NonNull AppCompatImageView delImgEmailDetailAct, @NonNull LinearLayout emailContentLlEmailDetailAct, @NonNull LinearLayout eventCardContainer, @NonNull AppCompatTextView eventDateTv, @NonNull AppCompatTextView eventLocationTv, @NonNull AppCompatTextView eventTimeTv, @NonNull AppCompatTextView eventTitleTv, @NonNull LinearLayout forwardLlEmailDetailAct, @NonNull AppCompatTextView fromTvEmailDetailAct, @NonNull AppCompatTextView infoTitleTvEmailDetailAct, @NonNull ProgressBar loadingView, @NonNull ConstraintLayout main, @NonNull AppCompatImageView markImportantImgEmailDetailAct, @NonNull LinearLayout replLlEmailDetailAct, @NonNull AppCompatTextView subjectTv, @NonNull AppCompatTextView suggestTvEmailDetailAct) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.actionsLlEmailDetailAct = actionsLlEmailDetailAct;
    this.aiOverviewLlEmailDetailAct = aiOverviewLlEmailDetailAct;
    this.avatarImgEmailDetailAct = avatarImgEmailDetailAct;
    this.btnAddToCalendar = btnAddToCalendar;
    this.btnAddToNotes = btnAddToNotes;
    this.contentGroupEmailDetailAct = contentGroupEmailDetailAct;
    this.contentWebEmailDetailAct = contentWebEmailDetailAct;
    this.dateTvEmailDetailAct = dateTvEmailDetailAct;
    this.delImgEmailDetailAct = delImgEmailDetailAct;
    this.emailContentLlEmailDetailAct = emailContentLlEmailDetailAct;
    this.eventCardContainer = eventCardContainer;
    this.eventDateTv = eventDateTv;
    this.eventLocationTv = eventLocationTv;
    this.eventTimeTv = eventTimeTv;
    this.eventTitleTv = eventTitleTv;
    this.forwardLlEmailDetailAct = forwardLlEmailDetailAct;
    this.fromTvEmailDetailAct = fromTvEmailDetailAct;
    this.infoTitleTvEmailDetailAct = infoTitleTvEmailDetailAct;
    this.loadingView = loadingView;
    this.main = main;
    this.markImportantImgEmailDetailAct = markImportantImgEmailDetailAct;
    this.replLlEmailDetailAct = replLlEmailDetailAct;
    this.subjectTv = subjectTv;
    this.suggestTvEmailDetailAct = suggestTvEmailDetailAct;
  }

  /**
   * Returns the same instance as main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater uses the parent only for layout params;
    // attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.activity_email_detail, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so an inflated layout that lacks a view fails the same
    // way as a direct bind.
    return bind(root);
  }

  @NonNull
  public static ActivityEmailDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it names the view that was missing.
    int id;
    // The labeled block acts as a single exit: any missing view breaks out to the throw below, and
    // only the successful path returns from inside.
    missingId: {
      id = R.id.actionBarView;
      // Searches the root's descendants by ID. A null here means the layout has no such view, not
      // that the view is hidden.
      ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.actionsLlEmailDetailAct;
      // Each cast assumes the element type declared in the layout. If the XML changes the type at
      // an ID, bind throws ClassCastException here rather than the NullPointerException below.
      LinearLayout actionsLlEmailDetailAct = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionsLlEmailDetailAct == null) {
        break missingId;
      }

      id = R.id.aiOverviewLlEmailDetailAct;
      LinearLayout aiOverviewLlEmailDetailAct = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aiOverviewLlEmailDetailAct == null) {
        break missingId;
      }

      id = R.id.avatarImgEmailDetailAct;
      YSNetImageView avatarImgEmailDetailAct = (YSNetImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImgEmailDetailAct == null) {
        break missingId;
      }

      id = R.id.btnAddToCalendar;
      AppCompatTextView btnAddToCalendar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCalendar == null) {
        break missingId;
      }

      id = R.id.btnAddToNotes;
      AppCompatTextView btnAddToNotes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddToNotes == null) {
        break missingId;
      }

      id = R.id.contentGroupEmailDetailAct;
      // A Group is a View in the hierarchy, so it is found by ID like any other child.
      Group contentGroupEmailDetailAct = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroupEmailDetailAct == null) {
        break missingId;
      }

      id = R.id.contentWebEmailDetailAct;
      WebView contentWebEmailDetailAct = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (contentWebEmailDetailAct == null) {
        break missingId;
      }

      id = R.id.dateTvEmailDetailAct;
      AppCompatTextView dateTvEmailDetailAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTvEmailDetailAct == null) {
        break missingId;
      }

      id = R.id.delImgEmailDetailAct;
      AppCompatImageView delImgEmailDetailAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (delImgEmailDetailAct == null) {
        break missingId;
      }

      id = R.id.emailContentLlEmailDetailAct;
      LinearLayout emailContentLlEmailDetailAct = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailContentLlEmailDetailAct == null) {
        break missingId;
      }

      id = R.id.eventCardContainer;
      LinearLayout eventCardContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventCardContainer == null) {
        break missingId;
      }

      // The four event text views are each required, so the layout must keep all of them for bind
      // to succeed.
      id = R.id.eventDateTv;
      AppCompatTextView eventDateTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDateTv == null) {
        break missingId;
      }

      id = R.id.eventLocationTv;
      AppCompatTextView eventLocationTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (eventLocationTv == null) {
        break missingId;
      }

      id = R.id.eventTimeTv;
      AppCompatTextView eventTimeTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTv == null) {
        break missingId;
      }

      id = R.id.eventTitleTv;
      AppCompatTextView eventTitleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (eventTitleTv == null) {
        break missingId;
      }

      id = R.id.forwardLlEmailDetailAct;
      LinearLayout forwardLlEmailDetailAct = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (forwardLlEmailDetailAct == null) {
        break missingId;
      }

      id = R.id.fromTvEmailDetailAct;
      AppCompatTextView fromTvEmailDetailAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fromTvEmailDetailAct == null) {
        break missingId;
      }

      id = R.id.infoTitleTvEmailDetailAct;
      AppCompatTextView infoTitleTvEmailDetailAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTvEmailDetailAct == null) {
        break missingId;
      }

      // Checked like the others, so the layout must keep this ProgressBar whatever its initial
      // visibility.
      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.markImportantImgEmailDetailAct;
      AppCompatImageView markImportantImgEmailDetailAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (markImportantImgEmailDetailAct == null) {
        break missingId;
      }

      id = R.id.replLlEmailDetailAct;
      LinearLayout replLlEmailDetailAct = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (replLlEmailDetailAct == null) {
        break missingId;
      }

      // Unlike most IDs here, subjectTv has no screen suffix, and the layout must keep exactly
      // this ID.
      id = R.id.subjectTv;
      AppCompatTextView subjectTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.suggestTvEmailDetailAct;
      AppCompatTextView suggestTvEmailDetailAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestTvEmailDetailAct == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast once and passed both as rootView and as main.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Argument order follows the constructor; a swap between views of the same type would go
      // unnoticed here.
      return new ActivityEmailDetailBinding((ConstraintLayout) rootView, actionBarView, actionsLlEmailDetailAct, aiOverviewLlEmailDetailAct, avatarImgEmailDetailAct, btnAddToCalendar, btnAddToNotes, contentGroupEmailDetailAct, contentWebEmailDetailAct, dateTvEmailDetailAct, delImgEmailDetailAct, emailContentLlEmailDetailAct, eventCardContainer, eventDateTv, eventLocationTv, eventTimeTv, eventTitleTv, forwardLlEmailDetailAct, fromTvEmailDetailAct, infoTitleTvEmailDetailAct, loadingView, main, markImportantImgEmailDetailAct, replLlEmailDetailAct, subjectTv, suggestTvEmailDetailAct);
    }
    // Turns the int ID into its resource name, e.g. a missing subjectTv reads as ...:id/subjectTv
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout out of step with this class fails before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
