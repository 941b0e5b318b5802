package app.chat

/**
 * Which attachments the ask input offers: every kind, or images alone.
 */
enum class AttachType {
    ALL,
    IMAGE_ONLY
}
