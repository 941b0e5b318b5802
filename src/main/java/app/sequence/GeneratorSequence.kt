package app.sequence

/**
 * A sequence that starts with [getInitialValue] and computes each following value from the
 * previous one with [getNextValue], ending at the first null.
 */
class GeneratorSequence<T : Any>(
    val getInitialValue: () -> T?,
    val getNextValue: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = generateSequence(getInitialValue, getNextValue).iterator()
}
