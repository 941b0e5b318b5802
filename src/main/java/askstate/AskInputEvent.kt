package askstate

/**
 * Events between the ask input view and its view model: the view sends the voice events, the view
 * model hands ClearInput and CollapseUpload back to the view.
 */
sealed class AskInputEvent {
    /** Clears the typed text and the attachments. */
    object ClearInput : AskInputEvent()

    /** Closes the upload area. */
    object CollapseUpload : AskInputEvent()

    /** The voice button was tapped: speech recognition starts. */
    object VoiceInputClicked : AskInputEvent()

    /** The pause button was tapped while recording: speech recognition stops. */
    object VoiceCancelClicked : AskInputEvent()

    /** The recorder's loudness state: true while the input is above the threshold. */
    data class VoiceInputReceived(val result: Boolean) : AskInputEvent()
}
