package functions

/** A callback told yes or no. */
typealias IntCallback = (Boolean) -> Unit
