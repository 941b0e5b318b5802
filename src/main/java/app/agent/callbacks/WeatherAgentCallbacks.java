/*
 * Reacts to data observed by WeatherAgentActivity, with each switchId acting as one observer; the
 * observer methods wrap a fresh instance with the matching id as an androidx Observer. Ids 0 to 2
 * stop the swipe-refresh spinner. Id 3 binds new weather, puts it in GlobalState and saves it
 * through PreferencesStore. Id 4 sets the tips title, and any other id rebuilds the
 * suggested-question rows. For ids 0 to 2 the value is cast but never read, so only the event's
 * arrival matters.
 */
package app.agent.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.core.PreferencesStore;
import app.remote.GlobalState;
import app.suppliers.OnClickDispatcher;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.util.DisplayUnits;
*/
import com.bridevan.zentarex.common.bean.ToolsArguments;
import com.bridevan.zentarex.databinding.ActivityWeatherAgentBinding;
import com.bridevan.zentarex.databinding.ItemWeatherSuggestedQuestionsBinding;
import com.bridevan.zentarex.ui.agent.WeatherAgentActivity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import zentarex.util.SideSheetHelper;

import java.util.List;

// Observers of WeatherAgentActivity; switchId selects which one runs.
public final class WeatherAgentCallbacks implements Function1 {

    public final int switchId;

    public final WeatherAgentActivity activity;

    public WeatherAgentCallbacks(WeatherAgentActivity activity, int value) {
        switchId = value;
        this.activity = activity;
    }

    /** The activity's observer set: each method below hands out the observer for one LiveData. */
    public WeatherAgentCallbacks(WeatherAgentActivity activity) {
        this(activity, 0);
    }

    /** connecting: stops the refresh spinner (id 0). */
    public final androidx.lifecycle.Observer observerConnecting() {
        // Each call builds a new instance and a new method reference, so every returned Observer
        // is a distinct object; removing one needs the exact reference that was registered.
        return new WeatherAgentCallbacks(activity, 0)::invoke;
    }

    /** closed: stops the refresh spinner (id 1). */
    public final androidx.lifecycle.Observer observerClosed() {
        return new WeatherAgentCallbacks(activity, 1)::invoke;
    }

    /** failure: stops the refresh spinner (id 2). */
    public final androidx.lifecycle.Observer observerFailure() {
        return new WeatherAgentCallbacks(activity, 2)::invoke;
    }

    /** weather: binds and keeps the weather (id 3). */
    public final androidx.lifecycle.Observer observerWeather() {
        return new WeatherAgentCallbacks(activity, 3)::invoke;
    }

    /** title: the tips title (id 4). */
    public final androidx.lifecycle.Observer observerTitle() {
        return new WeatherAgentCallbacks(activity, 4)::invoke;
    }

    /** questions: the suggested questions (id 5, the default branch). */
    public final androidx.lifecycle.Observer observerQuestion() {
        return new WeatherAgentCallbacks(activity, 5)::invoke;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit insert = Unit.INSTANCE;
        WeatherAgentActivity activity = this.activity;
        switch (switchId) {
            case 0:
                // A non-Integer value throws ClassCastException here even though the value is
                // never used.
                Integer intValue = (Integer) obj;
                int i = WeatherAgentActivity.DEFAULT_INDEX;
                ((ActivityWeatherAgentBinding) activity.getBinding()).swipeRefreshLayoutWeatherAgentAct.setRefreshing(false);
                return insert;
            case 1:
                Integer intValue2 = (Integer) obj;
                int i2 = WeatherAgentActivity.DEFAULT_INDEX;
                ((ActivityWeatherAgentBinding) activity.getBinding()).swipeRefreshLayoutWeatherAgentAct.setRefreshing(false);
                return insert;
            case 2:
                String string = (String) obj;
                int i3 = WeatherAgentActivity.DEFAULT_INDEX;
                ((ActivityWeatherAgentBinding) activity.getBinding()).swipeRefreshLayoutWeatherAgentAct.setRefreshing(false);
                return insert;
            case 3:
                ToolsArguments toolsArguments = (ToolsArguments) obj;
                int i4 = WeatherAgentActivity.DEFAULT_INDEX;
                // A null weather value throws here, before anything is bound or saved.
                Intrinsics.checkNotNull(toolsArguments);
                activity.bindWeather(toolsArguments);
                // The weather is bound first, then kept in memory in GlobalState, then saved
                // through saveLocalWeather.
                GlobalState.weatherArguments = toolsArguments;
                PreferencesStore.getInstance(activity).saveLocalWeather(toolsArguments);
                return insert;
            case 4:
                String tipsTitle = (String) obj;
                int i5 = WeatherAgentActivity.DEFAULT_INDEX;
                ((ActivityWeatherAgentBinding) activity.getBinding()).tipsTitleTvWeatherAgentAct.setText(tipsTitle);
                return insert;
            default:
                List<String> list = (List) obj;
                int i6 = WeatherAgentActivity.DEFAULT_INDEX;
                LinearLayout linearLayout = ((ActivityWeatherAgentBinding) activity.getBinding()).recommendLlWeatherAgentAct;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "recommendLlWeatherAgentAct");
                SideSheetHelper.makeVisible(linearLayout);
                ((ActivityWeatherAgentBinding) activity.getBinding()).recommendLlWeatherAgentAct.removeAllViews();
                // A null list throws only after the container has been shown and emptied.
                Intrinsics.checkNotNull(list);
                int i7 = 0;
                for (String str : list) {
                    int i8 = i7 + 1;
                    if (i7 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Inflated with no parent, so its layout params are set below: wrap content in
                    // both directions, with a 10dp bottom margin converted to pixels.
                    ItemWeatherSuggestedQuestionsBinding inflate = ItemWeatherSuggestedQuestionsBinding.inflate(LayoutInflater.from(activity), null, false);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                    inflate.questionTvWeatherSuggestQuestionsItem.setText(str);
                    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    marginLayoutParams.bottomMargin = SideSheetHelper.dpToPx(10.0f, activity);
                    inflate.getRoot().setLayoutParams(marginLayoutParams);
                    // Tapping a row hands its question text to OnClickDispatcher with id 3.
                    inflate.getRoot().setOnClickListener(new OnClickDispatcher(activity, str, 3));
                    ((ActivityWeatherAgentBinding) activity.getBinding()).recommendLlWeatherAgentAct.addView(inflate.getRoot());
                    i7 = i8;
                }
                return insert;
        }
    }
}
