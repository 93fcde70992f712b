package app.util.sort

// Function: Provides descending ordering for Comparable objects
object ReverseOrder : Comparator<Comparable<Any>> {

    /**
     * The operands are swapped so larger values sort first: comparing 1 with 2 gives a positive
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        // Function: Compares two objects so larger is first
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        // Function: Switches back to ascending (NaturalOrder)
        return NaturalOrder
    }
}
