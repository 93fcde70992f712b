/*
 * Holds a Boolean callback whose body ignores its argument and does nothing.
 */
package movies

val BooleanCallback: (Boolean) -> Unit = {
}
