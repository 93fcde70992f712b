package app.util.sort

// Function: Provides ascending (natural) ordering for Comparable objects
object NaturalOrder : Comparator<Comparable<Any>> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        // Function: Compares the two objects in their natural order
        return a.compareTo(b)
    }

    /**
     * Returning ReverseOrder means reversing twice gives NaturalOrder again, with no wrapper
     * created.
     */
    override fun reversed(): Comparator<Comparable<Any>> {
        // Function: Switches to descending (ReverseOrder)
        return ReverseOrder
    }
}
