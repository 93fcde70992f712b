/*
 * An abstract mutable list whose final removeAt and size cast the instance itself to e, so every
 * concrete subclass must also be an e or these calls throw ClassCastException. size reads s, and
 * removeAt reads and updates s, q and the array r, choosing one of three paths by where the index
 * falls.
 */
package wd

import java.util.AbstractList
import java.util.NoSuchElementException

public abstract class c_2<E> : AbstractList<E>(), MutableList<E> {


    final override fun removeAt(index: Int): E {
        val deque = this as e<*>
        val size = deque.s
        // Valid indexes run from 0 to s minus 1; with s = 4, index 4 throws with the message
        // index: 4, size: 4.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        val element: Any?
        if (index == fe.u_2.w(deque)) {
            if (deque.isEmpty()) {
                throw NoSuchElementException("ArrayDeque is empty.")
            }
            val tail = deque.h(fe.u_2.w(deque) + deque.q)
            val elements = deque.r
            element = elements[tail]
            // Clearing the vacated slot drops the array's reference to the removed element.
            elements[tail] = null
            deque.s--
        } else if (index == 0) {
            if (deque.isEmpty()) {
                throw NoSuchElementException("ArrayDeque is empty.")
            }
            val elements = deque.r
            val head = deque.q
            element = elements[head]
            elements[head] = null
            deque.q = deque.f(head)
            deque.s--
        } else {
            val internalIndex = deque.h(deque.q + index)
            val elements = deque.r
            element = elements[internalIndex]

            // s shr 1 halves the count, so with s = 10, index 3 takes this branch and index 7 the
            // one below.
            if (index < (deque.s shr 1)) {
                // Closer to the head: move the leading part one slot towards the removed element
                val head = deque.q
                if (internalIndex >= head) {
                    f_2.I(elements, elements, head + 1, head, internalIndex)
                } else {
                    f_2.I(elements, elements, 1, 0, internalIndex)
                    elements[0] = elements[elements.size - 1]
                    f_2.I(elements, elements, head + 1, head, elements.size - 1)
                }
                elements[head] = null
                deque.q = deque.f(head)
            } else {
                // Closer to the tail: move the trailing part one slot towards the removed element
                val tail = deque.h(fe.u_2.w(deque) + deque.q)
                if (internalIndex <= tail) {
                    f_2.I(elements, elements, internalIndex, internalIndex + 1, tail + 1)
                } else {
                    f_2.I(elements, elements, internalIndex, internalIndex + 1, elements.size)
                    elements[elements.size - 1] = elements[0]
                    f_2.I(elements, elements, 0, 1, tail + 1)
                }
                elements[tail] = null
            }
            deque.s--
        }
        return element as E
    }
    final override val size: Int get() = (this as e<*>).s

}
