package app.util.collections

/**
 * Backing store that ArrayMapIterator walks: a sparse array of values by slot index, where
 * empty slots hold null.
 */
internal class ArrayMapStorage<T>(var array: Array<Any?>)
