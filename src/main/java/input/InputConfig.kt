package input

import app.chat.AttachType

/**
 * What a screen's ask input offers: inputMode picks the attachment types (the input's
 * AttachType); headerTitle and showSwitchPerceptionButton are kept with it for the screen.
 */
data class InputConfig(
    val inputMode: AttachType = AttachType.ALL,
    val headerTitle: String? = null,
    val showSwitchPerceptionButton: Boolean = false,
)
