/*
 * Binds the item_home_weather_card_item layout, whose root is a FrameLayout holding one
 * WeatherWidgetView. Both inflate overloads end in bind, and callers that already hold an inflated
 * root can call bind directly. bind finds the single child by id and returns a binding that holds
 * the root and the child, or throws a NullPointerException naming the missing id.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.widget.WeatherWidgetView;

public final class ItemHomeWeatherCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WeatherWidgetView weatherWidgetHomeItem;

  @NonNull
  public static ItemHomeWeatherCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWeatherCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params suited to that
    // parent without adding it. Adding happens on the next line and only on request, so
    // attachToParent set to true needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.item_home_weather_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemHomeWeatherCardItemBinding(@NonNull FrameLayout rootView,
      @NonNull WeatherWidgetView weatherWidgetHomeItem) {
    this.rootView = rootView;
    this.weatherWidgetHomeItem = weatherWidgetHomeItem;
  }

  @NonNull
  public static ItemHomeWeatherCardItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return, so the code after it runs only when the
    // lookup failed.
    missingId: {
      id = R.id.weather_widget_home_item;
      WeatherWidgetView weatherWidgetHomeItem = ViewBindings.findChildViewById(rootView, id);
      if (weatherWidgetHomeItem == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemHomeWeatherCardItemBinding((FrameLayout) rootView, weatherWidgetHomeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
