/*
 * Binds layout_chat_welcome: a LinearLayout root holding a title text, a message text and a
 * LinearLayout for questions, all exposed as public fields. The inflate overloads build the tree
 * and delegate to bind, which requires all three children before it constructs the binding.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.bridevan.zentarex.R;

public final class LayoutChatWelcomeBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout after the three lookups, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView messageTvChatWelcome;

  /**
   * Typed LinearLayout, so the view with this ID must be a LinearLayout or a subclass, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout questionsLlChatWelcome;

  @NonNull
  public final AppCompatTextView titleTvChatWelcome;

  private LayoutChatWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView messageTvChatWelcome,
      @NonNull LinearLayout questionsLlChatWelcome,
      @NonNull AppCompatTextView titleTvChatWelcome) {
    this.rootView = rootView;
    this.messageTvChatWelcome = messageTvChatWelcome;
    this.questionsLlChatWelcome = questionsLlChatWelcome;
    this.titleTvChatWelcome = titleTvChatWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout attributes on the root are not applied; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_welcome, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatWelcomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Message is looked up before questions and title, so if message and title are both missing
      // the error names message_tv_chat_welcome.
      id = R.id.message_tv_chat_welcome;
      AppCompatTextView messageTvChatWelcome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTvChatWelcome == null) {
        break missingId;
      }

      id = R.id.questions_ll_chat_welcome;
      LinearLayout questionsLlChatWelcome = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionsLlChatWelcome == null) {
        break missingId;
      }

      id = R.id.title_tv_chat_welcome;
      AppCompatTextView titleTvChatWelcome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTvChatWelcome == null) {
        break missingId;
      }

      return new LayoutChatWelcomeBinding((LinearLayout) rootView, messageTvChatWelcome,
          questionsLlChatWelcome, titleTvChatWelcome);
    }
    // id is the ID whose lookup returned null, and getResourceName turns it into the resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
