/*
 * Binds the views of the image templates layout to typed, final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also wrap a root that was inflated elsewhere. bind finds each required child by
 * id in a fixed order and throws on the first one that is absent. The root must be a DrawerLayout,
 * and it fills two fields: the private root that getRoot returns and the public drawer layout
 * field.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

/**
 * Holds the views of R.layout.activity_image_templates, as generated from that layout.
 */
public final class ActivityImageTemplatesBinding implements ViewBinding {
  /**
   * Same object as drawerLayoutImageTemplatesAct, since bind stores the one root view in both
   * fields.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final FragmentContainerView chatHistoryFcvImageTemplatesAct;

  /**
   * Not looked up by id: bind casts the root itself into this field, because the child lookup only
   * searches below the root.
   */
  @NonNull
  public final DrawerLayout drawerLayoutImageTemplatesAct;

  @NonNull
  public final ProgressBar loadingImageTemplatesAct;

  @NonNull
  public final ConstraintLayout mainClImageTemplatesAct;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshImageTemplatesAct;

  @NonNull
  public final RecyclerView templateRlvImageTemplatesAct;

  private ActivityImageTemplatesBinding(@NonNull DrawerLayout rootView, @NonNull ActionBarView actionBarView, @NonNull FragmentContainerView chatHistoryFcvImageTemplatesAct, @NonNull DrawerLayout drawerLayoutImageTemplatesAct, @NonNull ProgressBar loadingImageTemplatesAct, @NonNull ConstraintLayout mainClImageTemplatesAct, @NonNull SwipeRefreshLayout swipeRefreshImageTemplatesAct, @NonNull RecyclerView templateRlvImageTemplatesAct) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.chatHistoryFcvImageTemplatesAct = chatHistoryFcvImageTemplatesAct;
    this.drawerLayoutImageTemplatesAct = drawerLayoutImageTemplatesAct;
    this.loadingImageTemplatesAct = loadingImageTemplatesAct;
    this.mainClImageTemplatesAct = mainClImageTemplatesAct;
    this.swipeRefreshImageTemplatesAct = swipeRefreshImageTemplatesAct;
    this.templateRlvImageTemplatesAct = templateRlvImageTemplatesAct;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build the root's layout params from, and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind gets the view it expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_image_templates, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageTemplatesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, so later
    // ids are never checked; e.g. if the action bar is found but
    // chat_history_fcv_image_templates_act is not, the error names that second id.
    missingId: {
      id = R.id.actionBarView;
      ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.chat_history_fcv_image_templates_act;
      FragmentContainerView chatHistoryFcvImageTemplatesAct = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryFcvImageTemplatesAct == null) {
        break missingId;
      }

      id = R.id.loadingImageTemplatesAct;
      ProgressBar loadingImageTemplatesAct = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingImageTemplatesAct == null) {
        break missingId;
      }

      id = R.id.mainClImageTemplatesAct;
      ConstraintLayout mainClImageTemplatesAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainClImageTemplatesAct == null) {
        break missingId;
      }

      id = R.id.swipeRefreshImageTemplatesAct;
      SwipeRefreshLayout swipeRefreshImageTemplatesAct = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshImageTemplatesAct == null) {
        break missingId;
      }

      id = R.id.templateRlvImageTemplatesAct;
      RecyclerView templateRlvImageTemplatesAct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (templateRlvImageTemplatesAct == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a DrawerLayout; a wrong class under
      // any looked-up id fails the same way, not with the missing-view error.
      DrawerLayout drawerLayoutImageTemplatesAct = (DrawerLayout) rootView;

      return new ActivityImageTemplatesBinding((DrawerLayout) rootView, actionBarView, chatHistoryFcvImageTemplatesAct, drawerLayoutImageTemplatesAct, loadingImageTemplatesAct, mainClImageTemplatesAct, swipeRefreshImageTemplatesAct, templateRlvImageTemplatesAct);
    }
    // getResourceName returns the full package:type/entry form, so a layout without the recycler
    // view yields a name ending in id/templateRlvImageTemplatesAct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
