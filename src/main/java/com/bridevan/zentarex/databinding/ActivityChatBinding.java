/*
 * Gives the chat screen typed access to a DrawerLayout-rooted layout. It holds the action bar, a
 * status image, a ConstraintLayout for the main content, and two fragment containers: one for the
 * chat and one for the chat history. inflate builds activity_chat and passes the root to bind.
 * bind looks up five children by id, reuses the root as drawerLayoutChatAct, and builds the
 * immutable binding. The first missing child stops bind with an exception naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * The DrawerLayout at the top of the layout, returned by getRoot. It is the same object as
   * drawerLayoutChatAct.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final FragmentContainerView chatFragmentContainer;

  @NonNull
  public final FragmentContainerView chatHistoryFcvChatAct;

  /**
   * Not looked up by id. bind sets it to the root itself, so opening or closing the drawer acts on
   * the whole layout.
   */
  @NonNull
  public final DrawerLayout drawerLayoutChatAct;

  /**
   * Unlike the main field in the other screens, this is a child found by id, not the root.
   */
  @NonNull
  public final ConstraintLayout mainClChatAct;

  @NonNull
  public final AppCompatImageView proStatusImgChatAct;

  private ActivityChatBinding(@NonNull DrawerLayout rootView,
      @NonNull ActionBarView actionBarView,
      @NonNull FragmentContainerView chatFragmentContainer,
      @NonNull FragmentContainerView chatHistoryFcvChatAct,
      @NonNull DrawerLayout drawerLayoutChatAct, @NonNull ConstraintLayout mainClChatAct,
      @NonNull AppCompatImageView proStatusImgChatAct) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.chatFragmentContainer = chatFragmentContainer;
    this.chatHistoryFcvChatAct = chatHistoryFcvChatAct;
    this.drawerLayoutChatAct = drawerLayoutChatAct;
    this.mainClChatAct = mainClChatAct;
    this.proStatusImgChatAct = proStatusImgChatAct;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind gets the layout's root rather than the parent.
    // Attaching follows by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Any null lookup breaks out with id set to the view that was missing.
    missingId: {
      id = R.id.actionBar_view;
      ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      // Both fragment containers are required. If either is absent from the layout, bind stops
      // before building the binding.
      id = R.id.chat_fragment_container;
      FragmentContainerView chatFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (chatFragmentContainer == null) {
        break missingId;
      }

      id = R.id.chatHistory_fcv_chat_act;
      FragmentContainerView chatHistoryFcvChatAct = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryFcvChatAct == null) {
        break missingId;
      }

      // The cast is the only check here, because id is not updated. A root that is not a
      // DrawerLayout throws ClassCastException.
      DrawerLayout drawerLayoutChatAct = (DrawerLayout) rootView;

      id = R.id.main_cl_chat_act;
      ConstraintLayout mainClChatAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainClChatAct == null) {
        break missingId;
      }

      id = R.id.proStatus_img_chat_act;
      AppCompatImageView proStatusImgChatAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (proStatusImgChatAct == null) {
        break missingId;
      }

      // rootView and drawerLayoutChatAct receive the same DrawerLayout.
      return new ActivityChatBinding((DrawerLayout) rootView, actionBarView, chatFragmentContainer,
          chatHistoryFcvChatAct, drawerLayoutChatAct, mainClChatAct, proStatusImgChatAct);
    }
    // Only reached through a break. Example: without the status image, id is
    // R.id.proStatus_img_chat_act, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
