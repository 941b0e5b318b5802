package chatinput

/**
 * The voice button's phases in the ask input: idle, connecting, recording, and finishing the
 * transcript.
 */
enum class VoiceInputState {
    IDLE,
    OPENING,
    RECORDING,
    CLOSING
}
