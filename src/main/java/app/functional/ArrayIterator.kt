/*
 * Iterates an array from front to back. Reading past the end throws NoSuchElementException and
 * leaves the index unchanged, so hasNext stays false.
 */
package app.functional

class ArrayIterator<T>(private val array: Array<T>) : Iterator<T> {
    private var index = 0
    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (ex: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(ex.message)
        }
    }
}
