/*
 * Gives the chat history screen typed access to a LinearLayout holding an action bar and one
 * fragment container. inflate builds activity_chat_history and passes the root to bind. bind finds
 * the two children, reuses the root as main, and builds the binding, or throws naming the first id
 * it could not find.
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
import androidx.fragment.app.FragmentContainerView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityChatHistoryBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot. bind also stores it as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final FragmentContainerView fragmentContainerChatHistoryAct;

  /**
   * The root itself, not a child, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarView actionBarView,
      @NonNull FragmentContainerView fragmentContainerChatHistoryAct,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.fragmentContainerChatHistoryAct = fragmentContainerChatHistoryAct;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root for bind. The parent only
    // supplies layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup leaves this block with id still naming the absent view.
    missingId: {
      id = R.id.actionBar_view;
      ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      // The fragment container is required. Without it, the break below fires with this id.
      id = R.id.fragment_container_chatHistory_act;
      FragmentContainerView fragmentContainerChatHistoryAct = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerChatHistoryAct == null) {
        break missingId;
      }

      // Casting the root needs no id check. It fails only with ClassCastException when the root is
      // not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityChatHistoryBinding((LinearLayout) rootView, actionBarView,
          fragmentContainerChatHistoryAct, main);
    }
    // Reached only after a break. The resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
