package display

/** Shows a message to the user in place of the chat screen's default toast. */
fun interface MessageDisplay {
    fun show(text: String?)
}
