/*
 * Gives typed access to the mail agent quick actions popup layout: a LinearLayout container, a
 * close image and a title text view under a ConstraintLayout root. Both inflate overloads hand the
 * inflated root to bind, which resolves the three children in order, throws naming the first
 * absent one, and otherwise returns a binding with every field set.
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

import com.bridevan.zentarex.R;

public final class LayoutMailAgentQuickActionsPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsContainerMailAgentActions;

  @NonNull
  public final AppCompatImageView closeImgMailAgentActions;

  @NonNull
  public final AppCompatTextView titleTvMailAgentActions;

  private LayoutMailAgentQuickActionsPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsContainerMailAgentActions,
      @NonNull AppCompatImageView closeImgMailAgentActions,
      @NonNull AppCompatTextView titleTvMailAgentActions) {
    this.rootView = rootView;
    this.actionsContainerMailAgentActions = actionsContainerMailAgentActions;
    this.closeImgMailAgentActions = closeImgMailAgentActions;
    this.titleTvMailAgentActions = titleTvMailAgentActions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMailAgentQuickActionsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and, with no parent, no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMailAgentQuickActionsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the layout params; addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mail_agent_quick_actions_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMailAgentQuickActionsPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checked first, so if the container and the title are both absent, only the container's id
      // is reported.
      id = R.id.actionsContainer_mail_agent_actions;
      LinearLayout actionsContainerMailAgentActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionsContainerMailAgentActions == null) {
        break missingId;
      }

      id = R.id.closeImg_mail_agent_actions;
      AppCompatImageView closeImgMailAgentActions = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImgMailAgentActions == null) {
        break missingId;
      }

      id = R.id.titleTv_mail_agent_actions;
      AppCompatTextView titleTvMailAgentActions = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTvMailAgentActions == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires a ConstraintLayout root and throws
      // ClassCastException for any other.
      return new LayoutMailAgentQuickActionsPopupBinding((ConstraintLayout) rootView,
          actionsContainerMailAgentActions, closeImgMailAgentActions, titleTvMailAgentActions);
    }
    // id holds the failed lookup because each step assigns it first; e.g. a missing close image
    // gives a name ending in id/closeImg_mail_agent_actions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
