/*
 * Binds the fragment_agent layout to a RecyclerView, an AppCompatImageView and a
 * SwipeRefreshLayout held beside its LinearLayout root. inflate produces the tree and calls bind.
 * bind searches the tree for each id in turn and throws a NullPointerException with the resource
 * name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.R;

/**
 * The three view fields are public and final, so callers read them directly and cannot reassign
 * them.
 */
public final class FragmentAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView agentListRlvAgentFrag;

  @NonNull
  public final AppCompatImageView openChatHistoryImgAgentFrag;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshAgentFrag;

  private FragmentAgentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView agentListRlvAgentFrag,
      @NonNull AppCompatImageView openChatHistoryImgAgentFrag,
      @NonNull SwipeRefreshLayout swipeRefreshAgentFrag) {
    this.rootView = rootView;
    this.agentListRlvAgentFrag = agentListRlvAgentFrag;
    this.openChatHistoryImgAgentFrag = openChatHistoryImgAgentFrag;
    this.swipeRefreshAgentFrag = swipeRefreshAgentFrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens below, and inflate returns the
    // layout's root either way.
    View root = inflater.inflate(R.layout.fragment_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // findChildViewById searches the subtrees of the root's children. These views may therefore
    // sit at any depth, but the root's own id is never matched.
    missingId: {
      id = R.id.agent_list_rlv_agent_frag;
      RecyclerView agentListRlvAgentFrag = ViewBindings.findChildViewById(rootView, id);
      if (agentListRlvAgentFrag == null) {
        break missingId;
      }

      id = R.id.open_chat_history_img_agent_frag;
      AppCompatImageView openChatHistoryImgAgentFrag = ViewBindings.findChildViewById(rootView, id);
      if (openChatHistoryImgAgentFrag == null) {
        break missingId;
      }

      // The swipe_refresh id is checked last, so it is reported only when the recycler and image
      // views were both found.
      id = R.id.swipe_refresh_agent_frag;
      SwipeRefreshLayout swipeRefreshAgentFrag = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshAgentFrag == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentAgentBinding((LinearLayout) rootView, agentListRlvAgentFrag,
          openChatHistoryImgAgentFrag, swipeRefreshAgentFrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
