package app.calendar.events

/**
 * The unit of a custom repeat interval (RRULE FREQ).
 */
enum class RepeatUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR
}
