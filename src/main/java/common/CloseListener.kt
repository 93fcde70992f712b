package common

/** Closes a dialog (kind 2 of the booking screens' click listener). */
typealias CloseListener = app.booking.ClickDispatcher
