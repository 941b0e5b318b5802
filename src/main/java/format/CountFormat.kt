package format

import java.util.Locale

/**
 * Counters as the profile and feed pages show them: below 1,000 as is, then with one decimal and
 * K, M or B, e.g. 999 -> "999", 1234 -> "1.2K", 1500000 -> "1.5M"; a trailing ".0" is dropped.
 */
fun Long.formatCount(): String {
    if (this < 1000L) return toString()
    val (value, unit) = when {
        this >= 1_000_000_000L -> this / 1_000_000_000.0 to "B"
        this >= 1_000_000L -> this / 1_000_000.0 to "M"
        else -> this / 1000.0 to "K"
    }
    val text = String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10)
    return text.removeSuffix(".0") + unit
}

fun Int.formatCount(): String = toLong().formatCount()
