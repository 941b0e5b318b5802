/*
 * Holds one hourly weather reading that Gson maps from snake_case JSON keys.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class WeatherHourlyData(
    @SerializedName("condition")
    var condition: String = "",
    @SerializedName("icon")
    var icon: String = "",
    @SerializedName("temperature")
    var temperature: Int = 0,
    @SerializedName("temperature_unit")
    var temperatureUnit: String = "",
    @SerializedName("time")
    var time: String = ""
)
