package app.common

/** The seat screen's name for the booking countdown. */
internal typealias CounterClass = CountdownTimer
