package app.repo.calls

/** The app's API repository under the name the chat history sync gives it. */
typealias ApiRepository = CalendarRepository
