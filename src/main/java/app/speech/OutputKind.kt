package app.speech

/** Where a file handed to the chat came from: the gallery, the camera or the document picker. */
enum class OutputKind {
    IMAGE,
    CAMERA,
    FILE
}
