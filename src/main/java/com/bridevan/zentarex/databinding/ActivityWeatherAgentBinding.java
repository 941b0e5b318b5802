/*
 * Wraps the R.layout.activity_weather_agent tree, whose root is a LinearLayout, and exposes its
 * views as final fields. Four of those fields, for humidity, pressure, UV index and wind, are
 * LayoutWeatherStateBinding objects, not plain views. For each, bind finds the included root by id
 * and then passes it to LayoutWeatherStateBinding.bind so that the included layout's own children
 * are resolved as well. inflate reads the layout and calls bind. bind walks the ids in a fixed
 * order, stops at the first missing one and throws a NullPointerException naming it, so a returned
 * binding has every field set.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;
import com.bridevan.zentarex.common.markdown.MarkDownView;

public final class ActivityWeatherAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final View conditionLineWeatherAgentAct;

  @NonNull
  public final AppCompatTextView conditionTvWeatherAgentAct;

  @NonNull
  public final RecyclerView dailyTempRlvWeatherAgentAct;

  @NonNull
  public final LayoutWeatherStateBinding humidityLayoutWeatherAgentAct;

  @NonNull
  public final NestedScrollView nslvWeatherAgentAct;

  @NonNull
  public final LayoutWeatherStateBinding pressureLayoutWeatherAgentAct;

  @NonNull
  public final LinearLayout recommendLlWeatherAgentAct;

  @NonNull
  public final LinearLayout rootLlWeatherAgentAct;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutWeatherAgentAct;

  @NonNull
  public final AppCompatTextView temperatureRangTvWeatherAgentAct;

  @NonNull
  public final AppCompatTextView temperatureTvWeatherAgentAct;

  @NonNull
  public final AppCompatButton tipsBtnTvWeatherAgentAct;

  @NonNull
  public final MarkDownView tipsContentTvWeatherAgentAct;

  @NonNull
  public final AppCompatImageView tipsIconImgWeatherAgentAct;

  @NonNull
  public final ConstraintLayout tipsLlWeatherAgentAct;

  @NonNull
  public final AppCompatTextView tipsTitleTvWeatherAgentAct;

  @NonNull
  public final LayoutWeatherStateBinding uvIndexLayoutWeatherAgentAct;

  @NonNull
  public final AppCompatImageView weatherIconImgWeatherAgentAct;

  @NonNull
  public final LayoutWeatherStateBinding windLayoutWeatherAgentAct;

  /**
   * Private so that only bind creates instances. By the time it runs, all four nested bindings
   * have already been built and every view reference has been checked.
   */
  private ActivityWeatherAgentBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarView actionBarView, @NonNull View conditionLineWeatherAgentAct,
      @NonNull AppCompatTextView conditionTvWeatherAgentAct,
      @NonNull RecyclerView dailyTempRlvWeatherAgentAct,
      @NonNull LayoutWeatherStateBinding humidityLayoutWeatherAgentAct,
      @NonNull NestedScrollView nslvWeatherAgentAct,
      @NonNull LayoutWeatherStateBinding pressureLayoutWeatherAgentAct,
      @NonNull LinearLayout recommendLlWeatherAgentAct, @NonNull LinearLayout rootLlWeatherAgentAct,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutWeatherAgentAct,
      @NonNull AppCompatTextView temperatureRangTvWeatherAgentAct,
      @NonNull AppCompatTextView temperatureTvWeatherAgentAct,
      @NonNull AppCompatButton tipsBtnTvWeatherAgentAct,
      @NonNull MarkDownView tipsContentTvWeatherAgentAct,
      @NonNull AppCompatImageView tipsIconImgWeatherAgentAct,
      @NonNull ConstraintLayout tipsLlWeatherAgentAct,
      @NonNull AppCompatTextView tipsTitleTvWeatherAgentAct,
      @NonNull LayoutWeatherStateBinding uvIndexLayoutWeatherAgentAct,
      @NonNull AppCompatImageView weatherIconImgWeatherAgentAct,
      @NonNull LayoutWeatherStateBinding windLayoutWeatherAgentAct) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.conditionLineWeatherAgentAct = conditionLineWeatherAgentAct;
    this.conditionTvWeatherAgentAct = conditionTvWeatherAgentAct;
    this.dailyTempRlvWeatherAgentAct = dailyTempRlvWeatherAgentAct;
    this.humidityLayoutWeatherAgentAct = humidityLayoutWeatherAgentAct;
    this.nslvWeatherAgentAct = nslvWeatherAgentAct;
    this.pressureLayoutWeatherAgentAct = pressureLayoutWeatherAgentAct;
    this.recommendLlWeatherAgentAct = recommendLlWeatherAgentAct;
    this.rootLlWeatherAgentAct = rootLlWeatherAgentAct;
    this.swipeRefreshLayoutWeatherAgentAct = swipeRefreshLayoutWeatherAgentAct;
    this.temperatureRangTvWeatherAgentAct = temperatureRangTvWeatherAgentAct;
    this.temperatureTvWeatherAgentAct = temperatureTvWeatherAgentAct;
    this.tipsBtnTvWeatherAgentAct = tipsBtnTvWeatherAgentAct;
    this.tipsContentTvWeatherAgentAct = tipsContentTvWeatherAgentAct;
    this.tipsIconImgWeatherAgentAct = tipsIconImgWeatherAgentAct;
    this.tipsLlWeatherAgentAct = tipsLlWeatherAgentAct;
    this.tipsTitleTvWeatherAgentAct = tipsTitleTvWeatherAgentAct;
    this.uvIndexLayoutWeatherAgentAct = uvIndexLayoutWeatherAgentAct;
    this.weatherIconImgWeatherAgentAct = weatherIconImgWeatherAgentAct;
    this.windLayoutWeatherAgentAct = windLayoutWeatherAgentAct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params. Attaching happens
    // through addView below, which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weather_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherAgentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, and the nested binds run in between them. Any break leaves the
    // block with id naming the view that was not found.
    missingId: {
      id = R.id.action_bar_view;
      ActionBarView actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.condition_line_weather_agent_act;
      // Declared as View, so this lookup can only fail because the id is absent, never because of
      // the view's type.
      View conditionLineWeatherAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (conditionLineWeatherAgentAct == null) {
        break missingId;
      }

      id = R.id.condition_tv_weather_agent_act;
      AppCompatTextView conditionTvWeatherAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (conditionTvWeatherAgentAct == null) {
        break missingId;
      }

      id = R.id.daily_temp_rlv_weather_agent_act;
      RecyclerView dailyTempRlvWeatherAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (dailyTempRlvWeatherAgentAct == null) {
        break missingId;
      }

      id = R.id.humidity_layout_weather_agent_act;
      // Found as a plain View because it is the top of an included layout. The typed views inside
      // it come from the nested binding built on the next line.
      View humidityLayoutWeatherAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (humidityLayoutWeatherAgentAct == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before any later lookup. Any exception
      // it throws propagates out of this method, and the remaining lookups here do not run.
      LayoutWeatherStateBinding binding_humidityLayoutWeatherAgentAct = LayoutWeatherStateBinding.bind(humidityLayoutWeatherAgentAct);

      id = R.id.nslv_weather_agent_act;
      NestedScrollView nslvWeatherAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (nslvWeatherAgentAct == null) {
        break missingId;
      }

      id = R.id.pressure_layout_weather_agent_act;
      View pressureLayoutWeatherAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (pressureLayoutWeatherAgentAct == null) {
        break missingId;
      }
      // Same two steps as for humidity: find the included root by id, then bind its contents.
      LayoutWeatherStateBinding binding_pressureLayoutWeatherAgentAct = LayoutWeatherStateBinding.bind(pressureLayoutWeatherAgentAct);

      id = R.id.recommend_ll_weather_agent_act;
      LinearLayout recommendLlWeatherAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (recommendLlWeatherAgentAct == null) {
        break missingId;
      }

      // The root itself, taken by a cast with no lookup, and id is left unchanged. A root that is
      // not a LinearLayout throws ClassCastException here, before the swipe refresh lookup and the
      // lookups after it.
      LinearLayout rootLlWeatherAgentAct = (LinearLayout) rootView;

      id = R.id.swipe_refresh_layout_weather_agent_act;
      SwipeRefreshLayout swipeRefreshLayoutWeatherAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutWeatherAgentAct == null) {
        break missingId;
      }

      id = R.id.temperature_rang_tv_weather_agent_act;
      AppCompatTextView temperatureRangTvWeatherAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (temperatureRangTvWeatherAgentAct == null) {
        break missingId;
      }

      id = R.id.temperature_tv_weather_agent_act;
      AppCompatTextView temperatureTvWeatherAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTvWeatherAgentAct == null) {
        break missingId;
      }

      id = R.id.tips_btn_tv_weather_agent_act;
      AppCompatButton tipsBtnTvWeatherAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (tipsBtnTvWeatherAgentAct == null) {
        break missingId;
      }

      id = R.id.tips_content_tv_weather_agent_act;
      // MarkDownView is found and cast like any other view. A view with this id of another class
      // fails with ClassCastException, not the missing-view error.
      MarkDownView tipsContentTvWeatherAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (tipsContentTvWeatherAgentAct == null) {
        break missingId;
      }

      id = R.id.tips_icon_img_weather_agent_act;
      AppCompatImageView tipsIconImgWeatherAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (tipsIconImgWeatherAgentAct == null) {
        break missingId;
      }

      id = R.id.tips_ll_weather_agent_act;
      ConstraintLayout tipsLlWeatherAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (tipsLlWeatherAgentAct == null) {
        break missingId;
      }

      id = R.id.tips_title_tv_weather_agent_act;
      AppCompatTextView tipsTitleTvWeatherAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitleTvWeatherAgentAct == null) {
        break missingId;
      }

      id = R.id.uv_index_layout_weather_agent_act;
      View uvIndexLayoutWeatherAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (uvIndexLayoutWeatherAgentAct == null) {
        break missingId;
      }
      // Same two steps as for humidity: find the included root by id, then bind its contents.
      LayoutWeatherStateBinding binding_uvIndexLayoutWeatherAgentAct = LayoutWeatherStateBinding.bind(uvIndexLayoutWeatherAgentAct);

      id = R.id.weather_icon_img_weather_agent_act;
      AppCompatImageView weatherIconImgWeatherAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (weatherIconImgWeatherAgentAct == null) {
        break missingId;
      }

      id = R.id.wind_layout_weather_agent_act;
      View windLayoutWeatherAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (windLayoutWeatherAgentAct == null) {
        break missingId;
      }
      // The last nested bind. Once it returns, every field is resolved and construction follows.
      LayoutWeatherStateBinding binding_windLayoutWeatherAgentAct = LayoutWeatherStateBinding.bind(windLayoutWeatherAgentAct);

      // rootView is cast to LinearLayout again for the private root, so the root field and
      // rootLlWeatherAgentAct hold the same object.
      return new ActivityWeatherAgentBinding((LinearLayout) rootView, actionBarView,
          conditionLineWeatherAgentAct, conditionTvWeatherAgentAct, dailyTempRlvWeatherAgentAct,
          binding_humidityLayoutWeatherAgentAct, nslvWeatherAgentAct,
          binding_pressureLayoutWeatherAgentAct, recommendLlWeatherAgentAct, rootLlWeatherAgentAct,
          swipeRefreshLayoutWeatherAgentAct, temperatureRangTvWeatherAgentAct,
          temperatureTvWeatherAgentAct, tipsBtnTvWeatherAgentAct, tipsContentTvWeatherAgentAct,
          tipsIconImgWeatherAgentAct, tipsLlWeatherAgentAct, tipsTitleTvWeatherAgentAct,
          binding_uvIndexLayoutWeatherAgentAct, weatherIconImgWeatherAgentAct,
          binding_windLayoutWeatherAgentAct);
    }
    // Reached only through a break. For example, if only the wind layout is missing, every earlier
    // lookup and the three earlier nested binds have run, and id is
    // R.id.wind_layout_weather_agent_act, which is the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
