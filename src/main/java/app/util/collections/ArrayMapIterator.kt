/*
 * Walks the backing array of an ArrayMapStorage in index order, yielding only non-null slots.
 */
package app.util.collections

internal class ArrayMapIterator<T>(val map: ArrayMapStorage<T>) : AbstractIterator<T>() {
    /**
     * Starts at -1 so that the first computeNext looks at slot 0.
     */
    var index = -1

    override fun computeNext() {
        // Skip the empty slots of the backing array
        do {
            index++
        } while (index < map.array.size && map.array[index] == null)
        val array = map.array
        if (index >= array.size) {
            done()
        } else {
            @Suppress("UNCHECKED_CAST")
            setNext(array[index] as T)
        }
    }
}
