/*
 * Declares a single-method callback that receives a CallResult when invoked.
 */
package callback

import result.CallResult

fun interface ResultCallback<T> {
    fun onResult(result: CallResult)
}
