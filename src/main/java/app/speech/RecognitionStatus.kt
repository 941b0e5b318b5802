package app.speech

/** Where a voice recognition session stands, from connecting the socket to the final text. */
enum class RecognitionStatus {
    IDLE,
    CONNECTING,
    TRANSCRIBING,
    CLOSING,
    COMPLETED,
    ERROR,
    /** The account used up its voice quota; shown instead of an error. */
    USAGE_LIMIT_EXCEEDED
}
