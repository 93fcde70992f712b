package app.network

// Outcome of an API call: a payload, an error code with message, or a thrown exception
sealed class Result<out T> {
    /**
     * Error carries a status code and message from an answered call; Failure carries the exception
     * from a call that did not complete.
     */
    class Success<out T>(val data: T) : Result<T>()
    class Error<out T>(val code: Int, val message: String) : Result<T>()
    class Failure<out T>(val exception: Throwable) : Result<T>()
}
