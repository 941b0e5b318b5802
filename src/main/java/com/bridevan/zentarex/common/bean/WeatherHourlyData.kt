package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so a zero temperature cannot be told apart from an unset one.
 */
data class WeatherHourlyData(
    @c_2("condition")
    var condition: String = "",
    @c_2("icon")
    var icon: String = "",
    @c_2("temperature")
    var temperature: Int = 0,
    @c_2("temperature_unit")
    var temperatureUnit: String = "",
    @c_2("time")
    var time: String = ""
)
