package reflect

/**
 * The base interface that all functions with arity are implemented.
 *
 * @param R the return type of the function.
 */
public interface ArityFunction<out R> : Function<R> {
    /**
     * Returns the arity of this function.
     */
    public val arity: Int
}
