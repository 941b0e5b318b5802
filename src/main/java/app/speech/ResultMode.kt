package app.speech

/** How SpeechRecognitionManager hands text back: as it is recognised, or once at the end. */
enum class ResultMode {
    REALTIME,
    DELAYED
}
