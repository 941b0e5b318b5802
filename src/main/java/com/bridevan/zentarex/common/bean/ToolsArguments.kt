/*
 * Holds the arguments of a tool call as Gson reads them from JSON and turns them into values ready
 * for display through extension functions. Each process or set function changes the receiver in
 * place and returns it, so calls can be chained. Those functions read strings, drawables and the
 * current locale through getGlobalContext and AppNavigator, so they need the app context to be
 * available. Within processCalendarConfirmationData the first pass copies raw confirmation fields
 * into calendar properties, and the later passes build text lines from those properties, so the
 * passes must keep their order.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonNull
import com.bridevan.zentarex.R
import zentarex.util.dpToPx
import app.speech.AppNavigator
import utils.formatReminderOffset
import app.speech.AppCoroutines.getGlobalContext
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.TextStyle
import java.util.Locale

data class ToolsArguments(
    @SerializedName("total_steps")
    var totalSteps: Int = 0,
    @SerializedName("pending_steps")
    var pendingSteps: Int = 0,
    @SerializedName("duration")
    var duration: Long = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("summary")
    var summary: String = "",
    @SerializedName("audio_url")
    var audioUrl: String = "",
    @SerializedName("poster_url")
    var posterUrl: String = "",
    @SerializedName("instruction")
    var instruction: String = "",
    @SerializedName("script")
    var script: String = "",
    @SerializedName("podcast_style")
    var podcastStyle: String = "",
    @SerializedName("url")
    var url: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("language")
    var language: String = "",
    @SerializedName("query")
    var query: String = "",
    @SerializedName("youtube_url")
    var youtubeUrl: String = "",
    @SerializedName("prompt")
    var prompt: String = "",
    @SerializedName("subject")
    var subject: String = "",
    @SerializedName("image_url")
    var imageUrl: String = "",
    @SerializedName("video_url")
    var videoUrl: String = "",
    @SerializedName("cover_url")
    var coverUrl: String = "",
    @SerializedName("location")
    var location: String = "",
    @SerializedName("poster_generation_prompt")
    var posterGenerationPrompt: String = "",
    @SerializedName("voiceNames")
    var voiceNames: List<String> = arrayListOf(),
    @SerializedName("steps")
    var steps: MutableList<InputDataTodo> = arrayListOf(),
    @SerializedName("input_data")
    var inputData: InputData = InputData(),
    @SerializedName("weather_data")
    var weatherData: WeatherData? = null,
    @SerializedName("weather_simple_text")
    var weatherSimpleText: String = "",
    @SerializedName("unit")
    var unit: String = "",
    @SerializedName("observed_at")
    var observedAt: String = "",
    @SerializedName("num_results")
    var numResults: Int? = 0,
    @SerializedName("result_category")
    var resultCategory: String? = "",
    @SerializedName("aspect_ratio")
    var aspectRatio: String? = "",
    @SerializedName("show_usage_limit_card")
    var showUsageLimitCard: Boolean? = null,
    @SerializedName("usage_limit_card_data")
    var usageLimitCardData: UsageLimitCardData? = null,
    @SerializedName("confirmation")
    var confirmation: ToolConfirmationData? = null,
    @SerializedName("widget_json")
    var widgetJson: String = "",
    @SerializedName("ui_json")
    var uiJson: String = "",
    @SerializedName("widget")
    var widget: JsonElement? = null,
    @SerializedName("ui")
    var ui: JsonElement? = null,
    var theImageWidth: Int = 160,
    var theImageHeight: Int = 90,
    var toolsOutputArray: List<ToolsArrayData>? = null,
    var toolsCardTitle: String = "",
    var toolsCardTitleContent: String? = "",
    var toolsCardListTitle: String = "",
    @SerializedName("items")
    var emailItems: List<EmailListItemData> = arrayListOf(),
    var isExpand: Boolean = false,
    var toolsWaitMessage: String? = null,
)

/**
 * True when extractPrileLinJson finds any text that is shaped like a JSON object. An empty object
 * "{}" counts.
 */
fun ToolsArguments.hasPrileLinPayload(): Boolean =
    !extractPrileLinJson().isNullOrBlank()
/**
 * Checks the string fields widgetJson, uiJson and content, in that order, and returns the first
 * one that looks like a JSON object. It returns that text exactly as stored, including any
 * surrounding whitespace. Only then does it fall back to the widget and ui elements, serialized to
 * text. The string check tests only the outer braces, so "{ not json }" is returned as it is, and
 * a later valid field is never reached.
 */
fun ToolsArguments.extractPrileLinJson(): String? {
    // 1) 优先读专门字段
    val direct = listOf(widgetJson, uiJson, content)
        .firstOrNull { !it.isNullOrBlank() && looksLikeJsonObject(it) }
    // direct is non-null only when a field passed the brace check. Such a field is never blank, so
    // a match returns at once.
    if (!direct.isNullOrBlank()) return direct

    // 2) 兼容模型直接传 JsonElement：ui / widget
    val fromElement = listOf(widget, ui)
        .firstNotNullOfOrNull { it.asWidgetJsonStringOrNull() }
    // Serialized objects are never blank ("{}" at least), so any object-valued widget or ui
    // element is returned here. If none exists, the result is null.
    if (!fromElement.isNullOrBlank()) return fromElement

    return null
}

/**
 * Accepts only JSON objects. Arrays, primitives and JSON null give null, so a widget sent as an
 * array or a string is ignored. Objects come back as compact JSON text from toString.
 */
private fun JsonElement?.asWidgetJsonStringOrNull(): String? {
    if (this == null || isJsonNull) return null
    // 只接受对象
    if (!isJsonObject) return null
    return toString()
}

/**
 * Checks only the first and last characters after trimming. For example, "  {\"a\":1} " passes,
 * while "[{}]" and "{\"a\":1}," fail.
 */
private fun looksLikeJsonObject(text: String): Boolean {
    val t = text.trim()
    return t.startsWith("{") && t.endsWith("}")
}

/**
 * Turns calendar confirmation fields into display lines and also collects the confirm and edit
 * buttons. Each block does nothing when confirmation is null. Unknown field keys are ignored, and
 * when a key appears twice the later value wins.
 */
fun ToolsArguments.processCalendarConfirmationData(): ToolsArguments {
    confirmation?.apply {
        fields.forEach { field ->
            when (field.key) {
                "title" -> calendarTitle = field.value.toConfirmationText()
                "begin_timestamp" -> calendarBeginTimestamp = field.value.toLongValue()
                "end_timestamp" -> calendarEndTimestamp = field.value.toLongValue()
                "begin_time" -> calendarBeginTime = field.value.toConfirmationText()
                "end_time" -> calendarEndTime = field.value.toConfirmationText()
                "rrule" -> calendarRrule = field.value.toConfirmationText()
                "reminder_minutes" -> calendarReminderMinutes = field.value.toIntList()
                "location" -> calendarLocation = field.value.toConfirmationText()
            }
        }
    }

    // 处理日期时间行文本
    confirmation?.apply {
        // Both times are expected as "<date> <time>" separated by one space. Only the begin value
        // supplies the date, and the end value supplies only its time part.
        val beginTime = calendarBeginTime
        val endTime = calendarEndTime
        // substringBefore with a "" fallback returns empty when there is no space. So a value
        // holding only a date, with no time after it, gives no date text at all.
        val beginDate = beginTime.substringBefore(" ", "")
        val beginDateText = if (beginDate.isBlank()) {
            ""
        } else {
            try {
                // LocalDate.parse expects ISO yyyy-MM-dd. If parsing fails, the catch below shows
                // the raw date text instead of dropping it.
                val date = LocalDate.parse(beginDate)
                val locale = AppNavigator.currentLocale()
                // Chinese locales use a fixed month-day pattern with Chinese characters. Other
                // locales use the short month name from that locale, so month 5 day 1 becomes "May
                // 1" in English.
                val formatter = if (locale.language.startsWith("zh")) {
                    DateTimeFormatter.ofPattern("MM月dd日")
                } else {
                    DateTimeFormatter.ofPattern("MMM d", locale)
                }
                date.format(formatter)
            } catch (e: Throwable) {
                beginDate
            }
        }
        // This is everything after the first space, so "<date> 09:00" gives "09:00". A value with
        // no space gives empty text.
        val beginTimeText = beginTime.substringAfter(" ", "")
        val endTimeText = endTime.substringAfter(" ", "")
        // Both times blank gives empty text. Only the end time gives the end alone, and only the
        // begin time gives the begin alone. Both give a range, for example "09:00 - 10:00".
        val timeText = if (beginTimeText.isBlank() && endTimeText.isBlank()) {
            ""
        } else if (endTimeText.isNotBlank()) {
            if (beginTimeText.isBlank()) endTimeText else "$beginTimeText - $endTimeText"
        } else {
            beginTimeText
        }
        // Blank parts are dropped before joining, so there is never a stray space. For example,
        // "May 1 09:00 - 10:00", or just "09:00" when the date is missing.
        calendarDateTimeLine = listOf(beginDateText, timeText)
            .filter { it.isNotBlank() }
            .joinToString(" ")
    }

    // 处理重复行文本
    confirmation?.apply {
        // Builds the repeat line from the RRULE text. Rules with an INTERVAL get generated text,
        // while plain FREQ rules use fixed string resources.
        val repeatStr = calendarRrule
        val context = getGlobalContext()
        val repeatRule = when {
            // An empty rule means no repetition.
            repeatStr.isBlank() -> context.getString(R.string.calendar_no_repeat)
            // 含 "INTERVAL="（不区分大小写）时按间隔生成文本，如 "INTERVAL=3;FREQ=DAILY"
            repeatStr.contains("INTERVAL=", ignoreCase = true) -> {
                // 提取 INTERVAL 数字
                val intervalMatch = Regex("INTERVAL=(\\d+)").find(repeatStr)
                // The regex is case-sensitive even though the contains check above is not. When no
                // digits are captured, the interval falls back to 1. Values are clamped to 1
                // through 99, so "INTERVAL=0" gives 1 and "INTERVAL=150" gives 99.
                val interval = intervalMatch?.groupValues?.getOrNull(1)?.toIntOrNull()?.coerceIn(1, 99) ?: 1
                val locale = AppNavigator.currentLocale()
                // The first FREQ found in the order daily, weekly, monthly, yearly decides the
                // unit. A rule with an INTERVAL but none of these frequencies falls to the
                // custom-repeat string.
                val unit = when {
                    repeatStr.contains("FREQ=DAILY", ignoreCase = true) -> "day"
                    repeatStr.contains("FREQ=WEEKLY", ignoreCase = true) -> "week"
                    repeatStr.contains("FREQ=MONTHLY", ignoreCase = true) -> "month"
                    repeatStr.contains("FREQ=YEARLY", ignoreCase = true) -> "year"
                    else -> ""
                }
                if (unit.isNotBlank()) {
                    // Chinese text puts the count between the characters for "every" and the unit.
                    // Interval 1 leaves the number out, and interval 3 with a daily rule puts 3
                    // before the unit for day.
                    if (locale.language.startsWith("zh")) {
                        val unitText = when (unit) {
                            "day" -> "天"
                            "week" -> "周"
                            "month" -> "月"
                            else -> "年"
                        }
                        if (interval == 1) {
                            "每$unitText"
                        } else {
                            "每${interval}${unitText}"
                        }
                    } else {
                        // English text capitalizes the unit and forms the plural by adding "s".
                        // For example, "Every Day" for interval 1, or "Every 2 Weeks" for
                        // INTERVAL=2 with FREQ=WEEKLY.
                        val capitalizedUnit = unit.replaceFirstChar { it.uppercase(Locale.ROOT) }
                        if (interval == 1) "Every $capitalizedUnit" else "Every $interval ${capitalizedUnit}s"
                    }
                } else context.getString(R.string.calendar_repeat_custom)
            }
            // These plain-frequency checks are reached only when there is no INTERVAL. Any other
            // rule text gets the custom-repeat string.
            repeatStr.contains("FREQ=DAILY", ignoreCase = true) -> context.getString(R.string.calendar_repeat_daily)
            repeatStr.contains("FREQ=WEEKLY", ignoreCase = true) -> context.getString(R.string.calendar_repeat_weekly)
            repeatStr.contains("FREQ=MONTHLY", ignoreCase = true) -> context.getString(R.string.calendar_repeat_monthly)
            repeatStr.contains("FREQ=YEARLY", ignoreCase = true) -> context.getString(R.string.calendar_repeat_yearly)
            else -> context.getString(R.string.calendar_repeat_custom)
        }
        calendarRepeatText = repeatRule
    }

    // 处理提醒行文本
    confirmation?.apply {
        // Null entries are dropped and offsets are sorted in ascending order before each one is
        // formatted by formatReminderOffset. For example, [30, 10] formats 10 first and then 30,
        // joined with ", ". An empty list gives empty text.
        val reminders = calendarReminderMinutes
        val context = getGlobalContext()
        calendarReminderText = if (reminders.isNotEmpty()) {
            reminders
                .filterNotNull()
                .sorted()
                .joinToString(", ") { formatReminderOffset(context, it) }
        } else {
            ""
        }
    }

    // 查找确认按钮
    confirmation?.apply {
        // Buttons are matched by key. A later duplicate replaces an earlier one, and when a key is
        // missing, the confirmation keeps whatever button it already held.
        buttons.forEach { button ->
            when (button.key) {
                "confirm" -> confirmButton = button
                "edit" -> editButton = button
            }
        }
    }

    return this
}

/**
 * 处理图片宽高比，计算实际宽高
 * 默认 16:9，基准宽度为 300dp
 */
fun ToolsArguments.processImageAspectRatio(): ToolsArguments {
    // These defaults are used whenever aspectRatio is null, blank, unparsable or not positive.
    var ratioW = 16.0f
    var ratioH = 9.0f
    aspectRatio?.let {
        if (!it.isNullOrBlank()) {
            try {
                // Only the first two parts separated by ":" are used. "4:3" gives 4 by 3, "1:2:3"
                // gives 1 by 2, and a single "16" has no second part, so 16:9 is kept.
                val parts = it.split(":")
                // 兼容这种 "16:9" 或 "16:9 "
                if (parts.size > 1) {
                    val w = parts[0].trim().toFloatOrNull()
                    val h = parts[1].trim().toFloatOrNull()
                    // 校验宽高是否为有效正数，避免除零错误
                    if (w != null && h != null && w > 0 && h > 0) {
                        ratioW = w
                        ratioH = h
                    }
                }
            } catch (e: Exception) {
                // 解析失败则保持默认 16:9
            }
        }
    }

    // 基准宽度
    val baseW = dpToPx(300.0f, getGlobalContext()).toFloat()
    // The height follows the ratio at the 300dp base width. With the default 16:9 it is 9/16 of
    // the base width.
    val baseH = baseW * ratioH / ratioW

    var finalW = baseW
    var finalH = baseH

    // 缩放以防止溢出 (Max dimensions)
    if (finalH > baseW) {
        // A portrait ratio would be taller than the base width. Its height is capped at the base
        // width and its width is scaled down. For 9:16, the height is the base width and the width
        // is 9/16 of it. So neither side exceeds 300dp, and a 1:1 ratio is left unchanged because
        // it is not strictly greater.
        finalH = baseW
        finalW = ratioW * baseW / ratioH
    }

    // toInt truncates the pixel sizes toward zero.
    theImageWidth = finalW.toInt()
    theImageHeight = finalH.toInt()
    return this
}

/**
 * 处理邮件列表数据，设置 emailItems
 */
fun ToolsArguments.processSearchEmailListData(): ToolsArguments {
    // Replaces the list with a new mutable copy that has the same items in the same order.
    emailItems = emailItems.toMutableList()
    return this
}

/**
 * 处理待办事项列表数据
 * 根据 status 字段设置每个 step 的 statusCode（0=pending, 1=doing, 2=finished）
 * 规则：status 为 "pending" 的第一个 step 为 doing，之前的全为 finished，之后的全为 pending
 */
fun ToolsArguments.processTodoListStatus(): ToolsArguments {
    val items = steps ?: return this
    // An empty list has no steps to mark.
    if (items.isEmpty()) return this

    // 找到第一个 status == "pending" 的位置
    val firstPendingIndex = items.indexOfFirst{ it.status == "pending" }
    // Status matching is exact and case-sensitive, and only the first "pending" step matters. For
    // statuses [done, done, pending, done], the codes are [2, 2, 1, 0]. Steps after the first
    // pending step get 0 whatever their own status is. With no pending step, every step gets 2.
    items.forEachIndexed { index, step ->
        step.statusCode = if (firstPendingIndex != -1 && index >= firstPendingIndex) {
            if (index == firstPendingIndex) 1 else 0  // 第一个 pending 节点为 doing，之后的为 pending
        } else {
            2  // 已完成节点 finished
        }
    }
    return this
}

/**
 * 处理工具确认数据
 * 将 confirmation.fields 的值填入对应字段，并找到 confirmButton 和 editButton
 */
fun ToolsArguments.processToolConfirmationData(): ToolsArguments {
    // Fills the email preview fields from the confirmation. When confirmation is null, the
    // receiver is returned unchanged.
    val conf = confirmation ?: return this

    // 填入确认字段值
    conf.fields.forEach { field ->
        when (field.key) {
            "to" -> conf.emailTo = field.value.toConfirmationText()
            "subject" -> conf.emailSubject = field.value.toConfirmationText()
            "body_preview" -> conf.emailBodyPreview = field.value.toConfirmationText()
        }
    }

    // 查找确认按钮
    conf.buttons.forEach { button ->
        when (button.key) {
            "confirm" -> conf.confirmButton = button
            "edit" -> conf.editButton = button
        }
    }

    return this
}

/**
 * 根据天气状态返回对应的背景资源ID
 *
 * @param icon 天气图标代码
 * @param isNight 是否夜晚
 * @return 背景资源ID
 */
private fun processWeatherBg(icon: String, isNight: Boolean = false): Int {
    // Matching ignores case. Codes that are not listed use the same cloud background as the
    // explicit clear and cloud group, and each group picks its day or night drawable by isNight.
    return when (icon.lowercase()) {
        "thunderstorm",
        "rain-heavy",
        "rain-showers-violent",
        "drizzle-dense",
        "drizzle-light",
        "thunderstorm-with-slight-hail",
        "rain-showers-slight",
        "rain",
        "rain-showers-moderate",
        "freezing-drizzle-dense",
        "freezing-drizzle-light",
        "thunderstorm-with-heavy-hail",
        "rain-moderate",
        "freezing-rain-heavy",
        "freezing-rain-light",
        "freezing-drizzle",
        "drizzle-moderate",
        "freezing-rain",
        "rain-slight",
        "rain-showers" -> {
            // 雨天背景
            if (isNight) R.drawable.bg_weather_rain_night
            else R.drawable.bg_weather_rain_day
        }
        "snow-showers-slight",
        "snow-fall-heavy",
        "snow-fall-moderate",
        "snow-fall",
        "snow-showers",
        "snow-grains",
        "snow-fall-slight",
        "snow-showers-heavy" -> {
            // 雪天背景
            if (isNight) R.drawable.bg_weather_snow_night
            else R.drawable.bg_weather_snow_day
        }
        "cloudy",
        "clear-sky",
        "mainly-clear",
        "partly-cloudy",
        "unknown",
        "sunny",
        "overcast" -> {
            // 晴天/多云背景
            if (isNight) R.drawable.bg_weather_cloud_night
            else R.drawable.bg_weather_cloud_day
        }
        "fog",
        "depositing-rime-fog" -> {
            // 雾天背景
            if (isNight) R.drawable.bg_weather_mist_night
            else R.drawable.bg_weather_mist_day
        }
        else -> {
            // 默认使用多云背景
            if (isNight) R.drawable.bg_weather_cloud_night
            else R.drawable.bg_weather_cloud_day
        }
    }
}

/**
 * 处理天气数据扩展函数
 * isNight 计算
 */
fun ToolsArguments.processWeatherData(): ToolsArguments {
    // Derives night or day, backgrounds, icons, per-day labels and the wind line. Nothing is done
    // when weatherData is null.
    val weather = weatherData ?: return this

    // isNight 计算
    weather.isNight = if (weather.sunrise.isNullOrBlank() || weather.sunset.isNullOrBlank()) {
        // A missing sunrise or sunset always means day.
        false
    } else {
        // Both values must be ISO-8601 offset date-times. A parse failure here propagates out of
        // processWeatherData.
        val sunrise = OffsetDateTime.parse(weather.sunrise)
        val sunset = OffsetDateTime.parse(weather.sunset)
        val sunriseTime = sunrise.toLocalTime()
        val sunsetTime = sunset.toLocalTime()
        // The clock is read in the sunrise's offset, and only times of day are compared. With
        // sunrise at 06:00 and sunset at 18:00, 12:00 is day. Exactly 06:00 or 18:00 counts as
        // night, because both comparisons are strict.
        val currentTimeInZone = LocalTime.now(sunrise.offset)
        // 若当前时间 isAfter sunrise 且 isBefore sunset 则为白天，否则为夜晚
        !(currentTimeInZone.isAfter(sunriseTime) && currentTimeInZone.isBefore(sunsetTime))
    }

    // 处理主天气背景
    weather.cardBgResource = processWeatherBg(weather.conditionIcon, weather.isNight)

    // The widget background ignores isNight and depends only on the condition code.
    weather.widgetBgResource = processWeatherWidgetBg(weather.conditionIcon)

    // 处理主天气图标
    weather.conditionIconResource = processWeatherIcon(weather.conditionIcon, weather.isNight)

    // 处理 dailyForecast 每个 icon 对应的图片资源 id
    //为每日天气数据设置对应的图标资源
    val todayStr = AppNavigator.todayLocalized(AppNavigator.currentLocale())
    // Each daily entry gets its icon in the day variant, because isNight is not passed. Entries
    // with a blank date keep their existing dateString and weekday.
    weather.daily.forEach { day ->
        day.iconResource = processWeatherIcon(day.icon)
        if (day.date.isNotBlank()) {
            // An ISO offset date-time is shown as "MM/dd". Any other format falls back to the raw
            // date text.
            day.dateString = try {
                OffsetDateTime.parse(day.date, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    .format(DateTimeFormatter.ofPattern("MM/dd"))
            } catch (e: DateTimeParseException) {
                e.printStackTrace()
                null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: day.date

            // A day whose date parses gets a weekday: the shared "today" label when its local date
            // equals today's date in that day's own offset (a plain date: in the device's zone),
            // otherwise the locale's short day name.
            val dayDate = try {
                OffsetDateTime.parse(day.date)
            } catch (e: Throwable) {
                null
            }
            // "Today" is measured in the entry's own offset when it has one, and otherwise in the
            // device's zone, so each entry is compared in a consistent zone.
            val today = OffsetDateTime.now(dayDate?.offset ?: ZoneId.systemDefault())
            day.weekday = when {
                (dayDate?.toLocalDate() ?: try {
                    LocalDate.parse(day.date)
                } catch (e: Throwable) {
                    null
                })?.isEqual(today.toLocalDate()) == true -> todayStr
                // This branch is reached only for dates that are not today. The short weekday name
                // comes from whichever of the two ISO formats parses. If neither parses, the
                // existing weekday is kept.
                day.date.isNotBlank() -> {
                    val locale = AppNavigator.currentLocale()
                    val parsed = try {
                        OffsetDateTime.parse(day.date, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    } catch (e: Throwable) {
                        null
                    } ?: (try {
                        LocalDate.parse(day.date, DateTimeFormatter.ISO_LOCAL_DATE)
                    } catch (e: Throwable) {
                        null
                    })
                    when (parsed) {
                        is OffsetDateTime -> parsed.dayOfWeek.getDisplayName(
                            TextStyle.SHORT,
                            locale
                        )
                        is LocalDate -> parsed.dayOfWeek.getDisplayName(TextStyle.SHORT, locale)
                        else -> null
                    } ?: day.weekday
                }
                else -> day.weekday
            }
        }
    }

    // Speed and unit are joined with no space, so speed 12 with unit "km/h" becomes "12km/h",
    // before being inserted into the localized format.
    weather.windString = getGlobalContext().getString(
        R.string.weather_wind_format,
        windDirectionToName(weather.windDirection),
        "${weather.windSpeed}${weather.windUnit}",
    )

    return this
}

/**
 * 根据天气状态返回对应的图标资源ID
 *
 * @param icon 天气图标代码
 * @param isNight 是否夜晚
 * @return 图标资源ID
 */
private fun processWeatherIcon(icon: String, isNight: Boolean = false): Int {
    // Matching ignores case. Only clear, mostly clear, partly cloudy and showers codes have
    // separate night icons. Codes absent here, such as the generic "rain" or "snow-fall", get the
    // unknown icon even though the background mapping covers them.
    return when (icon.lowercase()) {
        "clear-sky" -> if (isNight) R.drawable.ic_weather_clear_night
        else R.drawable.ic_weather_clear_day

        "mainly-clear" -> if (isNight) R.drawable.ic_weather_mainly_clear_night
        else R.drawable.ic_weather_mainly_clear_day

        "partly-cloudy" -> if (isNight) R.drawable.ic_weather_partly_cloudy_night
        else R.drawable.ic_weather_partly_cloudy_day

        "overcast" -> R.drawable.ic_weather_overcast

        "fog" -> R.drawable.ic_weather_fog

        "depositing-rime-fog" -> R.drawable.ic_weather_depositing_rime_fog

        "drizzle-light" -> R.drawable.ic_weather_drizzle_light

        "drizzle-moderate" -> R.drawable.ic_weather_drizzle_moderate

        "drizzle-dense" -> R.drawable.ic_weather_drizzle_dense

        "freezing-drizzle-light" -> R.drawable.ic_weather_freezing_drizzle_light

        "freezing-drizzle-dense" -> R.drawable.ic_weather_freezing_drizzle_dense

        "rain-slight" -> R.drawable.ic_weather_rain_slight

        "rain-moderate" -> R.drawable.ic_weather_rain_moderate

        "rain-heavy" -> R.drawable.ic_weather_rain_heavy

        "freezing-rain-light" -> R.drawable.ic_weather_freezing_rain_light

        "freezing-rain-heavy" -> R.drawable.ic_weather_freezing_rain_heavy

        "snow-fall-slight" -> R.drawable.ic_weather_snow_fall_slight

        "snow-fall-moderate" -> R.drawable.ic_weather_snow_fall_moderate

        "snow-fall-heavy" -> R.drawable.ic_weather_snow_fall_heavy

        "snow-grains" -> R.drawable.ic_weather_snow_grains

        "rain-showers-slight" -> if (isNight) R.drawable.ic_weather_rain_showers_slight_night
        else R.drawable.ic_weather_rain_showers_slight_day

        "rain-showers-moderate" -> if (isNight) R.drawable.ic_weather_rain_showers_moderate_night
        else R.drawable.ic_weather_rain_showers_moderate_day

        "rain-showers-violent" -> if (isNight) R.drawable.ic_weather_rain_showers_violent_night
        else R.drawable.ic_weather_rain_showers_violent_day

        "snow-showers-slight" -> if (isNight) R.drawable.ic_weather_snow_showers_slight_night
        else R.drawable.ic_weather_snow_showers_slight_day

        "snow-showers-heavy" -> if (isNight) R.drawable.ic_weather_snow_showers_heavy_night
        else R.drawable.ic_weather_snow_showers_heavy_day

        "thunderstorm" -> R.drawable.ic_weather_thunderstorm

        "thunderstorm-with-slight-hail" -> R.drawable.ic_weather_thunderstorm_with_slight_hail

        "thunderstorm-with-heavy-hail" -> R.drawable.ic_weather_thunderstorm_with_heavy_hail

        else -> R.drawable.ic_weather_unknow
    }
}

/**
 * 根据天气状态返回对应的背景资源ID
 *
 * @param icon 天气图标代码
 * @return 背景资源ID
 */
private fun processWeatherWidgetBg(icon: String): Int {
    // This mapping has no day or night variant. Rain, drizzle and thunderstorm share one
    // background, snow has its own, fog has its own, and everything else uses the normal
    // background.
    return when (icon.lowercase()) {
        "rain",
        "rain-showers",
        "rain-showers-slight",
        "rain-showers-moderate",
        "rain-showers-violent",
        "rain-slight",
        "rain-heavy",
        "rain-moderate",
        "thunderstorm",
        "thunderstorm-with-slight-hail",
        "thunderstorm-with-heavy-hail",
        "freezing-rain",
        "freezing-rain-light",
        "freezing-rain-heavy",
        "drizzle-light",
        "drizzle-moderate",
        "drizzle-dense",
        "freezing-drizzle",
        "freezing-drizzle-light",
        "freezing-drizzle-dense" -> {
            R.drawable.bg_widget_rainy
        }
        "snow-fall",
        "snow-fall-slight",
        "snow-fall-moderate",
        "snow-fall-heavy",
        "snow-grains",
        "snow-showers",
        "snow-showers-slight",
        "snow-showers-heavy" -> {
            R.drawable.bg_widget_snow
        }
        "fog",
        "depositing-rime-fog" -> {
            R.drawable.bg_widget_cloudyfog
        }
        else -> {
            R.drawable.bg_widget_normal
        }
    }
}

/**
 * 风向角度转字符串
 * @param angleDeg 风向角度 0-360度
 */
private fun windDirectionToName(angleDeg: Int): String {
    // Angles are first brought into the range 0 to 359. -45 becomes (-45 % 360 + 360) % 360 = 315,
    // and 720 becomes 0.
    val context = getGlobalContext()
    // 处理负数和超过360的角度
    val angle = if (angleDeg < 0) {
        (angleDeg % 360 + 360) % 360  // 将负数转换为正数
    } else if (angleDeg >= 360) {
        angleDeg % 360
    } else {
        angleDeg
    }
    // Each of the eight 45° sectors is centred on its compass point. 315 falls between 292.5 and
    // 337.5 and reaches the northwest branch. Anything from 337.5 up, or below 22.5, is north.
    val d = angle.toDouble()
    return when {
        d >= 337.5 || d < 22.5 -> context.getString(R.string.wind_dir_n)
        d >= 22.5 && d < 67.5 -> context.getString(R.string.wind_dir_ne)
        d >= 67.5 && d < 112.5 -> context.getString(R.string.wind_dir_e)
        d >= 112.5 && d < 157.5 -> context.getString(R.string.wind_dir_se)
        d >= 157.5 && d < 202.5 -> context.getString(R.string.wind_dir_s)
        d >= 202.5 && d < 247.5 -> context.getString(R.string.wind_dir_sw)
        d >= 247.5 && d < 292.5 -> context.getString(R.string.wind_dir_w)
        else -> context.getString(R.string.wind_dir_nw)
    }
}

/**
 * 风速转蒲福风级
 * @param speed 风速，千米每小时
 */
private fun windSpeedToBeaufort(speed: Int): Int {
    // Each bound is an inclusive upper limit in km/h. 20 gives 4 because it is above 19 and at
    // most 28. Anything above 117 gives 12.
    return when {
        speed <= 1 -> 0
        speed <= 5 -> 1
        speed <= 11 -> 2
        speed <= 19 -> 3
        speed <= 28 -> 4
        speed <= 38 -> 5
        speed <= 49 -> 6
        speed <= 61 -> 7
        speed <= 74 -> 8
        speed <= 88 -> 9
        speed <= 102 -> 10
        speed <= 117 -> 11
        else -> 12
    }
}

/**
 * 设置工具显示信息
 * @param displayName 卡片的标题
 * @param titleArgumentName 使用哪个参数名作为工具标题
 * @param outputTitle 子卡片列表的标题
 * @param waitMessage 完成前的消息
 */
fun ToolsArguments.setToolsShowInfo(
    displayName: String,
    titleArgumentName: String,
    outputTitle: String,
    waitMessage: String?
): ToolsArguments {
    // titleArgumentName uses the JSON key names, not the Kotlin property names. An unknown name
    // leaves the title content as empty text.
    toolsCardTitle = displayName
    toolsCardTitleContent = when(titleArgumentName){
        "subject" -> subject
        "prompt" -> prompt
        "content" -> content
        "title" -> title
        "url" -> url
        "image_url" -> imageUrl
        "youtube_url" -> youtubeUrl
        "query" -> query
        "location" -> location
        else -> ""
    }
    toolsCardListTitle = outputTitle
    toolsWaitMessage = waitMessage
    return this
}

/**
 * Returns empty text for null or JSON null. For arrays, null elements are dropped and the rest are
 * joined with ", ". Strings lose their quotes and nested objects stay as JSON, so ["a", 1, null]
 * becomes "a, 1" and an empty array becomes "". An object becomes its JSON text.
 */
private fun JsonElement?.toConfirmationText(): String {
    if (this == null || isJsonNull) return ""
    return when {
        isJsonArray -> {
            val array = asJsonArray
            if (array.size() == 0) ""
            else {
                array.mapNotNull { element ->
                    when (element) {
                        null, is JsonNull -> null
                        else -> {
                            if (element.isJsonPrimitive) {
                                element.asJsonPrimitive.asString
                            } else {
                                element.toString()
                            }
                        }
                    }
                }.joinToString(", ")
            }
        }
        isJsonPrimitive -> {
            val primitive = asJsonPrimitive
            when {
                primitive.isString -> primitive.asString
                primitive.isNumber -> primitive.asString
                primitive.isBoolean -> primitive.asString
                else -> primitive.toString()
            }
        }
        else -> toString()
    }
}

/**
 * Array elements are read with asInt, and elements that fail are dropped. So [10, "15", null, "x"]
 * becomes [10, 15]. A single value becomes a list of one item when its text is an integer, so "30"
 * gives [30] and "thirty" gives an empty list.
 */
private fun JsonElement?.toIntList(): List<Int> {
    if (this == null || isJsonNull) return mutableListOf()
    return when {
        isJsonArray -> {
            asJsonArray.mapNotNull { element ->
                when (element) {
                    null, is JsonNull -> null
                    else -> runCatching { element.asInt }.getOrNull()
                }
            }.toMutableList()
        }
        else -> {
            val text = toConfirmationText()
            val value = text.toIntOrNull()
            if (value != null) mutableListOf(value) else mutableListOf()
        }
    }
}

/**
 * Every failure gives 0L, so a missing timestamp cannot be told apart from a zero one. Numbers are
 * read with asLong and strings are parsed, so "42" gives 42 and "abc" gives 0. Arrays and objects
 * go through toConfirmationText and almost always give 0.
 */
private fun JsonElement?.toLongValue(): Long {
    if (this == null || isJsonNull) return 0L
    return when {
        isJsonPrimitive -> {
            val primitive = asJsonPrimitive
            when {
                primitive.isNumber -> runCatching { primitive.asLong }.getOrNull() ?: 0L
                primitive.isString -> primitive.asString.toLongOrNull() ?: 0L
                else -> primitive.asString.toLongOrNull() ?: 0L
            }
        }
        else -> toConfirmationText().toLongOrNull() ?: 0L
    }
}
