package app.effect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemWeatherAgentDailyWeatherBinding;

/** Holder for weather agent daily rows; inflates its layout against the parent without attaching it. */
public final class WeatherViewHolder extends RecyclerView.ViewHolder {
    public final ItemWeatherAgentDailyWeatherBinding binding;

    public WeatherViewHolder(ViewGroup parent) {
        this(ItemWeatherAgentDailyWeatherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private WeatherViewHolder(ItemWeatherAgentDailyWeatherBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
