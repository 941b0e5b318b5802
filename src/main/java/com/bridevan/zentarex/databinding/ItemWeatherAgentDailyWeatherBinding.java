/*
 * Binds one day of a weather forecast list: a LinearLayout root with an icon and four text views
 * for condition, temperature, time and weekday. bind looks them up in the order condition, icon,
 * temperature, time, weekday, stops at the first one absent and throws with its resource name;
 * otherwise it passes all five plus the root to the private constructor. The fields are public and
 * final, so the references cannot be reassigned after bind.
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
 * ItemWeatherAgentDailyWeatherBinding Binding Class
 */
public final class ItemWeatherAgentDailyWeatherBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView conditionTvDailyWeatherItem;

  public final AppCompatImageView iconImgDailyWeatherItem;

  public final AppCompatTextView temperatureTvDailyWeatherItem;

  public final AppCompatTextView timeTvDailyWeatherItem;

  public final AppCompatTextView weekdayTvDailyWeatherItem;

  public static ItemWeatherAgentDailyWeatherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWeatherAgentDailyWeatherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; the view is attached by the branch
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558661, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemWeatherAgentDailyWeatherBinding(LinearLayout rootView,
      AppCompatTextView conditionTvDailyWeatherItem,
      AppCompatImageView iconImgDailyWeatherItem,
      AppCompatTextView temperatureTvDailyWeatherItem,
      AppCompatTextView timeTvDailyWeatherItem,
      AppCompatTextView weekdayTvDailyWeatherItem) {
    this.rootView = rootView;
    this.conditionTvDailyWeatherItem = conditionTvDailyWeatherItem;
    this.iconImgDailyWeatherItem = iconImgDailyWeatherItem;
    this.temperatureTvDailyWeatherItem = temperatureTvDailyWeatherItem;
    this.timeTvDailyWeatherItem = timeTvDailyWeatherItem;
    this.weekdayTvDailyWeatherItem = weekdayTvDailyWeatherItem;
  }

  public static ItemWeatherAgentDailyWeatherBinding bind(View rootView) {

    int id;
    // The labeled block holds every lookup; a break jumps past the return to the throw below, so
    // id must be set before each lookup for the message to name the right view.
    missingId: {
      id = 2131362142;
      AppCompatTextView conditionTvDailyWeatherItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (conditionTvDailyWeatherItem == null) {
        break missingId;
      }

      id = 2131362570;
      AppCompatImageView iconImgDailyWeatherItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgDailyWeatherItem == null) {
        break missingId;
      }

      id = 2131363484;
      AppCompatTextView temperatureTvDailyWeatherItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (temperatureTvDailyWeatherItem == null) {
        break missingId;
      }

      id = 2131363532;
      AppCompatTextView timeTvDailyWeatherItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTvDailyWeatherItem == null) {
        break missingId;
      }

      // Last lookup: if only the weekday view is absent, the first four succeed and the error
      // names this ID.
      id = 2131363803;
      AppCompatTextView weekdayTvDailyWeatherItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (weekdayTvDailyWeatherItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five children
      // have been found.
      return new ItemWeatherAgentDailyWeatherBinding((LinearLayout) rootView,
          conditionTvDailyWeatherItem, iconImgDailyWeatherItem, temperatureTvDailyWeatherItem,
          timeTvDailyWeatherItem, weekdayTvDailyWeatherItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
