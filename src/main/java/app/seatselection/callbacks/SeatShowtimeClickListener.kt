package app.seatselection.callbacks

/** Told which showtime of the seat screen's strip was picked (sold-out ones never are). */
interface SeatShowtimeClickListener {
    fun onShowtimeSelected(position: Int)
}
