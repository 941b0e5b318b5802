/*
 * Binds the twelve child views of the item_chat_msg_tools_weather layout to typed public fields:
 * text views, an image view, a RecyclerView, a CardView and an inner ConstraintLayout. Inflation
 * always goes through bind, which looks up each view in the order the fields are declared and
 * casts it to its declared class. It returns a fully populated instance only after all twelve are
 * present. The first id that has no view ends the lookup and is reported by name in a
 * NullPointerException, so no partial instance is ever built, and the binding object itself holds
 * only final references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;

public final class ItemChatMsgToolsWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView argumentTvToolsWeatherItem;

  @NonNull
  public final AppCompatTextView conditionTvToolsWeatherItem;

  /**
   * Only the reference is stored; no adapter or layout manager is set here, so the caller must
   * supply them before the list shows any rows.
   */
  @NonNull
  public final RecyclerView dailyTemperatureRlvToolsWeatherItem;

  @NonNull
  public final AppCompatTextView highTemperatureTvToolsWeatherItem;

  @NonNull
  public final AppCompatImageView iconImgToolsWeatherItem;

  @NonNull
  public final AppCompatTextView locationTvToolsWeatherItem;

  @NonNull
  public final AppCompatTextView lowTemperatureTvToolsWeatherItem;

  @NonNull
  public final CardView temperatureCardViewToolsWeatherItem;

  /**
   * Typed as ConstraintLayout, so bind's cast fails if the layout declares this view as another
   * container class.
   */
  @NonNull
  public final ConstraintLayout temperatureClToolsWeatherItem;

  @NonNull
  public final AppCompatTextView temperatureTvToolsWeatherItem;

  @NonNull
  public final AppCompatTextView temperatureUnitTvToolsWeatherItem;

  @NonNull
  public final AppCompatTextView titleTvToolsWeatherItem;

  /**
   * Eight parameters share the type AppCompatTextView, so the compiler cannot catch two of them
   * being swapped; the argument order in bind's call must match this list exactly.
   */
  private ItemChatMsgToolsWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView argumentTvToolsWeatherItem,
      @NonNull AppCompatTextView conditionTvToolsWeatherItem,
      @NonNull RecyclerView dailyTemperatureRlvToolsWeatherItem,
      @NonNull AppCompatTextView highTemperatureTvToolsWeatherItem,
      @NonNull AppCompatImageView iconImgToolsWeatherItem,
      @NonNull AppCompatTextView locationTvToolsWeatherItem,
      @NonNull AppCompatTextView lowTemperatureTvToolsWeatherItem,
      @NonNull CardView temperatureCardViewToolsWeatherItem,
      @NonNull ConstraintLayout temperatureClToolsWeatherItem,
      @NonNull AppCompatTextView temperatureTvToolsWeatherItem,
      @NonNull AppCompatTextView temperatureUnitTvToolsWeatherItem,
      @NonNull AppCompatTextView titleTvToolsWeatherItem) {
    this.rootView = rootView;
    this.argumentTvToolsWeatherItem = argumentTvToolsWeatherItem;
    this.conditionTvToolsWeatherItem = conditionTvToolsWeatherItem;
    this.dailyTemperatureRlvToolsWeatherItem = dailyTemperatureRlvToolsWeatherItem;
    this.highTemperatureTvToolsWeatherItem = highTemperatureTvToolsWeatherItem;
    this.iconImgToolsWeatherItem = iconImgToolsWeatherItem;
    this.locationTvToolsWeatherItem = locationTvToolsWeatherItem;
    this.lowTemperatureTvToolsWeatherItem = lowTemperatureTvToolsWeatherItem;
    this.temperatureCardViewToolsWeatherItem = temperatureCardViewToolsWeatherItem;
    this.temperatureClToolsWeatherItem = temperatureClToolsWeatherItem;
    this.temperatureTvToolsWeatherItem = temperatureTvToolsWeatherItem;
    this.temperatureUnitTvToolsWeatherItem = temperatureUnitTvToolsWeatherItem;
    this.titleTvToolsWeatherItem = titleTvToolsWeatherItem;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View declared by ViewBinding so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgToolsWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgToolsWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params for the root, and the addView below does the attaching, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_msg_tools_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgToolsWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, when a break fires, it still holds the id
      // that failed. For example, if iconImgToolsWeatherItem is absent, the four earlier lookups
      // succeed and the error names that fifth id.
      id = R.id.argumentTvToolsWeatherItem;
      // A view present under the id but of another class throws ClassCastException at this cast,
      // not the missing-view exception.
      AppCompatTextView argumentTvToolsWeatherItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (argumentTvToolsWeatherItem == null) {
        break missingId;
      }

      id = R.id.conditionTvToolsWeatherItem;
      AppCompatTextView conditionTvToolsWeatherItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (conditionTvToolsWeatherItem == null) {
        break missingId;
      }

      id = R.id.dailyTemperatureRlvToolsWeatherItem;
      RecyclerView dailyTemperatureRlvToolsWeatherItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dailyTemperatureRlvToolsWeatherItem == null) {
        break missingId;
      }

      id = R.id.highTemperatureTvToolsWeatherItem;
      AppCompatTextView highTemperatureTvToolsWeatherItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (highTemperatureTvToolsWeatherItem == null) {
        break missingId;
      }

      id = R.id.iconImgToolsWeatherItem;
      AppCompatImageView iconImgToolsWeatherItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgToolsWeatherItem == null) {
        break missingId;
      }

      id = R.id.locationTvToolsWeatherItem;
      AppCompatTextView locationTvToolsWeatherItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (locationTvToolsWeatherItem == null) {
        break missingId;
      }

      id = R.id.lowTemperatureTvToolsWeatherItem;
      AppCompatTextView lowTemperatureTvToolsWeatherItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lowTemperatureTvToolsWeatherItem == null) {
        break missingId;
      }

      id = R.id.temperatureCardViewToolsWeatherItem;
      // CardView here is the androidx cardview class, so the layout must use that class or a
      // subclass for this cast to pass.
      CardView temperatureCardViewToolsWeatherItem = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (temperatureCardViewToolsWeatherItem == null) {
        break missingId;
      }

      id = R.id.temperatureClToolsWeatherItem;
      ConstraintLayout temperatureClToolsWeatherItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (temperatureClToolsWeatherItem == null) {
        break missingId;
      }

      id = R.id.temperatureTvToolsWeatherItem;
      AppCompatTextView temperatureTvToolsWeatherItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (temperatureTvToolsWeatherItem == null) {
        break missingId;
      }

      id = R.id.temperatureUnitTvToolsWeatherItem;
      AppCompatTextView temperatureUnitTvToolsWeatherItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (temperatureUnitTvToolsWeatherItem == null) {
        break missingId;
      }

      id = R.id.titleTvToolsWeatherItem;
      AppCompatTextView titleTvToolsWeatherItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTvToolsWeatherItem == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the constructor parameters. The root cast runs
      // here, after all twelve lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only when every child exists.
      return new ItemChatMsgToolsWeatherBinding((ConstraintLayout) rootView,
          argumentTvToolsWeatherItem, conditionTvToolsWeatherItem, dailyTemperatureRlvToolsWeatherItem,
          highTemperatureTvToolsWeatherItem, iconImgToolsWeatherItem, locationTvToolsWeatherItem,
          lowTemperatureTvToolsWeatherItem, temperatureCardViewToolsWeatherItem,
          temperatureClToolsWeatherItem, temperatureTvToolsWeatherItem, temperatureUnitTvToolsWeatherItem,
          titleTvToolsWeatherItem);
    }
    // Reached only through a break. getResourceName itself throws Resources.NotFoundException if
    // the id has no name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
