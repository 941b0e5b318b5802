/*
 * Binds a weather suggested-question row: a ConstraintLayout root with an icon and a question text
 * view. bind finds the icon, then reuses the root as itemLlWeatherWeatherSuggestQuestionsItem,
 * then finds the text view, and throws a NullPointerException naming the first ID not found. The
 * binding thus holds the root under two names.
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
 * ItemWeatherSuggestedQuestionsBinding Binding Class
 */
public final class ItemWeatherSuggestedQuestionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView iconImgWeatherSuggestQuestionsItem;

  /**
   * Refers to the root itself, not a child, so it is the same object getRoot returns.
   */
  public final ConstraintLayout itemLlWeatherWeatherSuggestQuestionsItem;

  public final AppCompatTextView questionTvWeatherSuggestQuestionsItem;

  public static ItemWeatherSuggestedQuestionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWeatherSuggestedQuestionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Every inflate route ends in bind, so a missing child is reported when the row is inflated.
    View root = inflater.inflate(2131558662, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemWeatherSuggestedQuestionsBinding(ConstraintLayout rootView,
      AppCompatImageView iconImgWeatherSuggestQuestionsItem,
      ConstraintLayout itemLlWeatherWeatherSuggestQuestionsItem,
      AppCompatTextView questionTvWeatherSuggestQuestionsItem) {
    this.rootView = rootView;
    this.iconImgWeatherSuggestQuestionsItem = iconImgWeatherSuggestQuestionsItem;
    this.itemLlWeatherWeatherSuggestQuestionsItem = itemLlWeatherWeatherSuggestQuestionsItem;
    this.questionTvWeatherSuggestQuestionsItem = questionTvWeatherSuggestQuestionsItem;
  }

  public static ItemWeatherSuggestedQuestionsBinding bind(View rootView) {

    int id;
    // If the icon is absent the block breaks before the text lookup, leaving id at the icon's ID
    // for the message.
    missingId: {
      id = 2131362597;
      AppCompatImageView iconImgWeatherSuggestQuestionsItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgWeatherSuggestQuestionsItem == null) {
        break missingId;
      }

      // No lookup is needed since the root is this ConstraintLayout; a root of another type throws
      // ClassCastException here, before the text view is checked.
      ConstraintLayout itemLlWeatherWeatherSuggestQuestionsItem = (ConstraintLayout) rootView;

      id = 2131363060;
      AppCompatTextView questionTvWeatherSuggestQuestionsItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTvWeatherSuggestQuestionsItem == null) {
        break missingId;
      }

      return new ItemWeatherSuggestedQuestionsBinding((ConstraintLayout) rootView,
          iconImgWeatherSuggestQuestionsItem, itemLlWeatherWeatherSuggestQuestionsItem,
          questionTvWeatherSuggestQuestionsItem);
    }
    // The thrown message is the fixed prefix followed by the resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
