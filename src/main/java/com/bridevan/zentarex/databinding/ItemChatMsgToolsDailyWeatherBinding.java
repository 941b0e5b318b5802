/*
 * Gives typed access to one image view and two text views of the item_chat_msg_tools_daily_weather
 * layout, under a ConstraintLayout root. inflate builds the tree from that layout, optionally adds
 * it to parent, and passes the root to bind. bind finds the three children in order and stops at
 * the first one missing, throwing with its resource name; otherwise it builds the binding through
 * the private constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ItemChatMsgToolsDailyWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImgDailyWeatherItem;

  @NonNull
  public final AppCompatTextView temperatureTvDailyWeatherItem;

  @NonNull
  public final AppCompatTextView weekdayTvDailyWeatherItem;

  /**
   * Only bind calls this, with all three views already checked non-null.
   */
  private ItemChatMsgToolsDailyWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImgDailyWeatherItem,
      @NonNull AppCompatTextView temperatureTvDailyWeatherItem,
      @NonNull AppCompatTextView weekdayTvDailyWeatherItem) {
    this.rootView = rootView;
    this.iconImgDailyWeatherItem = iconImgDailyWeatherItem;
    this.temperatureTvDailyWeatherItem = temperatureTvDailyWeatherItem;
    this.weekdayTvDailyWeatherItem = weekdayTvDailyWeatherItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgToolsDailyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgToolsDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in all cases; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_chat_msg_tools_daily_weather, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgToolsDailyWeatherBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Example: if icon_img_daily_weather_item is found but temperature_tv_daily_weather_item is
    // not, id equals the temperature id at the break, and weekday_tv_daily_weather_item is never
    // checked.
    missingId: {
      id = R.id.icon_img_daily_weather_item;
      AppCompatImageView iconImgDailyWeatherItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgDailyWeatherItem == null) {
        break missingId;
      }

      id = R.id.temperature_tv_daily_weather_item;
      AppCompatTextView temperatureTvDailyWeatherItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (temperatureTvDailyWeatherItem == null) {
        break missingId;
      }

      id = R.id.weekday_tv_daily_weather_item;
      AppCompatTextView weekdayTvDailyWeatherItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (weekdayTvDailyWeatherItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemChatMsgToolsDailyWeatherBinding((ConstraintLayout) rootView,
          iconImgDailyWeatherItem, temperatureTvDailyWeatherItem, weekdayTvDailyWeatherItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
