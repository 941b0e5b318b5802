/*
 * Binds the questions block of the welcome screen, whose root LinearLayout contains one
 * RecyclerView. inflate creates the views from R.layout.item_chat_welcome_questions_block and
 * delegates to bind. bind finds the list by id and returns a holder for it and the root, or throws
 * a NullPointerException naming the id when the list is absent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;

public final class ItemChatWelcomeQuestionsBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView questionsInnerRlvChatWelcome;

  private ItemChatWelcomeQuestionsBlockBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView questionsInnerRlvChatWelcome) {
    this.rootView = rootView;
    this.questionsInnerRlvChatWelcome = questionsInnerRlvChatWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatWelcomeQuestionsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatWelcomeQuestionsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_welcome_questions_block, parent, false);
    if (attachToParent) {
      // addView runs only when requested, so with attachToParent false the caller decides where
      // the block goes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatWelcomeQuestionsBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.questions_inner_rlv_chat_welcome;
      // findChildViewById searches below rootView, not rootView itself, so this id must belong to
      // a descendant; the same id placed on the root would count as missing.
      RecyclerView questionsInnerRlvChatWelcome = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (questionsInnerRlvChatWelcome == null) {
        break missingId;
      }

      // The RecyclerView is handed over as found; this class assigns no adapter to it.
      return new ItemChatWelcomeQuestionsBlockBinding((LinearLayout) rootView,
          questionsInnerRlvChatWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
