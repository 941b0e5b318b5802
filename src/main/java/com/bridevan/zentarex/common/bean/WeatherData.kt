package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and an unset
 * field reads as zero, false, an empty string or an empty list, never null. The last five
 * properties carry no c_2 key, unlike the rest.
 */
data class WeatherData (

    @c_2("condition")
    var condition: String = "",

    @c_2("condition_icon")
    var conditionIcon: String = "",

    @c_2("feels_like")
    var feelsLike: Double = 0.0,

    @c_2("high")
    var high: Int = 0,

    @c_2("humidity")
    var humidity: Int = 0,

    @c_2("humidity_unit")
    var humidityUnit: String = "",

    @c_2("location")
    var location: String = "",

    @c_2("low")
    var low: Int = 0,

    @c_2("observation_time")
    var observationTime: String = "",

    @c_2("precipitation_probability")
    var precipitationProbability: Int = 0,

    @c_2("sunrise")
    var sunrise: String = "",

    @c_2("sunset")
    var sunset: String = "",

    @c_2("temperature")
    var temperature: Int = 0,

    @c_2("temperature_unit")
    var temperatureUnit: String = "",

    @c_2("timezone_abbreviation")
    var timezoneAbbreviation: String = "",

    @c_2("wind_direction")
    var windDirection: Int = 0,

    @c_2("wind_speed")
    var windSpeed: Int = 0,

    @c_2("wind_unit")
    var windUnit: String = "",

    @c_2("uv_index")
    var uvIndex: String = "",

    @c_2("pressure_msl")
    var pressureMsl: String = "",

    @c_2("pressure_msl_unit")
    var pressureMslUnit: String = "",

    @c_2("daily")
    var daily: List<WeatherDailyData> = arrayListOf(),

    var isNight: Boolean = false,

    var conditionIconResource: Int = 0,

    var cardBgResource: Int = 0,

    var widgetBgResource: Int = 0,

    var windString: String = ""
)
