package app.calendar.events

/**
 * The repeat choices of the schedule repeat dialog; CUSTOM takes an interval and a unit.
 */
enum class RepeatOption {
    NONE,
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY,
    CUSTOM
}
