/*
 * Binds the fragment_chat_history layout to a ProgressBar, a RecyclerView and a SwipeRefreshLayout
 * under a ConstraintLayout root. Both inflate paths end in bind, which resolves the three ids in
 * order and wraps them with the root. If it cannot find an id, it throws a NullPointerException
 * naming the first one.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.R;

/**
 * Holds no logic beyond lookup; instances are immutable once bind returns.
 */
public final class FragmentChatHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingChatHistoryFrag;

  @NonNull
  public final RecyclerView rlvChatHistoryFrag;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshChatHistoryFrag;

  /**
   * Arguments arrive already null-checked by bind.
   */
  private FragmentChatHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingChatHistoryFrag, @NonNull RecyclerView rlvChatHistoryFrag,
      @NonNull SwipeRefreshLayout swipeRefreshChatHistoryFrag) {
    this.rootView = rootView;
    this.loadingChatHistoryFrag = loadingChatHistoryFrag;
    this.rlvChatHistoryFrag = rlvChatHistoryFrag;
    this.swipeRefreshChatHistoryFrag = swipeRefreshChatHistoryFrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it is dereferenced only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is loading, recycler, swipe refresh. If the recycler and swipe refresh views are
      // both missing, only rlv_chat_history_frag is named.
      id = R.id.loading_chat_history_frag;
      ProgressBar loadingChatHistoryFrag = ViewBindings.findChildViewById(rootView, id);
      if (loadingChatHistoryFrag == null) {
        break missingId;
      }

      id = R.id.rlv_chat_history_frag;
      RecyclerView rlvChatHistoryFrag = ViewBindings.findChildViewById(rootView, id);
      if (rlvChatHistoryFrag == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_chat_history_frag;
      SwipeRefreshLayout swipeRefreshChatHistoryFrag = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshChatHistoryFrag == null) {
        break missingId;
      }

      // Casting needs a ConstraintLayout root; any other type throws ClassCastException.
      return new FragmentChatHistoryBinding((ConstraintLayout) rootView, loadingChatHistoryFrag,
          rlvChatHistoryFrag, swipeRefreshChatHistoryFrag);
    }
    // Throws NullPointerException rather than returning null, so bind never yields a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
