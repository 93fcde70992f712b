/*
 * Receives a single integer value from whoever holds the callback.
 */
package app.seatselection.callbacks

interface IntCallback {
    fun onValue(value: Int)
}
