package toggle

/**
 * How ToggleActionView lays out its icon and count: side by side or stacked.
 */
enum class Orientation {
    HORIZONTAL,
    VERTICAL
}
