package app.seatselection.callbacks

/**
 * Single-method callback that hands one Int value to its implementer: the position of the showtime
 * picked in the seat screen's showtimes strip.
 */
interface IntCallback {
    fun onShowtimeSelected(position: Int)
}
