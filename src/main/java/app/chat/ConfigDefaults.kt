package app.chat

/** The default ask input settings: every attachment type, no hint, attach button shown. */
fun Config(): Config = Config(AttachType.ALL, null, true, 0)

/** Kotlin-style copy of the Java settings class; the attachment count is kept. */
fun Config.copy(
    attachType: AttachType = this.attachType,
    sendButtonVisibility: Boolean = this.sendButtonVisibility,
    hintText: String? = this.hintText,
    showAttachButton: Boolean = this.showAttachButton,
    inputMarginHorizontal: Float? = this.inputMarginHorizontal,
    uploadContainerBackgroundResId: Int? = this.uploadContainerBackgroundResId,
) = Config(attachType, sendButtonVisibility, hintText, showAttachButton, maxAttachmentCount, inputMarginHorizontal, uploadContainerBackgroundResId)
