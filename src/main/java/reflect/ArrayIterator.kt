/*
 * Walks an array from index zero; on exhaustion next() undoes its increment and throws
 * NoSuchElementException.
 */
package reflect

class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {
    var index = 0

    override fun hasNext() = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        }
        catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
