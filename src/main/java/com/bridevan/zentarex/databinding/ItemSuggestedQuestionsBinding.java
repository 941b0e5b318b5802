/*
 * Binds a suggested-question row: a ConstraintLayout root holding an icon and a question text
 * view. bind looks the two children up in order, stops at the first one absent, and reports it by
 * resource name. The root is stored twice, as rootView and as the public
 * itemLlSuggestQuestionsItem field.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ItemSuggestedQuestionsBinding Binding Class
 */
public final class ItemSuggestedQuestionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView iconImgSuggestQuestionsItem;

  /**
   * Same object as rootView; bind assigns the root to it rather than searching for a child.
   */
  public final ConstraintLayout itemLlSuggestQuestionsItem;

  public final AppCompatTextView questionTvSuggestQuestionsItem;

  public static ItemSuggestedQuestionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSuggestedQuestionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558656, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemSuggestedQuestionsBinding(ConstraintLayout rootView,
      AppCompatImageView iconImgSuggestQuestionsItem,
      ConstraintLayout itemLlSuggestQuestionsItem,
      AppCompatTextView questionTvSuggestQuestionsItem) {
    this.rootView = rootView;
    this.iconImgSuggestQuestionsItem = iconImgSuggestQuestionsItem;
    this.itemLlSuggestQuestionsItem = itemLlSuggestQuestionsItem;
    this.questionTvSuggestQuestionsItem = questionTvSuggestQuestionsItem;
  }

  public static ItemSuggestedQuestionsBinding bind(View rootView) {

    int id;
    // Each id assignment comes just before its lookup, so after a break id names the failed view;
    // if the icon is found but the text is not, the message names the text view's ID.
    missingId: {
      id = 2131362588;
      AppCompatImageView iconImgSuggestQuestionsItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgSuggestQuestionsItem == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never cause the missing-view path.
      ConstraintLayout itemLlSuggestQuestionsItem = (ConstraintLayout) rootView;

      id = 2131363059;
      AppCompatTextView questionTvSuggestQuestionsItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTvSuggestQuestionsItem == null) {
        break missingId;
      }

      return new ItemSuggestedQuestionsBinding((ConstraintLayout) rootView,
          iconImgSuggestQuestionsItem, itemLlSuggestQuestionsItem, questionTvSuggestQuestionsItem);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
