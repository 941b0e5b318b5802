/*
 * Binds the fragment_chat layout to seven typed fields: three ConstraintLayouts, two
 * RecyclerViews, an AppCompatImageView and an AskInputView from the app's ui.chat package. inflate
 * builds the tree from that layout and passes its root to bind. bind looks up six ids and takes
 * the seventh field from the root itself. The first absent id stops bind with a
 * NullPointerException naming it; a root that is not a ConstraintLayout stops it with
 * ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.ui.chat.AskInputView;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout agentParamsClChatAct;

  @NonNull
  public final AskInputView askInputViewChatAct;

  /**
   * Same object as rootView, so getRoot() and this field return one view.
   */
  @NonNull
  public final ConstraintLayout chatContentCl;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ConstraintLayout inputLlChatAct;

  @NonNull
  public final AppCompatImageView loadingView;

  @NonNull
  public final RecyclerView welcomeRecyclerViewChatAct;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout agentParamsClChatAct,
      @NonNull AskInputView askInputViewChatAct, @NonNull ConstraintLayout chatContentCl,
      @NonNull RecyclerView chatRecyclerView, @NonNull ConstraintLayout inputLlChatAct,
      @NonNull AppCompatImageView loadingView,
      @NonNull RecyclerView welcomeRecyclerViewChatAct) {
    this.rootView = rootView;
    this.agentParamsClChatAct = agentParamsClChatAct;
    this.askInputViewChatAct = askInputViewChatAct;
    this.chatContentCl = chatContentCl;
    this.chatRecyclerView = chatRecyclerView;
    this.inputLlChatAct = inputLlChatAct;
    this.loadingView = loadingView;
    this.welcomeRecyclerViewChatAct = welcomeRecyclerViewChatAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent. addView then attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups search below the root only, which is why the root is cast below rather than found
      // by id.
      id = R.id.agent_params_cl_chat_act;
      ConstraintLayout agentParamsClChatAct = ViewBindings.findChildViewById(rootView, id);
      if (agentParamsClChatAct == null) {
        break missingId;
      }

      id = R.id.ask_input_view_chat_act;
      AskInputView askInputViewChatAct = ViewBindings.findChildViewById(rootView, id);
      if (askInputViewChatAct == null) {
        break missingId;
      }

      // The chat content layout is the root view itself.
      ConstraintLayout chatContentCl = (ConstraintLayout) rootView;

      // The root cast above has already run, so a non-ConstraintLayout root fails with
      // ClassCastException before the remaining four ids are checked. The ask-input id still in id
      // is overwritten before any later break reads it.
      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.input_ll_chat_act;
      ConstraintLayout inputLlChatAct = ViewBindings.findChildViewById(rootView, id);
      if (inputLlChatAct == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AppCompatImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Checked last; if only welcome_recycler_view_chat_act is absent, the exception names it
      // after five successful lookups.
      id = R.id.welcome_recycler_view_chat_act;
      RecyclerView welcomeRecyclerViewChatAct = ViewBindings.findChildViewById(rootView, id);
      if (welcomeRecyclerViewChatAct == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside chatContentCl, giving two fields for the same
      // root.
      return new FragmentChatBinding((ConstraintLayout) rootView, agentParamsClChatAct,
          askInputViewChatAct, chatContentCl, chatRecyclerView, inputLlChatAct, loadingView,
          welcomeRecyclerViewChatAct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
