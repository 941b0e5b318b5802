package app.calendar.events

/**
 * Which of an event's two times the time picker edits.
 */
enum class ScheduleTimeField {
    START,
    END
}
