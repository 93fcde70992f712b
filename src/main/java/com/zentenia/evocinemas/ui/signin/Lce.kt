package com.zentenia.evocinemas.ui.signin

/** Where a request stands: under way, answered, or failed. */
enum class ResourceState { LOADING, SUCCESS, ERROR }

/**
 * A request's state for the screen: [data] on success; on error one of the [ResponseHandler] kinds
 * in [error] and the server's text in [errorData].
 */
class Lce<out T>(val status: ResourceState, val data: T? = null, val error: Int? = null, val errorData: Any? = null) {
    companion object {
        fun <T> success(data: T?) = Lce(ResourceState.SUCCESS, data)
        fun <T> error(error: Int, errorData: Any? = null) = Lce<T>(ResourceState.ERROR, null, error, errorData)
    }
}

/** The kinds of failure the screen tells apart. */
object ResponseHandler {
    /** No usable answer: the generic error dialog. */
    const val ERROR_DIALOG = 0
    /** The server refused and said why: its message is shown. */
    const val NO_DATA = 1
    /** The device is offline. */
    const val NO_CONNECTION = 2
    /** The account has not been activated yet (HTTP 403): the resend-activation sheet. */
    const val ACCOUNT_INACTIVE = 3

    /** The kind of an answered error, from its status code. */
    fun kindOf(code: Int): Int = when (code) {
        403 -> ACCOUNT_INACTIVE
        else -> NO_DATA
    }
}
