package app.calendar.events

/**
 * The frequency read back from an event's RRULE, for its repeat label.
 */
enum class RepeatFrequency {
    DAY,
    WEEK,
    MONTH,
    YEAR
}
