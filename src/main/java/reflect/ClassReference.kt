/*
 * Wraps a Java class; equality and hash follow the wrapped class alone.
 */
package reflect

class ClassReference(
        override val jClass: Class<*>
) : ClassHolder {
    override fun equals(other: Any?) = other is ClassReference && jClass == other.jClass

    override fun hashCode() = jClass.hashCode()

    override fun toString() = "$jClass (Kotlin reflection is not available)"
}
