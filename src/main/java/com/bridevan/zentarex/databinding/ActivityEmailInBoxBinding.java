/*
 * Gives typed access to the inbox screen's views: the list inside its swipe-to-refresh container,
 * the section labels, the spam icon, the floating button and the action bar. inflate passes the
 * inflated root to bind. bind finds each view by ID in a fixed order and throws with the resource
 * name of the first one that is missing; on success every field is set. The root ConstraintLayout
 * is returned by getRoot and also held as main.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of R.layout.activity_email_in_box, as generated from that layout.
 */
public final class ActivityEmailInBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionBarView;

  /**
   * A Material FloatingActionButton, so the layout must use that class or a subclass at
   * fabMailAgent for the cast in bind to hold.
   */
  @NonNull
  public final FloatingActionButton fabMailAgent;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvEmailInbox;

  @NonNull
  public final LinearLayout sectionLabelBottom;

  @NonNull
  public final AppCompatImageView spamImgEmailInbox;

  /**
   * SwipeRefreshLayout expects a single scrollable child; bind checks only that a view with this
   * ID exists, not what it contains.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshEmailInbox;

  @NonNull
  public final AppCompatTextView tvSectionSubtitle;

  @NonNull
  public final AppCompatTextView tvSectionTitle;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ActivityEmailInBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarView actionBarView, @NonNull FloatingActionButton fabMailAgent, @NonNull ConstraintLayout main, @NonNull RecyclerView rvEmailInbox, @NonNull LinearLayout sectionLabelBottom, @NonNull AppCompatImageView spamImgEmailInbox, @NonNull SwipeRefreshLayout swipeRefreshEmailInbox, @NonNull AppCompatTextView tvSectionSubtitle, @NonNull AppCompatTextView tvSectionTitle) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.fabMailAgent = fabMailAgent;
    this.main = main;
    this.rvEmailInbox = rvEmailInbox;
    this.sectionLabelBottom = sectionLabelBottom;
    this.spamImgEmailInbox = spamImgEmailInbox;
    this.swipeRefreshEmailInbox = swipeRefreshEmailInbox;
    this.tvSectionSubtitle = tvSectionSubtitle;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailInBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailInBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches below, so a given parent still shapes layout params.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_email_in_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailInBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out leaves id on the missing view for the
    // message.
    missingId: {
      id = R.id.actionBarView;
      ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.fabMailAgent;
      FloatingActionButton fabMailAgent = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabMailAgent == null) {
        break missingId;
      }

      // The layout uses the snake_case IDs rv_email_inbox and section_label_bottom while the
      // fields are camelCase; renaming them in XML changes the R.id names used here.
      id = R.id.rv_email_inbox;
      RecyclerView rvEmailInbox = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEmailInbox == null) {
        break missingId;
      }

      id = R.id.section_label_bottom;
      LinearLayout sectionLabelBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionLabelBottom == null) {
        break missingId;
      }

      id = R.id.spamImgEmailInbox;
      AppCompatImageView spamImgEmailInbox = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (spamImgEmailInbox == null) {
        break missingId;
      }

      id = R.id.swipeRefreshEmailInbox;
      SwipeRefreshLayout swipeRefreshEmailInbox = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshEmailInbox == null) {
        break missingId;
      }

      id = R.id.tvSectionSubtitle;
      AppCompatTextView tvSectionSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectionSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      AppCompatTextView tvSectionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for, since the child search never matches the root; it
      // fills both rootView and main.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityEmailInBoxBinding((ConstraintLayout) rootView, actionBarView, fabMailAgent, main, rvEmailInbox, sectionLabelBottom, spamImgEmailInbox, swipeRefreshEmailInbox, tvSectionSubtitle, tvSectionTitle);
    }
    // getResourceName gives the text form of the ID, e.g. ...:id/tvSectionTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
