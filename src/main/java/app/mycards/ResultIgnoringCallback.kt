/*
 * A Boolean result handler that does nothing with the value it is given.
 */
package app.mycards

val ResultIgnoringCallback: (Boolean) -> Unit = {
}
