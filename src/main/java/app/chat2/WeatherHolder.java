/*
 * View holder for a weather tools message row. It keeps the binding and, once per holder, gives
 * the daily temperature list a MultiTypeAdapter and a linear layout manager, so bind code reuses
 * that adapter for each message shown.
 */
package app.chat2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter;

import com.bridevan.zentarex.databinding.ItemChatMsgToolsWeatherBinding;

public final class WeatherHolder extends RecyclerView.ViewHolder {
    public final ItemChatMsgToolsWeatherBinding binding;
    public final MultiTypeAdapter adapter;

    public WeatherHolder(ItemChatMsgToolsWeatherBinding itemChatMsgToolsWeatherBinding) {
        super(itemChatMsgToolsWeatherBinding.getRoot());
        View view = itemChatMsgToolsWeatherBinding.getRoot();
        this.binding = itemChatMsgToolsWeatherBinding;
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(3, 12, null);
        this.adapter = multiTypeAdapter;
        this.binding.dailyTemperatureRlvToolsWeatherItem.setAdapter(multiTypeAdapter);
        RecyclerView recyclerView = this.binding.dailyTemperatureRlvToolsWeatherItem;
        view.getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the daily entries scroll sideways,
        // with reverse layout off.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), 0, false));
    }
}
