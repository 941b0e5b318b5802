/*
 * Lazily walks a GeneratorSequence. The first value comes from getInitialValue, each later one
 * from getNextValue applied to the previous value, and a null ends iteration. hasNext and next
 * share the cached value, so either can be called first and each value is computed once.
 */
package app.sequence

import java.util.NoSuchElementException

private class GeneratorSequenceIterator<T: Any>(private val source: GeneratorSequence<T>) : Iterator<T> {
    private var nextValue: T? = null
    private var state = -2 // -2 for initial unknown, -1 for unknown, 0 for done, 1 for continue

    private fun calcNext() {
        // getNextValue runs only in state -1, which next sets after handing out a non-null value.
        nextValue = if (state == -2) source.getInitialValue() else source.getNextValue(nextValue!!)
        state = if (nextValue == null) 0 else 1
    }

    override fun next(): T {
        if (state < 0) calcNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextValue
        // Marks the value as consumed so the next call computes a fresh one.
        state = -1
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    override fun hasNext(): Boolean {
        if (state < 0) calcNext()
        return state == 1
    }
}
