package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as c_2

/**
 * iconResource and dateString, marked local, carry no c_2 annotation and keep their defaults
 * unless set.
 */
data class WeatherDailyData(
    @c_2("condition")
    var condition: String = "",
    @c_2("date")
    var date: String = "",
    @c_2("high")
    var high: Int = 0,
    @c_2("icon")
    var icon: String = "",
    @c_2("low")
    var low: Int = 0,
    @c_2("temperature_unit")
    var temperatureUnit: String = "",
    @c_2("weekday")
    var weekday: String = "",
    // local
    var iconResource: Int = 0,
    var dateString:String = "",
)
