package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * iconResource and dateString, marked local, carry no SerializedName annotation and keep their defaults
 * unless set.
 */
data class WeatherDailyData(
    @SerializedName("condition")
    var condition: String = "",
    @SerializedName("date")
    var date: String = "",
    @SerializedName("high")
    var high: Int = 0,
    @SerializedName("icon")
    var icon: String = "",
    @SerializedName("low")
    var low: Int = 0,
    @SerializedName("temperature_unit")
    var temperatureUnit: String = "",
    @SerializedName("weekday")
    var weekday: String = "",
    // local
    var iconResource: Int = 0,
    var dateString:String = "",
)
