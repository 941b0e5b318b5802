/*
 * Binds a welcome-screen question item: a LinearLayout root with an icon and a question text view,
 * both required. bind looks up the icon first and then the text view; if either is absent it
 * throws a NullPointerException naming that view's resource, and otherwise returns a binding
 * exposing both plus the root.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * ItemWelcomeSuggestedQuestionsBinding Binding Class
 */
public final class ItemWelcomeSuggestedQuestionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView iconImgWelcomeQuestionsItem;

  public final AppCompatTextView questionTvWelcomeQuestionsItem;

  public static ItemWelcomeSuggestedQuestionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWelcomeSuggestedQuestionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here because inflating with true would return the parent instead of the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(2131558663, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemWelcomeSuggestedQuestionsBinding(LinearLayout rootView,
      AppCompatImageView iconImgWelcomeQuestionsItem,
      AppCompatTextView questionTvWelcomeQuestionsItem) {
    this.rootView = rootView;
    this.iconImgWelcomeQuestionsItem = iconImgWelcomeQuestionsItem;
    this.questionTvWelcomeQuestionsItem = questionTvWelcomeQuestionsItem;
  }

  public static ItemWelcomeSuggestedQuestionsBinding bind(View rootView) {

    int id;
    // Both lookups share this block; whichever fails first leaves its ID in id for the throw
    // below.
    missingId: {
      id = 2131362599;
      AppCompatImageView iconImgWelcomeQuestionsItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgWelcomeQuestionsItem == null) {
        break missingId;
      }

      id = 2131363061;
      AppCompatTextView questionTvWelcomeQuestionsItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTvWelcomeQuestionsItem == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found.
      return new ItemWelcomeSuggestedQuestionsBinding((LinearLayout) rootView,
          iconImgWelcomeQuestionsItem, questionTvWelcomeQuestionsItem);
    }
    // getResourceName gives the full resource name so the message shows more than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
